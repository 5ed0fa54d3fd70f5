package listeners;

/**
 * What the rate prompt and the other link dialogs ask of the activity that shows them.
 */
public interface SocialLinksListener {
    void openYoutube();

    void openWebsite();

    void onRateLater();

    void onRateNow();

    void onAlreadyRated();
}

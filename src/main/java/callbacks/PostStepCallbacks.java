package callbacks;

/**
 * The activity that hosts the post pages (ViewPost): theme switches, the swipe hint, messages for
 * the user and the count of bookmark changes made on its pages.
 */
public interface PostStepCallbacks {
    void setLightTheme();

    void setDarkTheme();

    void markPendingLoad();

    int getPosition();

    void setPosition(int position);

    void showSwipeHint();

    void showMessage(String message);

    void showError(String message);

    void recreate();

    int getBookmarkChanges();

    void setBookmarkChanges(int changes);
}

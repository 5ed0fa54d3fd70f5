/*
 * Defines typed read access to app settings held in a FirebaseRemoteConfig store: strings for
 * text, links and font names, booleans for feature switches, and numbers for delays, refresh
 * intervals and a percentage. getStore exposes the backing store itself, so callers can reach
 * store operations beyond these getters.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public interface RemoteConfig {

    String getCategories();

    String getSlogan();

    String getAuthor();

    long getAdShowPercentage();

    boolean isRequestAdOnClosed();

    String getYoutubeTutorial();

    String getAdminVerify();

    String getContributor();

    String getSiliguriFont();

    String getMavenProFont();

    String getUpdateAppContent();

    /**
     * Returned as int, although RemoteConfigImpl reads it as a string and parses it.
     */
    int getAppLaunchDelay();

    String getUpdateAppTitle();

    String getAtmaFont();

    /**
     * Gives the backing store itself rather than a single value.
     */
    FirebaseRemoteConfig getStore();

    String getUpdateAppButton();

    String getBalooDaFont();

    String getContributorVerify();

    String getAlreadyRated();

    int getRefreshPostTime();

    String getAppId();

    String getCopyright();

    boolean isRegister();

    String getLateRate();

    String getSiteTutorial();

    String getRecentNative();

    String getViewPostNativeBottom();

    String getViewPostNativeTop();

    String getAppUrl();

    String getAppUpdateTitle();

    String getModeratorVerify();

    String getModerator();

    String getLoginNotice();

    String getRegistrationDisabled();

    boolean isShowAdOnComment();

    String getInterstitial();

    boolean isShowLoginNotice();

    String getAdmin();

    int getRefreshListTime();

    String getAuthorVerify();

    String getUpdateAppButtonNgtv();

    String getPrivacyPolicy();

    String getGaladaFont();

    String getSiteUrl();

    String getFeedbackUrl();

    String getAboutUrl();

    String getTermsUrl();

    String getShareText();

}

/*
 * Implements RemoteConfig by reading each value from the one FirebaseRemoteConfig instance passed
 * to the constructor. Every getter is a single lookup by a fixed key with no caching, so each call
 * sees whatever values the store holds at that moment. String, boolean and long values come
 * straight from the store's typed getters, while the three int values are read as strings and
 * parsed. Several getter names differ from their keys, so the key string, not the method name, is
 * what must match the server-side parameter.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RemoteConfigImpl implements RemoteConfig {

    /**
     * Public and non-final, so other code can read or replace the store; every getter dereferences
     * it on each call.
     */
    public FirebaseRemoteConfig store;

    /**
     * Keeps the given instance as is; a null holder is accepted here and only fails with a
     * NullPointerException on the first getter call.
     */
    public RemoteConfigImpl(FirebaseRemoteConfig holder) {
        this.store = holder;
    }

    @Override
    public String getCategories() {
        return store.getString("categories");
    }

    @Override
    public String getSlogan() {
        return store.getString("slogan");
    }

    @Override
    public String getAuthor() {
        return store.getString("author");
    }

    @Override
    public boolean isRequestAdOnClosed() {
        // FirebaseRemoteConfig gives false for a key with no value, so this switch defaults to
        // off.
        return store.getBoolean("request_ad_on_closed");
    }

    @Override
    public long getAdShowPercentage() {
        // No range check: the stored long is returned as is, and a key with no value gives 0.
        return store.getLong("ad_show_percentage");
    }

    @Override
    public String getYoutubeTutorial() {
        return store.getString("youtubetut");
    }

    @Override
    public String getAdminVerify() {
        return store.getString("admin_verify");
    }

    @Override
    public String getContributor() {
        return store.getString("contributor");
    }

    @Override
    public String getSiliguriFont() {
        return store.getString("siligurifont");
    }

    @Override
    public String getMavenProFont() {
        return store.getString("mavenpro");
    }

    @Override
    public String getUpdateAppContent() {
        return store.getString("updateappcontent");
    }

    @Override
    public int getAppLaunchDelay() {
        // Integer.valueOf returns a boxed Integer that is unboxed to int; "3000" gives 3000, while
        // text that is not a decimal integer, such as "1.5", throws NumberFormatException to the
        // caller.
        return Integer.valueOf(store.getString("applaunchdelay"));
    }

    @Override
    public String getUpdateAppTitle() {
        return store.getString("updateapptitle");
    }

    @Override
    public String getAtmaFont() {
        return store.getString("atmafont");
    }

    @Override
    public FirebaseRemoteConfig getStore() {
        return store;
    }

    @Override
    public String getUpdateAppButton() {
        return store.getString("updateappbtn");
    }

    @Override
    public String getBalooDaFont() {
        return store.getString("baloodafont");
    }

    @Override
    public String getContributorVerify() {
        return store.getString("contributor_verify");
    }

    @Override
    public String getAlreadyRated() {
        return store.getString("alreadyrated");
    }

    @Override
    public int getRefreshPostTime() {
        // Same parsing rule as getAppLaunchDelay: "60" gives 60, non-numeric text throws
        // NumberFormatException.
        return Integer.parseInt(store.getString("refreshposttime"));
    }

    @Override
    public String getAppId() {
        return store.getString("appid");
    }

    @Override
    public String getCopyright() {
        return store.getString("copyright");
    }

    @Override
    public boolean isRegister() {
        return store.getBoolean("register");
    }

    @Override
    public String getLateRate() {
        return store.getString("laterate");
    }

    @Override
    public String getSiteTutorial() {
        return store.getString("trickbdtut");
    }

    @Override
    public String getRecentNative() {
        return store.getString("recentnative");
    }

    @Override
    public String getViewPostNativeBottom() {
        return store.getString("viewpostnativebottom");
    }

    @Override
    public String getViewPostNativeTop() {
        return store.getString("viewpostnativetop");
    }

    @Override
    public String getAppUrl() {
        return store.getString("appurl");
    }

    @Override
    public String getAppUpdateTitle() {
        // Reads the same key as getUpdateAppTitle, so both methods return the same value.
        return store.getString("updateapptitle");
    }

    @Override
    public String getModeratorVerify() {
        return store.getString("moderator_verify");
    }

    @Override
    public String getModerator() {
        return store.getString("moderator");
    }

    @Override
    public String getLoginNotice() {
        return store.getString("loginnotice");
    }

    @Override
    public String getRegistrationDisabled() {
        return store.getString("registrationdisabled");
    }

    @Override
    public boolean isShowAdOnComment() {
        return store.getBoolean("show_ad_on_comment");
    }

    @Override
    public String getInterstitial() {
        return store.getString("interstitial");
    }

    @Override
    public boolean isShowLoginNotice() {
        return store.getBoolean("showloginnotice");
    }

    @Override
    public String getAdmin() {
        return store.getString("admin");
    }

    @Override
    public int getRefreshListTime() {
        // Parsed like getRefreshPostTime; a number beyond int range also throws
        // NumberFormatException.
        return Integer.parseInt(store.getString("refreshlisttime"));
    }

    @Override
    public String getAuthorVerify() {
        return store.getString("author_verify");
    }

    @Override
    public String getUpdateAppButtonNgtv() {
        return store.getString("updateappbtnngtv");
    }

    @Override
    public String getPrivacyPolicy() {
        return store.getString("privacypolicy");
    }

    @Override
    public String getGaladaFont() {
        return store.getString("galadafont");
    }

    @Override
    public String getSiteUrl() {
        // The key read here is wpbaseurl, which is not derived from the method name.
        return store.getString("wpbaseurl");
    }

    @Override
    public String getFeedbackUrl() {
        // Reads the facebookpage key, so the feedback link is whatever that parameter holds.
        return store.getString("facebookpage");
    }

    @Override
    public String getAboutUrl() {
        return store.getString("about");
    }

    @Override
    public String getTermsUrl() {
        return store.getString("terms");
    }

    @Override
    public String getShareText() {
        return store.getString("share");
    }

}

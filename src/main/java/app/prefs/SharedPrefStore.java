/*
 * Keeps the app's settings and session in four Android SharedPreferences files: the default one,
 * "sytanix", "app_lnch" and "sytanix_user". Each setter writes through one long-lived editor per
 * file and commits synchronously, and each getter reads the matching file with a fallback default.
 * String values in the user file are Base64-encoded on write and decoded on read, and Author, Font
 * and UserLogin objects pass through the shared Gson as JSON. Font and image sizes are derived
 * from size settings on first read and then cached, and setFontSize clears the font cache so it is
 * derived again.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.model.font.Font;
import com.sytanix.trickbdapp.model.singlepost.Author;

import com.google.gson.Gson;

public class SharedPrefStore implements PreferenceStore {


    /**
     * One editor per file is created in the constructor and reused by every setter, so puts
     * collect on that shared object until a commit, and any uncommitted put is written by
     * whichever setter commits next.
     */
    public final SharedPreferences.Editor defaultEditor;
    public SharedPreferences defaultPrefs;  // not mainPrefs, but the one returned from getDefaultSharedPreferences
    public SharedPreferences mainPrefs;
    public SharedPreferences launchPrefs;
    public SharedPreferences userPrefs;

    public SharedPreferences.Editor mainEditor;
    public SharedPreferences.Editor launchEditor;
    public SharedPreferences.Editor userEditor;

    /**
     * The single Gson instance used for every JSON conversion in this class.
     */
    public Gson jsonHelper;

    public SharedPrefStore(Context context, Gson jsonHelper) {

        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        mainPrefs = context.getSharedPreferences("sytanix", Context.MODE_PRIVATE);
        launchPrefs = context.getSharedPreferences("app_lnch", Context.MODE_PRIVATE);

        userPrefs=context.getSharedPreferences("sytanix_user",Context.MODE_PRIVATE);


        defaultEditor = defaultPrefs.edit();
        // A fresh editor has no pending changes, so these apply() calls write nothing.
        defaultEditor.apply();


        mainEditor = mainPrefs.edit();
        mainEditor.apply();

        launchEditor = launchPrefs.edit();
        launchEditor.apply();

        userEditor=userPrefs.edit();
        userEditor.apply();

        this.jsonHelper = jsonHelper;

    }




    /**
     * Turns a value written by encodeBase64 back into text using the platform default charset; the
     * empty default of a missing key decodes to an empty string, which the getters return as their
     * not-set result.
     */
    public static String decodeBase64(String d) {

        return new String(Base64.decode(d, Base64.DEFAULT));
    }

    public static String encodeBase64(String v) {
        // Base64.DEFAULT wraps long output with line breaks, which Base64.decode accepts, so round
        // trips through decodeBase64 are unaffected.
        byte[] data = v.getBytes();
        return (Base64.encodeToString(data, Base64.DEFAULT));
    }


    @Override
    public boolean isDraftRefresh() {
        return mainPrefs.getBoolean("draftrefresh", false);
    }



    @Override
    public int getSwipeCount() {
        return launchPrefs.getInt("swipecount", 0);
    }




    /**
     * This method stores a boolean value for {@code isFirstTimeLaunch} in
     * shared preference to indicate the first launch of the application.
     * Value {@code enterIntroSlide} is passed.
     * <p/>
     * It takes one argument, value.
     * It returns nothing.
     */

    public void setFirstTimeLaunch(boolean enterIntroSlide) {

        // Stored in the launch file, which clearSession does not touch, so the flag outlives
        // logout; isFirstTimeLaunch reads true until this is written.
        launchEditor.putBoolean("IsFirstTimeLaunch", enterIntroSlide);
        launchEditor.commit();
    }


    public void setSwipe(boolean pass) {
        launchEditor.putBoolean("swipe", pass);
        launchEditor.commit();
    }




    @Override
    public String getReport() {
        return decodeBase64(userPrefs.getString("report", ""));
    }


    @Override
    public boolean isSwipe() {

        // Defaults to true, so swiping counts as enabled until setSwipe(false) is stored.
        return launchPrefs.getBoolean("swipe", true);
    }


    @Override
    public Author getCurrentAuthor() {
        // Gson returns null for the empty default, so this is null until setCurrentAuthor has
        // stored an author under the same "currenauthor" key.
        return jsonHelper.fromJson(mainPrefs.getString("currenauthor", ""), Author.class);
    }


    @Override
    public String getFcmToken() {

        return mainPrefs.getString("fcmtoken", "");
    }


    @Override
    public void setPendingRefresh(boolean isPendingRefresh) {
        mainEditor.putBoolean("pendingrefresh", isPendingRefresh);
        mainEditor.commit();
    }


    public void setCurrentAuthor(Author currentAuthor) {


        mainEditor.putString("currenauthor", jsonHelper.toJson(currentAuthor));
        mainEditor.commit();
    }

    @Override
    public String getSetUser() {

        return decodeBase64(mainPrefs.getString("setuser", ""));
    }

    public void setPassword(String password) {
        // Written to the main file, not the user file, so clearSession leaves it in place.
        mainEditor.putString("setpassword", encodeBase64(password));
        mainEditor.commit();
    }

    @Override
    public int getFont() {

        int font = mainPrefs.getInt("font", -1);
        if (font != -1) {
            return font;
        } else {
            // With no cached size, the font is the stored base plus an offset picked by
            // getFontSize: 0 adds nothing, 1 adds 5, 2 adds 10. For base 14 and size 2 the result
            // is 24, which setFont caches so later calls return it at once. With no base stored
            // the base is -1, so size 1 gives 4.
            int value = mainPrefs.getInt("deafaultfontsize", -1);


            if (getFontSize() == 1) {
                value = value + 5;
            } else if (getFontSize() == 2) {
                value = value + 10;
            }

            setFont(value);

            return value;
        }
    }

    @Override
    public boolean isImageLoad() {
        return defaultPrefs.getBoolean("imageLoad", true);
    }

    @Override
    public boolean isNightMode() {

        return defaultPrefs.getBoolean("nightmode", false);
    }

    @Override
    public void setNightMode(boolean on) {
        defaultEditor.putBoolean("nightmode", on);
        defaultEditor.commit();
    }

    @Override
    public boolean isLoggedIn() {
        return userPrefs.getBoolean("isLoggedIn", false);
    }

    @Override
    public void setDeleteBookmarkId(String deleteBookmarkId) {
        userEditor.putString("deletebookmarkbyid", encodeBase64(deleteBookmarkId));
        userEditor.commit();
    }


    @Override
    public String getNoticeContent() {

        return mainPrefs.getString("noticecontent", "");
    }

    @Override
    public String getDeleteBookmarkId() {

        return decodeBase64(userPrefs.getString("deletebookmarkbyid", ""));
    }

    @Override
    public String getUpdate() {

        return decodeBase64(userPrefs.getString("update", ""));
    }

    @Override
    public void setDefaultFont(Font font) {
        if (font == null) {
            // A null font is replaced by the same fallback getDefaultFont returns, so the key
            // always holds a Font object.
            font = new Font(0, R.font.maven_pro, "Deafult");
        }
        mainEditor.putString("deafaultfont", jsonHelper.toJson(font));
        mainEditor.commit();
    }

    @Override
    public void clearSession() {

        // Editor.clear() takes effect before any puts in the same commit, so the logged-out flag
        // is committed on its own first; the second commit then removes every key in the user
        // file, including the stored login, after which isLoggedIn reads its default false.
        userEditor.putBoolean("isLoggedIn",false);
        userEditor.commit();
        userEditor.clear();
        userEditor.commit();

    }


    @Override
    public int getFontSize() {
        // The size is stored as text; Integer.valueOf throws NumberFormatException for non-numeric
        // values, and the default "1" selects the +5 font offset.
        String fontSize = defaultPrefs.getString("fontsize", "1");
        if (fontSize == null) {
            fontSize = "1";
        }
        return Integer.valueOf(fontSize);
    }

    @Override
    public void setRecreate(boolean recreate) {
        mainEditor.putBoolean("recreate", recreate);
        mainEditor.commit();
    }


    @Override
    public void setFont(int fontId) {

        mainEditor.putInt("font", fontId);
        mainEditor.commit();
    }

    @Override
    public boolean isForceUpdateUi() {
        return mainPrefs.getBoolean("forceupdateui", false);
    }

    public void setForceUpdateUi(boolean forceUpdateUi) {
        mainEditor.putBoolean("forceupdateui", forceUpdateUi);
        mainEditor.commit();
    }


    @Override
    public void setFontSize(String size) {
        // Resetting the cached font to -1 makes the next getFont derive a size from the new
        // setting.
        setFont(-1);
        defaultEditor.putString("fontsize", size);
        defaultEditor.commit();

    }

    @Override
    public boolean isUpdateUi() {

        // Defaults to true, unlike the other UI and refresh flags, which default to false.
        return mainPrefs.getBoolean("updateui", true);
    }

    public void setUpdateUi(boolean updateUi) {
        mainEditor.putBoolean("updateui", updateUi);
        mainEditor.commit();
    }

    public final int getSize() {
        // Default "1" keeps getImageSize at its base of 75; non-numeric text throws
        // NumberFormatException.
        String size = defaultPrefs.getString("size", "1");
        if (size == null) {
            size = "1";
        }

        return Integer.valueOf(size);

    }


    @Override
    public void setSwipeCount(int counting) {
        launchEditor.putInt("swipecount", counting);
        launchEditor.commit();
    }

    @Override
    public void setCreate(String create) {
        userEditor.putString("create", encodeBase64(create));
        userEditor.commit();
    }


    @Override
    public Author getLoggedInAuthor() {
        // Follows the stored login to its user's author, so a login saved by setUserLogin must
        // exist, since getUserLogin gives null otherwise.
        return getUserLogin().getUser().getauthor();
    }

    @Override
    public boolean isPublishRefresh() {
        return mainPrefs.getBoolean("publishrefresh", false);
    }

    @Override
    public String getCreate() {
        return decodeBase64(userPrefs.getString("create", ""));
    }

    @Override
    public void setPublishRefresh(boolean isPublishRefresh) {
        mainEditor.putBoolean("publishrefresh", isPublishRefresh);
        mainEditor.commit();
    }

    @Override
    public void setUpdate(String update) {
        userEditor.putString("update", encodeBase64(update));
        userEditor.commit();
    }

    @Override
    public String getNoticeTitle() {

        return mainPrefs.getString("noticetitle", "");
    }

    @Override
    public Font getDefaultFont() {


        Font font = null;
        try {
            String fontJson = mainPrefs.getString("deafaultfont", "");

            // A missing or empty value and any parse exception all yield the fallback font (id 0,
            // maven_pro), and the fallback is not written back.
            if (fontJson==null || fontJson.isEmpty()) {
                font=new Font(0, R.font.maven_pro, "Deafult");

                return font;
            }
            font = jsonHelper.fromJson(fontJson, Font.class);
            return font;
        } catch (Exception e) {



            return new Font(0, R.font.maven_pro, "Deafult");
        }
    }

    @Override
    public void setReport(String report) {
        userEditor.putString("report", encodeBase64(report));
        userEditor.commit();
    }

    @Override
    public boolean isFirstTimeLaunch() {
        return launchPrefs.getBoolean("IsFirstTimeLaunch", true);


    }

    @Override
    public void setUserLogin(UserLogin userLogin){

        // The login is turned into JSON and then Base64-encoded under "storeuser"; getUserLogin
        // undoes both steps in reverse order.
        String username = encodeBase64(jsonHelper.toJson(userLogin));
        userEditor.putString("storeuser",username );
        userEditor.commit();
    }

    @Override
    public UserLogin getUserLogin() {
        String username=decodeBase64(userPrefs.getString("storeuser",""));
        // With nothing stored, the decoded empty string makes Gson return null.
        return jsonHelper.fromJson(username,UserLogin.class);
    }

    @Override
    public void setFontName(String name) {
        mainEditor.putString("fontname", name);
        mainEditor.commit();
    }

    @Override
    public void setDefaultFontSize(int position) {
        mainEditor.putInt("deafaultfontsize",position);
        mainEditor.commit();

    }

    @Override
    public void setDraftRefresh(boolean isDraftRefresh) {
        mainEditor.putBoolean("draftrefresh", isDraftRefresh);
        mainEditor.commit();
    }

    @Override
    public int getImageSize() {
        int imageSize = mainPrefs.getInt("imagesize", -1);
        if (imageSize != -1) {
            return imageSize;
        } else {
            // Base 75 is shifted by getSize: 0 gives 50, 2 gives 100, and any other value keeps
            // 75. The result is cached under "imagesize" and returned directly until setImageSize
            // stores -1.
            int value = 75;


            if (getSize() == 0) {
                value = value - 25;
            } else if (getSize() == 2) {
                value = value + 25;
            }

            setImageSize(value);

            return value;
        }

    }

    @Override
    public String getNoticeActionTitle() {
        return mainPrefs.getString("noticeactiontitle", "");
    }


    @Override
    public void setImageSize(int imageSize) {
        mainEditor.putInt("imagesize", imageSize);
        mainEditor.commit();
    }

    @Override
    public void setGcmBind(boolean gcmBind) {
        // Kept in the user file, so clearSession removes it along with the login.
        userEditor.putBoolean("gcmbind",gcmBind);
        userEditor.commit();
    }

    @Override
    public boolean isPendingRefresh() {
        return mainPrefs.getBoolean("pendingrefresh", false);
    }

    @Override
    public String getCookie() {
        return getUserLogin().getCookie();
    }

    @Override
    public void setCookie(String cookie) {
        // A read-modify-write of the whole stored login: the cookie is replaced and the login
        // re-encoded, so a login must already be stored.
        UserLogin userLogin = getUserLogin();
        userLogin.setCookie(cookie);
        setUserLogin(userLogin);
    }

    @Override
    public void saveSearchQuery(String query) {
        // Stored as plain text in the main file; each call replaces the previous query rather than
        // adding to a list.
        mainEditor.putString("searchquery", query);
        mainEditor.commit();
    }


}

/*
 * Declares the persisted state the rest of the app reads and writes: launch and swipe flags,
 * draft, publish and pending refresh flags, font and image sizing, night mode, notice texts, and
 * the stored login with its cookie and author. Most getters pair with a setter of matching name,
 * and SharedPrefStore is the implementation shown.
 */
package app.prefs;

import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.model.font.Font;
import com.sytanix.trickbdapp.model.singlepost.Author;

public interface PreferenceStore {

    boolean isDraftRefresh();

    int getSwipeCount();

    void setFirstTimeLaunch(boolean value);

    void setSwipe(boolean value);

    String getReport();

    boolean isSwipe();

    Author getCurrentAuthor();

    String getFcmToken();

    void setPendingRefresh(boolean isPendingRefresh);

    void setCurrentAuthor(Author author);

    String getSetUser();

    int getFont();

    boolean isImageLoad();

    boolean isNightMode();

    void setNightMode(boolean on);

    boolean isLoggedIn();

    void setDeleteBookmarkId(String deleteBookmarkId);

    String getNoticeContent();

    String getDeleteBookmarkId();

    String getUpdate();

    void setDefaultFont(Font font);
    void setFontName(String name);
    /**
     * Ends the session by marking the user as logged out and wiping the stored login data.
     */
    void clearSession() ;

    int getFontSize();

    void setRecreate(boolean recreate);

    void setFont(int fontId);

    boolean isForceUpdateUi();


    /**
     * Takes the size as text, which getFontSize later parses back to an integer.
     */
    void setFontSize(String size);

    boolean isUpdateUi();


    void setSwipeCount(int swipeCount);

    void setCreate(String create);

    Author getLoggedInAuthor();

    boolean isPublishRefresh();

    String getCreate();


    void setPublishRefresh(boolean isPublishRefresh);

    void setUpdate(String update);

     String getNoticeTitle();

    Font getDefaultFont();

    void setReport(String report);


    boolean isFirstTimeLaunch();

    void setUserLogin(UserLogin userLogin);



    UserLogin getUserLogin();


    /**
     * Sets the base value to which getFont adds a size offset.
     */
    void setDefaultFontSize (int position);


    void setDraftRefresh(boolean isDraftRefresh);

    int getImageSize();

    String getNoticeActionTitle();

    void setImageSize(int imageSize);

    void setGcmBind(boolean gcmBind);

    /**
     * The auth cookie of the stored login.
     */
    String getCookie();

    void setCookie(String cookie);

    void saveSearchQuery(String query);

    boolean isPendingRefresh();
}

/*
 * Implements the combined DataManager contract by forwarding each call, unchanged, to one of five
 * injected collaborators: a preference store, a local repository, the ApiService network client,
 * remote config, or a cache store. Nothing is transformed, merged or scheduled here; each method
 * returns exactly what its collaborator returns, so RxJava subscription, threading and error
 * handling stay with the caller. The only state is the five references fixed by the constructor.
 * Several similar names route to different stores, so the method chosen decides which store is
 * read or written.
 */
package app.data;

import androidx.lifecycle.LiveData;

import app.cache.CacheStore;
import app.config.RemoteConfig;
import entity.CachedPost;
import entity.CommentEntity;
import entity.HistoryEntity;
import app.entity.MetaEntity;
import app.entity.Notification;
import app.data.repository.Repository;
import app.prefs.PreferenceStore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.sytanix.trickbdapp.data.network.ApiService;
import com.sytanix.trickbdapp.model.Comments.AddComment;
import com.sytanix.trickbdapp.model.Comments.CommentCount;
import com.sytanix.trickbdapp.model.User.GetUserMeta;
import com.sytanix.trickbdapp.model.User.IsLiked;
import com.sytanix.trickbdapp.model.User.IsReported;
import com.sytanix.trickbdapp.model.User.LikeUnlike;
import com.sytanix.trickbdapp.model.User.Nonce;
import com.sytanix.trickbdapp.model.User.PasswordReset;
import com.sytanix.trickbdapp.model.User.Register;
import com.sytanix.trickbdapp.model.User.ReportNonce;
import com.sytanix.trickbdapp.model.User.ReportPost;
import com.sytanix.trickbdapp.model.User.UpdateUserMeta;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.model.font.Font;
import com.sytanix.trickbdapp.model.media.MediaItems;
import com.sytanix.trickbdapp.model.media.UploadImage;
import com.sytanix.trickbdapp.model.notification.MarkAllRead;
import com.sytanix.trickbdapp.model.notification.NotificationCount;
import com.sytanix.trickbdapp.model.notification.Notifications;
import com.sytanix.trickbdapp.model.postlist.Posts;
import com.sytanix.trickbdapp.model.singlepost.AssignThumbnail;
import com.sytanix.trickbdapp.model.singlepost.Author;
import com.sytanix.trickbdapp.model.singlepost.AuthorPicture;
import com.sytanix.trickbdapp.model.singlepost.DeletePost;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * Every method body is a single delegation; to change where a value comes from, edit the one line
 * that names the collaborator.
 */
public class AppDataManager implements DataManager {

    /**
     * Used by the plain getters and setters for cookie, login, author, font, image size, swipe,
     * night mode, notice text and refresh flags; all of these return plain values or void.
     */
    public final PreferenceStore prefs;
    /**
     * Supplies every LiveData and every Single returned by this class and most Completables;
     * insertPost and loadPost also come from here even though they return Observable, so an
     * Observable result does not by itself mean a network call.
     */
    public final Repository repository;
    /**
     * Network calls; cookie, nonce and author values are forwarded as received and never looked up
     * here, so callers pass them in, for example from getCookie or a getnonce result.
     */
    public final ApiService apiService;
    /**
     * Remote-config values, mostly strings plus an ad percentage as long, refresh times and launch
     * delay as int, and a few booleans; getStore exposes the underlying FirebaseRemoteConfig
     * object itself.
     */
    public final RemoteConfig settings;
    /**
     * Every method routed here returns void, including clearAll2 and clearSession2, which are
     * separate from clearAll on the repository and clearSession on the preferences.
     */
    public final CacheStore cache;

    /**
     * Assigns references without null checks; a null collaborator only shows up as a
     * NullPointerException when the first method routed to it is called.
     */
    public AppDataManager(PreferenceStore prefs,
                          Repository repository,
                          ApiService apiService,
                          RemoteConfig settings,
                          CacheStore cache) {
        this.prefs = prefs;
        this.repository = repository;
        this.apiService = apiService;
        this.settings = settings;
        this.cache = cache;
    }

    @Override public boolean isDraftRefresh() { return prefs. isDraftRefresh(); }

    @Override public String getCategories() { return settings. getCategories(); }

    @Override public String getSlogan() { return settings. getSlogan(); }

    /**
     * Stored as an int and written back through setSwipeCount; the boolean isSwipe and setSwipe
     * pair is a separate preference.
     */
    @Override public int getSwipeCount() { return prefs. getSwipeCount(); }

    /**
     * Read from remote config. getLoggedInAuthor and getCurrentAuthor read preferences instead, so these
     * three are not interchangeable.
     */
    @Override public String getAuthor() { return settings. getAuthor(); }

    @Override public void setFirstTimeLaunch(boolean v) { prefs. setFirstTimeLaunch(v); }

    @Override public void setSwipe(boolean v) { prefs. setSwipe(v); }

    /**
     * Returned as a long straight from remote config; this class does not clamp or scale it.
     */
    @Override public long getAdShowPercentage() { return settings. getAdShowPercentage(); }

    @Override public boolean isRequestAdOnClosed() { return settings. isRequestAdOnClosed(); }

    @Override public String getReport() { return prefs. getReport(); }

    @Override public boolean isSwipe() { return prefs. isSwipe(); }

    @Override public String getYoutubeTutorial() { return settings. getYoutubeTutorial(); }

    @Override public String getAdminVerify() { return settings. getAdminVerify(); }

    @Override public Author getCurrentAuthor() { return prefs. getCurrentAuthor(); }

    /**
     * Comes from the repository, while getUserLogin reads the preference store; saveUser and
     * setUserLogin likewise write to those two different stores, so updating one through this
     * class leaves the other unchanged.
     */
    @Override public LiveData<UserLogin> observeCurrentUser() { return repository. observeCurrentUser(); }

    @Override public String getContributor() { return settings. getContributor(); }

    @Override public String getFcmToken() { return prefs. getFcmToken(); }

    /**
     * Font-name strings such as this one and getAtmaFont come from remote config, while getFont
     * and getDefaultFont read preferences.
     */
    @Override public String getSiliguriFont() { return settings. getSiliguriFont(); }

    @Override public void setPendingRefresh(boolean v) { prefs.  setPendingRefresh(v); }

    @Override public void setCurrentAuthor(Author author) { prefs.  setCurrentAuthor(author); }

    /**
     * Routed to the cache store only; this class makes no matching call to the repository or the
     * preferences.
     */
    @Override public void clearCache() { cache. clearCache(); }

    @Override public String getSetUser() { return prefs. getSetUser(); }

    /**
     * Integer font selection paired with setFont; setDefaultFont and getDefaultFont keep a Font
     * object separately, and setFontName a name string.
     */
    @Override public int getFont() { return prefs.  getFont(); }

    @Override public boolean isImageLoad() { return prefs. isImageLoad(); }

    @Override public boolean isNightMode() { return prefs.  isNightMode(); }

    @Override public void clearDrafts() { cache. clearDrafts(); }

    /**
     * Overloaded by argument type: a String goes to the cache store and returns nothing, while
     * saveDraft(CommentEntity) goes to the repository and returns a Completable.
     */
    @Override public void saveDraft(String json) { cache. saveDraft(json); }

    @Override public String getMavenProFont() { return settings. getMavenProFont(); }

    @Override public void setNightMode(boolean v) { prefs.  setNightMode(v); }

    @Override public String getUpdateAppContent() { return settings. getUpdateAppContent(); }

    /**
     * Answers from preferences only; it does not consult observeCurrentUser or the repository's
     * login records.
     */
    @Override public boolean isLoggedIn() { return prefs.  isLoggedIn(); }

    @Override public void setDeleteBookmarkId(String id) { prefs. setDeleteBookmarkId(id); }

    /**
     * Notice title, content and action title come from preferences, whereas getLoginNotice comes
     * from remote config.
     */
    @Override public String getNoticeContent() { return prefs. getNoticeContent(); }

    @Override public String getDeleteBookmarkId() { return prefs. getDeleteBookmarkId(); }

    /**
     * Returned as stored; the cookie parameters of createpost, deletePost, likepost and the
     * user-meta calls are not filled from here automatically.
     */
    @Override public String getCookie() { return prefs.  getCookie(); }

    @Override public void setDefaultFont(Font font) { prefs. setDefaultFont(font); }
    @Override public void setFontName(String name) { prefs.setFontName(name); }

    @Override public int getAppLaunchDelay() { return settings. getAppLaunchDelay(); }

    /**
     * Clears through preferences only; deleteLogin on the repository and clearSession2 on the
     * cache are separate calls.
     */
    @Override public void clearSession() { prefs. clearSession(); }

    @Override public void cacheDraftTitle(String title) { cache. cacheDraftTitle(title); }

    @Override public int getFontSize() { return prefs. getFontSize(); }

    @Override public String getUpdateAppTitle() { return settings. getUpdateAppTitle(); }

    @Override public String getAtmaFont() { return settings. getAtmaFont(); }

    @Override public void setRecreate(boolean v) { prefs. setRecreate(v); }

    /**
     * Hands back the live config object, so callers can read keys that have no getter in this
     * class.
     */
    @Override public FirebaseRemoteConfig getStore() { return settings. getStore(); }

    @Override public void cacheImageUrl(String url) { cache. cacheImageUrl(url); }

    @Override public void setFont(int v) { prefs. setFont(v); }

    @Override public String getUpdateAppButton() { return settings. getUpdateAppButton(); }

    @Override public String getBalooDaFont() { return settings. getBalooDaFont(); }

    @Override public String getContributorVerify() { return settings. getContributorVerify(); }

    @Override public boolean isForceUpdateUi() { return prefs. isForceUpdateUi(); }

    /**
     * Takes a String although getFontSize returns an int; this class performs no conversion
     * between the two.
     */
    @Override public void setFontSize(String v) { prefs. setFontSize(v); }

    @Override public String getAlreadyRated() { return settings. getAlreadyRated(); }

    /**
     * Single from the repository; loadPostById and findPost take an id to look up one cached post
     * instead.
     */
    @Override public Single<CachedPost> loadPostList() { return repository. loadPostList(); }

    @Override public boolean isUpdateUi() { return prefs.  isUpdateUi(); }

    @Override public void setSwipeCount(int v) { prefs. setSwipeCount(v); }

    /**
     * Arguments pass through in the same order; addreply adds an id as its third argument.
     */
    @Override public Observable<AddComment> addcomment(String name, String slug, String content) {
        return apiService. addcomment(name, slug, content);
    }

    @Override public Observable<AddComment> addreply(String name, String slug, String id, String content) {
        return apiService. addreply(name, slug, id, content);
    }

    /**
     * The nonce name is forwarded as-is; no nonce is requested here.
     */
    @Override public Observable<AssignThumbnail> assignThumb(String id, String thumbnail, String nameOfNonce) {
        return apiService. assignThumb(id, thumbnail, nameOfNonce);
    }

    /**
     * Local insert from the repository that returns Observable<Long>, not a network request.
     */
    @Override public Observable<Long> insertPost(Posts posts) { return repository. insertPost(posts); }

    /**
     * The returned Completable is passed back untouched; this class neither subscribes to it nor
     * picks a scheduler, as with every Rx result in this class.
     */
    @Override public Completable saveUser(UserLogin user) { return repository. saveUser(user); }

    @Override public Completable deleteLogin() { return repository. deleteLogin(); }

    @Override public void setCreate(String v) { prefs. setCreate(v); }

    /**
     * HistoryEntity rows written here are the element type of the list that observeCategories
     * emits.
     */
    @Override public Completable insertCategory(HistoryEntity e) { return repository. insertCategory(e); }

    @Override public Author getLoggedInAuthor() { return prefs. getLoggedInAuthor(); }

    @Override public void clearAll2() { cache. clearAll2(); }

    /**
     * Same six parameters in the same order as draftpost; the two differ only in which ApiService
     * method receives them.
     */
    @Override public Observable<SinglePost> createpost(String title, String status, String content, String cookie, String nonce, String authorId) {
        return apiService. createpost(title, status, content, cookie, nonce, authorId);
    }

    @Override public LiveData<List<HistoryEntity>> observeCategories() { return repository. observeCategories(); }

    @Override public int getRefreshPostTime() { return settings. getRefreshPostTime(); }

    @Override public boolean isPublishRefresh() { return prefs.  isPublishRefresh(); }

    /**
     * Cookie and nonce are plain arguments; none are cached or fetched here.
     */
    @Override public Observable<DeletePost> deletePost(String postId, String cookie, String nonce) {
        return apiService. deletePost(postId, cookie, nonce);
    }

    @Override public Observable<SinglePost> draftpost(String title, String status, String content, String cookie, String nonce, String authorId) {
        return apiService. draftpost(title, status, content, cookie, nonce, authorId);
    }

    /**
     * Offset and limit are forwarded unchanged, so loadPage(20, 10) asks the repository for offset
     * 20, limit 10; any page arithmetic belongs to the caller.
     */
    @Override public Single<CommentEntity> loadPage(int offset, int limit) { return repository. loadPage(offset, limit); }

    @Override public String getCreate() { return prefs.  getCreate(); }

    @Override public void setPublishRefresh(boolean v) { prefs. setPublishRefresh(v); }

    /**
     * Repository update returning Single<Integer>; distinct from the three updatepost overloads
     * further down, which go to the network.
     */
    @Override public Single<Integer> updatePost(String slug, SinglePost post) { return repository. updatePost(slug, post); }

    @Override public void setCookie(String v) { prefs. setCookie(v); }

    @Override public String getAppId() { return settings. getAppId(); }

    @Override public Single<CachedPost> loadPostById(String id) { return repository. loadPostById(id); }

    @Override public String getNoticeTitle() { return prefs. getNoticeTitle(); }

    @Override public String getCopyright() { return settings. getCopyright(); }

    @Override public Observable<CommentCount> getCommentCount(String postId) {
        return apiService. getCommentCount(postId);
    }

    /**
     * Result type Nonce; register takes a registerNonce string as its first argument, which this
     * class does not extract.
     */
    @Override public Observable<Nonce> getRegisterNonce() { return apiService. getRegisterNonce(); }

    /**
     * Reads one user field named by field; update_user_meta writes first and last names with the
     * same cookie argument.
     */
    @Override public Observable<GetUserMeta> get_user_meta(String cookie, String field) {
        return apiService. get_user_meta(cookie, field);
    }

    @Override public Observable<AuthorPicture> getauthorpictureurl(int id) { return apiService. getauthorpictureurl(id); }

    /**
     * Same parameters as refreshauthorposts; the two differ only in the ApiService method called.
     */
    @Override public Observable<Posts> getauthorposts(String url, String authorId, int pageIdt) {
        return apiService. getauthorposts(url, authorId, pageIdt);
    }

    @Override public Observable<SinglePost> getcomments(String url) { return apiService. getcomments(url); }

    @Override public Observable<MediaItems> getmedialist(String url) { return apiService. getmedialist(url); }

    @Override public Observable<Nonce> getnonce(String action, String method) { return apiService. getnonce(action, method); }

    /**
     * Takes the date as a String, as do getnotifications and markallnotificationasread; no
     * formatting happens here.
     */
    @Override public Observable<NotificationCount> getnotificationcount(String date) { return apiService. getnotificationcount(date); }

    @Override public Observable<Notifications> getnotifications(String date) { return apiService. getnotifications(date); }

    @Override public Observable<SinglePost> getpost(String url) { return apiService. getpost(url); }

    /**
     * Two-argument overload; Java picks it over getpost(String) purely by argument count.
     */
    @Override public Observable<SinglePost> getpost(String id, String url) {
        return apiService. getpost(id, url);
    }

    @Override public Observable<Posts> getposts(int id) { return apiService. getposts(id); }

    /**
     * Overloads are chosen at compile time by static types: getposts(5) uses the int form,
     * getposts(10, 2) this two-int form, and getposts("x", 10) the String and int form.
     */
    @Override public Observable<Posts> getposts(int countIdt, int pageIdt) { return apiService. getposts(countIdt, pageIdt); }

    @Override public Observable<Posts> getposts(String category, int count) {
        return apiService. getposts(category, count);
    }

    @Override public Observable<Posts> getrelated(int id) { return apiService. getrelated(id); }

    /**
     * Returns ReportNonce; reportpost takes a post nonce and a report nonce as separate arguments.
     */
    @Override public Observable<ReportNonce> getreportnonce(String method) { return apiService. getreportnonce(method); }

    @Override public LiveData<List<CachedPost>> observeAllPosts() { return repository. observeAllPosts(); }

    @Override public Font getDefaultFont() { return prefs. getDefaultFont(); }

    @Override public boolean isRegister() { return settings. isRegister(); }

    /**
     * Repository-wide clear returning Completable; clearAll2 on the cache returns void instead.
     */
    @Override public Completable clearAll() { return repository. clearAll(); }

    @Override public String getLateRate() { return settings. getLateRate(); }

    @Override public String getSiteTutorial() { return settings. getSiteTutorial(); }

    /**
     * Both isReported and isliked take the post id first and the user id second.
     */
    @Override public Observable<IsReported> isReported(String postId, String userId) {
        return apiService. isReported(postId, userId);
    }

    @Override public Observable<IsLiked> isliked(String postId, String userId) {
        return apiService. isliked(postId, userId);
    }

    @Override public Completable updateSavingTime(Date date, String categoryId) { return repository. updateSavingTime(date, categoryId); }

    @Override public String getRecentNative() { return settings. getRecentNative(); }

    @Override public void setReport(String v) { prefs. setReport(v); }

    /**
     * removePost, savePost and findPost all work on CachedPost in the repository; deleteById and
     * deleteByName remove by int id or by name instead.
     */
    @Override public Completable removePost(CachedPost post) { return repository. removePost(post); }

    @Override public String getViewPostNativeBottom() { return settings. getViewPostNativeBottom(); }

    /**
     * The nonce is handed to the cache store; nothing here reads it back for createpost or
     * reportpost.
     */
    @Override public void cacheNonce(String nonce) { cache. cacheNonce(nonce); }

    @Override public Completable deleteById(int id) { return repository. deleteById(id); }

    @Override public boolean isFirstTimeLaunch() { return prefs. isFirstTimeLaunch(); }

    @Override public String getViewPostNativeTop() { return settings. getViewPostNativeTop(); }

    /**
     * likepost and removelike share the LikeUnlike result type and the same postId, cookie order.
     */
    @Override public Observable<LikeUnlike> likepost(String postId, String cookie) {
        return apiService. likepost(postId, cookie);
    }

    /**
     * Both strings go to ApiService in the order received, with no encoding or hashing in this
     * class.
     */
    @Override public Observable<UserLogin> login(String insecure, String securePwd) {
        return apiService. login(insecure, securePwd);
    }

    @Override public Single<CachedPost> findPost(String postId) { return repository. findPost(postId); }

    @Override public String getAppUrl() { return settings. getAppUrl(); }

    /**
     * Writes preferences only; saveUser is the repository counterpart.
     */
    @Override public void setUserLogin(UserLogin user) { prefs. setUserLogin(user); }

    @Override public Observable<MarkAllRead> markallnotificationasread(String date) { return apiService. markallnotificationasread(date); }

    @Override public Completable savePost(CachedPost post) { return repository. savePost(post); }

    @Override public String getAppUpdateTitle() { return settings. getAppUpdateTitle(); }

    @Override public String getModeratorVerify() { return settings. getModeratorVerify(); }

    @Override public Completable saveDraft(CommentEntity entity) { return repository. saveDraft(entity); }

    @Override public void clearComments() { cache. clearComments(); }

    @Override public String getModerator() { return settings. getModerator(); }

    /**
     * Read from preferences, distinct from the LiveData stream of observeCurrentUser.
     */
    @Override public UserLogin getUserLogin() { return prefs. getUserLogin(); }

    @Override public void setDefaultFontSize(int v) { prefs. setDefaultFontSize(v); }

    @Override public String getLoginNotice() { return settings. getLoginNotice(); }

    /**
     * Observed rather than fetched once; compare findPost, which returns a Single.
     */
    @Override public LiveData<Boolean> observeExists(String id) { return repository. observeExists(id); }

    @Override public String getRegistrationDisabled() { return settings. getRegistrationDisabled(); }

    @Override public void setDraftRefresh(boolean b) { prefs. setDraftRefresh(b); }

    @Override public Completable saveTag(MetaEntity entity) { return repository. saveTag(entity); }

    @Override public int getImageSize() { return prefs. getImageSize(); }

    @Override public boolean isShowAdOnComment() { return settings. isShowAdOnComment(); }

    @Override public Observable<Posts> refreshauthorposts(String url, String authorId, int pageIdt) {
        return apiService. refreshauthorposts(url, authorId, pageIdt);
    }

    /**
     * Takes a query and an int, unlike getmedialist, which takes a full url.
     */
    @Override public Observable<MediaItems> refreshmedialist(String query, int idt) {
        return apiService. refreshmedialist(query, idt);
    }

    @Override public Observable<Posts> refreshposts(int id) { return apiService. refreshposts(id); }

    /**
     * Mirrors the getposts overloads one for one, each forwarding to the refreshposts method with
     * matching parameter types.
     */
    @Override public Observable<Posts> refreshposts(int count, int idt) {
        return apiService. refreshposts(count, idt);
    }

    @Override public Observable<Posts> refreshposts(String category, int count) {
        return apiService. refreshposts(category, count);
    }

    @Override public Observable<Register> register(String registerNonce, String userName, String registerEmail, String password) {
        return apiService. register(registerNonce, userName, registerEmail, password);
    }

    @Override public Observable<LikeUnlike> removelike(String postId, String cookie) {
        return apiService. removelike(postId, cookie);
    }

    @Override public Observable<ReportPost> reportpost(String postId, String userId, String postNonce, String reportNonce) {
        return apiService. reportpost(postId, userId, postNonce, reportNonce);
    }

    @Override public Observable<PasswordReset> resetpassword(String text) { return apiService. resetpassword(text); }

    /**
     * Completable from the repository even though it takes only a post id.
     */
    @Override public Completable fetchPost(String postId) { return repository. fetchPost(postId); }

    @Override public String getNoticeActionTitle() { return prefs. getNoticeActionTitle(); }

    @Override public void setImageSize(int v) { prefs. setImageSize(v); }

    @Override public Completable removeItem(Notification item) { return repository. removeItem(item); }

    @Override public String getInterstitial() { return settings. getInterstitial(); }

    /**
     * Write-only here: no matching getter is delegated in this class.
     */
    @Override public void setGcmBind(boolean v) { prefs. setGcmBind(v); }

    @Override public String getUpdate() { return prefs. getUpdate(); }

    @Override public void setUpdate(String v) { prefs. setUpdate(v); }

    @Override public void saveSearchQuery(String query) { prefs. saveSearchQuery(query); }

    /**
     * Takes an int flag, unlike observeExists, which takes a String id.
     */
    @Override public LiveData<Boolean> observeFlag(int flag) { return repository. observeFlag(flag); }

    @Override public boolean isShowLoginNotice() { return settings. isShowLoginNotice(); }

    @Override public String getAdmin() { return settings. getAdmin(); }

    @Override public Observable<UpdateUserMeta> update_user_meta(String cookie, String firstName, String lastName) {
        return apiService. update_user_meta(cookie, firstName, lastName);
    }

    @Override public Observable<SinglePost> updatepost(String postId, String status, String token) {
        return apiService. updatepost(postId, status, token);
    }

    /**
     * Seven-argument overload; with three arguments the status-and-token form is used, and with
     * eight the form carrying title, excerpt and content.
     */
    @Override public Observable<SinglePost> updatepost(String postId, String thumbnail, String status, String categories, String tags, String cookie, String nonce) {
        return apiService. updatepost(postId, thumbnail, status, categories, tags, cookie, nonce);
    }

    @Override public Observable<SinglePost> updatepost(String postId, String status, String titleToken, String content, String token, String title, String excerpt, String nonce) {
        return apiService. updatepost(postId, status, titleToken, content, token, title, excerpt, nonce);
    }

    /**
     * The only Completable that comes from ApiService rather than the repository.
     */
    @Override public Completable updateviewcount(String entity) { return apiService. updateviewcount(entity); }

    /**
     * Multipart part, request body and extra string are passed through unmodified.
     */
    @Override public Observable<UploadImage> uploadimage(MultipartBody.Part part, RequestBody requestBody, String extra) {
        return apiService. uploadimage(part, requestBody, extra);
    }

    /**
     * Observable from the repository, keyed by a directory string.
     */
    @Override public Observable<Posts> loadPost(String dir) { return repository. loadPost(dir); }

    @Override public int getRefreshListTime() { return settings. getRefreshListTime(); }

    @Override public String getAuthorVerify() { return settings. getAuthorVerify(); }

    @Override public Completable refreshAll() { return repository. refreshAll(); }

    @Override public boolean isPendingRefresh() { return prefs.  isPendingRefresh(); }

    /**
     * Cache-store counterpart to clearSession; calling one does not call the other.
     */
    @Override public void clearSession2() { cache. clearSession2(); }

    @Override public Completable deleteByName(String dbName) { return repository. deleteByName(dbName); }

    @Override public String getUpdateAppButtonNgtv() { return settings. getUpdateAppButtonNgtv(); }

    /**
     * Category first, cutoff second, the reverse of updateSavingTime.
     */
    @Override public Single<Integer> countSince(String category, Date cutoff) { return repository. countSince(category, cutoff); }

    @Override public String getPrivacyPolicy() { return settings. getPrivacyPolicy(); }

    /**
     * Type and page number are forwarded as given, and the Single carries one MetaEntity, the same
     * type saveTag writes.
     */
    @Override public Single<MetaEntity> loadChunk(int type, int pageNumber) { return repository. loadChunk(type, pageNumber); }

    @Override public String getGaladaFont() { return settings. getGaladaFont(); }
    /**
     * The link and text getters from here on all read remote config, like getAppUrl and
     * getPrivacyPolicy above.
     */
    @Override public String getSiteUrl() { return settings.getSiteUrl(); }
    @Override public String getFeedbackUrl() { return settings.getFeedbackUrl(); }
    @Override public String getAboutUrl() { return settings.getAboutUrl(); }
    @Override public String getTermsUrl() { return settings.getTermsUrl(); }
    @Override public String getShareText() { return settings.getShareText(); }
}

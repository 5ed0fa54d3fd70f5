/*
 * Loads and tracks one post page. loadPost reads the saved copy first, and any failure there goes
 * through LoadPostErrorConsumer to fetchPost, which asks the server. processPost then starts the
 * bookmark, like, report and comment-count lookups. The like and report answers are written back
 * locally through saveLike and onReportStatusLoaded. Every request runs on schedulers.io(),
 * delivers on schedulers.ui(), where setValue may be called, and is added to disposables.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.sytanix.trickbdapp.model.User.LikeUnlike;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import java.util.ArrayList;

import app.analytics.ErrorReporter;
import app.callbacks.FragmentCallback;
import app.callbacks.MultiStepAction;
import app.callbacks.UiCallback;
import app.callbacks2.CallbackObserver;
import app.data.DataManager;
import app.data.repository.SinglePostLoader;
import app.entity.MetaEntity;
import app.network.Event;
import app.notify.IntentHelper;
import app.notify.VerificationHelper;
import app.post2.ErrorIgnoringConsumer;
import app.post2.PostResultConsumer;
import app.post2.PostRetryConsumer;
import app.post2.PostStatusConsumer;
import app.posts.viewmodel.BaseViewModel2;
import app.posts.viewmodel.PostActionConsumer;
import app.posts.viewmodel.PostReportConsumer;
import app.requests.RequestTracker;
import entity.CachedPost;
import entity.CommentEntity;
import io.reactivex.Observable;

/**
 * View model of one post page: the post (saved copy first, then the server), its like, report,
 * bookmark and comment state for the logged-in user, and the related posts.
 */
public class DownloadManager extends BaseViewModel2 {

    /**
     * Set true when loadPost starts; LoadPostErrorConsumer clears it when the server request
     * fails.
     */
    public boolean loadingPost;
    public SinglePost singlePost;
    /**
     * Total likes as last returned by a successful like or unlike request.
     */
    public int likeCount;
    /**
     * The value that onStatusRequestFailed pushes to reportedLive; it stays false unless something
     * sets it.
     */
    public boolean reported;
    public boolean bookmarked;
    public final ArrayList<String> imageUrls = new ArrayList<>();

    public final MutableLiveData<SinglePost> postData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> progress = new MutableLiveData<>();
    public final MutableLiveData<Boolean> postLoading = new MutableLiveData<>();
    public final MutableLiveData<Integer> commentCountData = new MutableLiveData<>();
    public final MutableLiveData<Integer> likeCountData = new MutableLiveData<>();
    /** Whether the user likes the post. */
    public final MutableLiveData<Boolean> commentContent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> likeEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> reportedLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> commentEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<Integer>> clickEvent = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<String>> imageUrlsData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Post>> postList = new MutableLiveData<>();

    public DownloadManager(Application application, DataManager dataManager,
                           VerificationHelper verificationHelper, IntentHelper intentHelper,
                           ErrorReporter schedulers) {
        super(application, dataManager, verificationHelper, schedulers);
    }

    /**
     * Shows the saved copy of the post when there is one; otherwise LoadPostErrorConsumer asks the
     * server, with the user's cookie for an own post.
     */
    public void loadPost(String postId, boolean ownPost) {
        // The three loading signals are raised before subscribing, so observers see them before
        // any result is delivered on the ui scheduler.
        loadingPost = true;
        progress.setValue(true);
        postLoading.setValue(true);
        // The error consumer gets kind 0, so any failure of the local read makes it call
        // fetchPost; only kind 1 reports an error.
        disposables.add(dataManager.loadPostById(postId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new LoadPostConsumer(this, postId, ownPost, 0), new LoadPostErrorConsumer(this, postId, ownPost, 0)));
    }

    public void fetchPost(String postId, boolean ownPost) {
        // Only an own post is requested with the user's cookie; any other post uses the plain
        // request.
        Observable<SinglePost> request = ownPost
                ? dataManager.getpost(postId, dataManager.getCookie())
                : dataManager.getpost(postId);
        // Kind 1: on failure, loading ends and the consumer sets unauthorized for HTTP 401 or 403,
        // noInternet for an IOException, and serverError otherwise.
        disposables.add(request
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new SinglePostLoader(this, postId), new LoadPostErrorConsumer(this, postId, ownPost, 1)));
    }

    /**
     * Keeps the post in the local cache, which holds the 29 latest posts that are not bookmarked,
     * and counts the view on the post's page.
     */
    public void storePost(String postId, SinglePost post) {
        // andThen starts clearAll only after removePost completes, so the two cache steps never
        // overlap. The view count is tracked as a separate request, independent of them.
        RequestTracker.track(schedulers, dataManager.removePost(new CachedPost(post)).andThen(dataManager.clearAll()));
        RequestTracker.track(schedulers, dataManager.updateviewcount(post.getPost().getUrl()));
    }

    /**
     * Reads the bookmark, like and report state and the comment count of the shown post.
     */
    public void processPost(SinglePost post) {
        // The post is on screen, so the loading indicator goes off before the follow-up lookups
        // start.
        postLoading.setValue(false);
        String id = post.getPost().getId();
        // A result from findPost sets bookmarked and fires a one-shot commentEvent; an error
        // counts as not bookmarked. Until either arrives, bookmarked keeps its previous value.
        disposables.add(dataManager.findPost(id)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(cached -> {
                    bookmarked = true;
                    commentEvent.setValue(new Event<>(true));
                }, error -> bookmarked = false));
        // Like and report state belong to a user, so these two lookups run only when logged in;
        // both use the numeric id from getIdInt and the user's id.
        if (dataManager.isLoggedIn()) {
            int userId = dataManager.getUserLogin().getUser().getId();
            disposables.add(dataManager.loadPage(post.getPost().getIdInt(), userId)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(new PostResultConsumer(this, id), new PostStatusConsumer(this, id)));
            // If loadChunk fails, the report state is asked from the server through fetchMeta
            // instead.
            disposables.add(dataManager.loadChunk(post.getPost().getIdInt(), userId)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(new PostRetryConsumer(this, id), error -> fetchMeta(id)));
        }
        // The comment count is requested for every post, whether or not the user is logged in.
        disposables.add(dataManager.getCommentCount(id)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new UiCallback(this), new MultiStepAction(this, post)));
    }

    /**
     * Asks the server whether the user likes the post and keeps the answer locally.
     */
    public void fetchComments(String postId) {
        disposables.add(dataManager.isliked(postId, dataManager.getCookie())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(isLiked -> {
                    // Only an "ok" status, in any letter case, updates the like state; any other
                    // answer leaves it unchanged.
                    if (isLiked.getStatus().equalsIgnoreCase("ok")) {
                        commentContent.setValue(isLiked.getLiked());
                        saveLike(postId, isLiked.getLiked());
                    }
                }, ErrorIgnoringConsumer.INSTANCE));
    }

    /**
     * Asks the server whether the user reported the post.
     */
    public void fetchMeta(String postId) {
        // Sends the user's cookie; processPost reaches this call only inside its logged-in branch.
        disposables.add(dataManager.isReported(postId, dataManager.getCookie())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new PostReportConsumer(this, postId), new PostActionConsumer(this, postId)));
    }

    /**
     * Stores the answer keyed by post and user. postId must be a decimal integer or
     * Integer.parseInt throws NumberFormatException, and a logged-in user is needed for the user
     * id.
     */
    public void onReportStatusLoaded(String postId, boolean reported) {
        MetaEntity report = new MetaEntity();
        report.postId = Integer.parseInt(postId);
        report.userId = dataManager.getUserLogin().getUser().getId();
        report.report = reported;
        RequestTracker.track(schedulers, dataManager.saveTag(report));
    }

    public void onStatusRequestFailed(String postId) {
        // The lookup failed, so observers get the last known reported value, which is false if
        // nothing has set it.
        reportedLive.setValue(reported);
    }

    public void setLiked(String postId, boolean like) {
        // true sends likepost and false sends removelike; both carry the user's cookie.
        Observable<LikeUnlike> request = like
                ? dataManager.likepost(postId, dataManager.getCookie())
                : dataManager.removelike(postId, dataManager.getCookie());
        disposables.add(request
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(result -> {
                    // On "ok", the liked state, the server's total (for example 12 after liking a
                    // post that had 11) and the local copy are updated together; failures go to
                    // FragmentCallback.
                    if (result.getStatus().equalsIgnoreCase("ok")) {
                        commentContent.setValue(like);
                        likeCount = result.getTotalLike();
                        likeCountData.setValue(likeCount);
                        saveLike(postId, like);
                    }
                }, new FragmentCallback(this)));
    }

    public void likePost(String postId) {
        setLiked(postId, true);
    }

    /**
     * Keyed like onReportStatusLoaded, by numeric post id and logged-in user id, so a postId such
     * as "abc" throws before anything is saved.
     */
    public void saveLike(String postId, boolean like) {
        CommentEntity entry = new CommentEntity();
        entry.postId = Integer.parseInt(postId);
        entry.userId = dataManager.getUserLogin().getUser().getId();
        entry.like = like;
        RequestTracker.track(schedulers, dataManager.saveDraft(entry));
    }

    public void setReported(int message) {
        clickEvent.setValue(new Event<>(message));
    }

    /**
     * Related posts are requested by category id, and the result is handed to CallbackObserver
     * built on this view model.
     */
    public void loadRelatedPosts(Integer categoryId) {
        disposables.add(dataManager.getrelated(categoryId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new CallbackObserver(this), ErrorIgnoringConsumer.INSTANCE));
    }
}

/*
 * Holds the post list of one category and drives three load paths: reload reads the stored list
 * unless a refresh is under way, loadPosts fetches a page and appends it, and loadMore fetches
 * fresh posts, checks them against the loaded ones through PostLoadingConsumer and
 * PostListConsumer, then replaces the list. Page number, page count, hasMore and the backing posts
 * list are shared mutable state that these paths and the helper subscribers update. Subclasses
 * supply the actual requests.
 */
package app.posts.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.ui.adapters.ActionObserver;
import app.ui.adapters.MultiCallback;
import app.network.ErrorHandlingSubscriber;
import com.sytanix.trickbdapp.data.network.OnRequest;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.model.postlist.Posts;
import app.data.DataManager;
import app.notify.VerificationHelper;
import app.analytics.ErrorReporter;
import app.callbacks2.FlowEventHandler;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

public abstract class PostListViewModel extends BaseViewModel {
    /**
     * Key for the stored list, and the category id PostListConsumer falls back to when a response
     * carries no category.
     */
    public String categoryId = "0";
    /**
     * Incremented after each successful load; PostLoadingConsumer resets it to 1 before a refetch.
     */
    public int page = 1;
    public int pageCount = 2;
    public boolean hasMore = false;
    /**
     * Single backing list; postsLive and refreshedPostsLive are set to this same object, not to
     * copies.
     */
    public final ArrayList<Post> posts = new ArrayList<>();
    public final MutableLiveData<ArrayList<Post>> postsLive = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Post>> pagedPostsLive = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Post>> refreshedPostsLive = new MutableLiveData<>();
    public MutableLiveData<Post> postLive = new MutableLiveData<>();
    public MutableLiveData<Post> postUpdateLive = new MutableLiveData<>();
    public boolean refreshing = false;
    public final MutableLiveData<Boolean> refreshStateLive = new MutableLiveData<>();

    public PostListViewModel(Application application, DataManager repository,
                             VerificationHelper verificationHelper, ErrorReporter errorReporter) {
        super(application, repository, verificationHelper, errorReporter);
    }

    public abstract Observable<Posts> requestPosts();

    public abstract Observable<Posts> requestPage();

    /**
     * Resets the status flags, then either reads the stored list for categoryId or, while
     * refreshing, skips the store and requests a page directly.
     */
    public void reload() {
        isLoading.postValue(false);
        requestInProgress.postValue(true);
        isEmpty.postValue(false);
        hasMore = false;
        if (!refreshing) {
            disposables.add(
                    dataManager.loadPost(categoryId)
                            .subscribeOn(schedulers.io())
                            .observeOn(schedulers.ui())
                            .subscribe(new ActionObserver(this), new MultiCallback(this),
                                    Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        } else {
            loadPosts();
        }
    }

    /**
     * Clears the empty and server-error flags and hasMore, marks loading, then runs requestPosts
     * through PostLoadingConsumer and PostListConsumer; the result replaces posts rather than
     * extending it.
     */
    public void loadMore() {
        isEmpty.postValue(false);
        isLoading.postValue(true);
        serverError.postValue(false);
        hasMore = false;
        // PostLoadingConsumer either passes the response on with posts set to this list or resets
        // page and requests a page; PostListConsumer then saves changed posts or only updates the
        // saving time; subscribeOn places the whole chain on the io scheduler and results arrive
        // on ui.
        disposables.add((Disposable)
                this.requestPosts()
                        .flatMap(new PostLoadingConsumer(this))
                        .flatMap(new PostListConsumer(this))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribeWith(new ErrorHandlingSubscriber(new OnRequest() {
                            @Override
                            public void onRequestResponded(boolean hasMore) {
                                PostListViewModel.this.isLoading.postValue(false);
                                // hasMore is whatever the subscriber reports; it was set false
                                // before the request.
                                PostListViewModel.this.hasMore = hasMore;
                            }
                            @Override
                            public void onNoInternetError() {
                                PostListViewModel.this.noInternet.postValue(true);
                            }
                            @Override
                            public void onRequestError(String error) {
                                PostListViewModel.this.requestError.postValue(true);
                            }
                            @Override
                            public void onServerError() {
                                PostListViewModel.this.serverError.postValue(true);
                            }
                            @Override
                            public void onUnAuthorized() {
                                PostListViewModel.this.unauthorized.postValue(true);
                            }
                        }) {
                            @Override
                            public void onSuccess(Object o) {
                                Posts posts = (Posts) o;
                                // page still advances here, so after PostLoadingConsumer resets it
                                // to 1 for a refetch it ends at 2, provided requestPage leaves it
                                // alone.
                                PostListViewModel.this.page++;
                                PostListViewModel.this.pageCount = posts.getPages();
                                // Clear runs before addAll. When posts.getPosts() is this very
                                // list, PostListConsumer.apply has already swapped in a copy.
                                PostListViewModel.this.posts.clear();
                                PostListViewModel.this.posts.addAll(posts.getPosts());
                                // refreshedPostsLive receives the same list object on every
                                // success, so holders of it see later changes to posts too.
                                PostListViewModel.this.refreshedPostsLive.setValue(PostListViewModel.this.posts);
                                if (PostListViewModel.this.posts.isEmpty()) {
                                    PostListViewModel.this.isEmpty.postValue(true);
                                }
                            }
                        }));
    }

    /**
     * Requests the current page and hands each result, after FlowEventHandler, to applyPosts
     * without the retry flag.
     */
    public final void loadPosts() {
        disposables.add((Disposable)
                this.requestPage()
                        .flatMap(new FlowEventHandler(this))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribeWith(new ErrorHandlingSubscriber(new OnRequest() {
                            @Override
                            public void onRequestResponded(boolean hasMore) {
                                // Refreshing ends only when the response reports more pages; with
                                // hasMore false it stays on, so the next reload again bypasses the
                                // stored list.
                                if (PostListViewModel.this.refreshing && hasMore) {
                                    PostListViewModel.this.setRefreshing(false);
                                }
                                PostListViewModel.this.requestInProgress.postValue(false);
                                PostListViewModel.this.hasMore = hasMore;
                            }
                            @Override
                            public void onNoInternetError() {
                                PostListViewModel.this.noInternet.postValue(true);
                            }
                            @Override
                            public void onRequestError(String error) {
                                PostListViewModel.this.requestError.postValue(true);
                            }
                            @Override
                            public void onServerError() {
                                PostListViewModel.this.serverError.postValue(true);
                            }
                            @Override
                            public void onUnAuthorized() {
                                PostListViewModel.this.unauthorized.postValue(true);
                            }
                        }) {
                            @Override
                            public void onSuccess(Object o) {
                                Posts posts = (Posts) o;
                                applyPosts(posts, false);
                            }
                        }));
    }

    /**
     * Appends one page: withRetry also clears requestInProgress and forces hasMore true; then page
     * advances and pageCount is taken from the response.
     */
    public final void applyPosts(Posts posts, boolean withRetry) {
        if (withRetry) {
            requestInProgress.postValue(false);
            hasMore = true;
        }
        page++;
        pageCount = posts.getPages();
        // Example: with 10 loaded and 5 received, posts holds 15 and postsLive gets that same
        // list; 0 received leaves posts and postsLive untouched and sets isEmpty, though page
        // still advances.
        if (posts.getPosts().size() > 0) {
            this.posts.addAll(posts.getPosts());
            this.postsLive.setValue(this.posts);
        } else {
            isEmpty.postValue(true);
        }
    }

    /**
     * Only the flag changes; refreshStateLive is not posted here.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }
}

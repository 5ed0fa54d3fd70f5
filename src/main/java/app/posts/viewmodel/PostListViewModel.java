package app.posts.viewmodel;

import android.app.Application;

import androidx.lifecycle.r_2;

import app.ui.adapters.ActionObserver;
import app.ui.adapters.MultiCallback;
import app.network.ErrorHandlingSubscriber;
import com.sytanix.trickbdapp.data.network.OnRequest;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.model.postlist.Posts;
import app.data.DataManager;
import app.notify.VerificationHelper;
import e9.ErrorReporter;
import app.callbacks2.FlowEventHandler;

import java.util.ArrayList;

/**
 * page counts successful loads and starts at 1. pageCount comes from the last response. posts is
 * appended to by loadPosts and applyPosts but replaced by loadMore.
 */
public abstract class PostListViewModel extends BaseViewModel {
    public String categoryId = "0";
    public int page = 1;
    /**
     * Placeholder until the first response; every success overwrites it with posts.getPages().
     */
    public int pageCount = 2;
    public boolean hasMore = false;
    /**
     * The same list object is handed to postsLive and refreshedPostsLive, so observers share later
     * mutations.
     */
    public final ArrayList<Post> posts = new ArrayList<>();
    public final r_2<ArrayList<Post>> postsLive = new r_2<>();
    public final r_2<ArrayList<Post>> pagedPostsLive = new r_2<>();
    public final r_2<ArrayList<Post>> refreshedPostsLive = new r_2<>();
    public r_2<Post> postLive = new r_2<>();
    public r_2<Post> postUpdateLive = new r_2<>();
    public boolean refreshing = false;
    public final r_2<Boolean> refreshStateLive = new r_2<>();

    public PostListViewModel(Application application, DataManager repository,
                             VerificationHelper verificationHelper, ErrorReporter errorReporter) {
        super(application, repository, verificationHelper, errorReporter);
    }

    public abstract i9.e_2<Posts> requestPosts();

    public abstract i9.e_2<Posts> requestPage();

    /**
     * Flags are reset first. When not refreshing, posts stored for categoryId are loaded from the
     * repository. When refreshing, that step is skipped and the next page is requested directly.
     */
    public void reload() {
        isLoading.h(false);
        loadingLive.h(true);
        isEmpty.h(false);
        // hasMore stays false until a response reports otherwise.
        hasMore = false;
        if (!refreshing) {
            disposables.add(
                    repository.loadPost(categoryId)
                            .h(schedulers.io())
                            .e(schedulers.mainThread())
                            .f(new ActionObserver(this), new MultiCallback(this),
                                    o9.a_2.b, o9.a_2.c));
        } else {
            loadPosts();
        }
    }

    /**
     * Despite its name, this replaces the whole list. PostLoadingConsumer decides whether to
     * refetch page 1, PostListConsumer saves the result or only its saving time, and onSuccess
     * swaps the contents.
     */
    public void loadMore() {
        isEmpty.h(false);
        isLoading.h(true);
        serverErrorLive.h(false);
        hasMore = false;
        disposables.add(
                this.requestPosts()
                        .c(new PostLoadingConsumer(this))
                        .c(new PostListConsumer(this))
                        .h(schedulers.io())
                        .e(schedulers.mainThread())
                        .i(new ErrorHandlingSubscriber(new OnRequest() {
                            @Override
                            public void onRequestResponded(boolean hasMore) {
                                PostListViewModel.this.isLoading.h(false);
                                PostListViewModel.this.hasMore = hasMore;
                            }
                            @Override
                            public void onNoInternetError() {
                                PostListViewModel.this.noInternetLive.h(true);
                            }
                            @Override
                            public void onRequestError(String error) {
                                PostListViewModel.this.requestErrorLive.h(true);
                            }
                            @Override
                            public void onServerError() {
                                PostListViewModel.this.serverErrorLive.h(true);
                            }
                            @Override
                            public void onUnAuthorized() {
                                PostListViewModel.this.unauthorizedLive.h(true);
                            }
                        }) {
                            @Override
                            public void onSuccess(Object o) {
                                Posts posts = (Posts) o;
                                // page advances even though the list is replaced rather than
                                // appended.
                                PostListViewModel.this.page++;
                                PostListViewModel.this.pageCount = posts.getPages();
                                // Clear runs before addAll. When posts.getPosts() is this very
                                // list, PostListConsumer.a has already swapped in a copy.
                                PostListViewModel.this.posts.clear();
                                PostListViewModel.this.posts.addAll(posts.getPosts());
                                PostListViewModel.this.refreshedPostsLive.j(PostListViewModel.this.posts);
                                // isEmpty is only ever set true here. The reset to false happens
                                // at the start of loadMore.
                                if (PostListViewModel.this.posts.isEmpty()) {
                                    PostListViewModel.this.isEmpty.h(true);
                                }
                            }
                        }));
    }

    /**
     * Appends the next page to posts through applyPosts.
     */
    public final void loadPosts() {
        disposables.add(
                this.requestPage()
                        .c(new FlowEventHandler(this))
                        .h(schedulers.io())
                        .e(schedulers.mainThread())
                        .i(new ErrorHandlingSubscriber(new OnRequest() {
                            @Override
                            public void onRequestResponded(boolean hasMore) {
                                // A refresh ends only when the response reports more pages.
                                // Otherwise refreshing stays true and the next reload goes to the
                                // network again.
                                if (PostListViewModel.this.refreshing && hasMore) {
                                    PostListViewModel.this.setRefreshing(false);
                                }
                                PostListViewModel.this.loadingLive.h(false);
                                PostListViewModel.this.hasMore = hasMore;
                            }
                            @Override
                            public void onNoInternetError() {
                                PostListViewModel.this.noInternetLive.h(true);
                            }
                            @Override
                            public void onRequestError(String error) {
                                PostListViewModel.this.requestErrorLive.h(true);
                            }
                            @Override
                            public void onServerError() {
                                PostListViewModel.this.serverErrorLive.h(true);
                            }
                            @Override
                            public void onUnAuthorized() {
                                PostListViewModel.this.unauthorizedLive.h(true);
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
     * withRetry also clears loading and forces hasMore true before the page is applied.
     */
    public final void applyPosts(Posts posts, boolean withRetry) {
        if (withRetry) {
            loadingLive.h(false);
            hasMore = true;
        }
        // page advances even for an empty response.
        page++;
        pageCount = posts.getPages();
        if (posts.getPosts().size() > 0) {
            this.posts.addAll(posts.getPosts());
            this.postsLive.j(this.posts);
        } else {
            // An empty page sets isEmpty true even when earlier pages already filled posts.
            isEmpty.h(true);
        }
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }
}

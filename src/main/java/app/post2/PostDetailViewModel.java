package app.post2;

import android.app.Application;

import androidx.lifecycle.p_2;

import com.sytanix.trickbdapp.data.network.OnRequest;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import app.data.DataManager;
import app.errors.ErrorReporter;
import app.network.ErrorHandlingSubscriber;
import app.notify.IntentHelper;
import app.notify.VerificationHelper;
import app.posts.viewmodel.BaseViewModel2;
import app.requests.RequestTracker;
import app.reactive.a_2;
import app.reactive.e_2;
import k9.b_2;

/**
 * Loads a single post for display, refreshes its cached copy, and exposes it through detailPost.
 */
public class PostDetailViewModel extends BaseViewModel2 {

    public final p_2<SinglePost> detailPost = new p_2<>();
    public final p_2<SinglePost> latestPost = new p_2<>();

    public final IntentHelper intentHelper;

    /**
     * Starts a sync with "-1" and leaves its errors to RequestTracker. Nothing is written to
     * latestPost here.
     */
    public void loadLatestPost() {
        a_2 syncTask = dataManager.syncPosts("-1");
        RequestTracker.track(errorReporter, syncTask);
    }



    public PostDetailViewModel(Application application, DataManager dataManager,
                               VerificationHelper verificationHelper,
                               ErrorReporter errorReporter,
                               IntentHelper intentHelper) {

        super(application, dataManager, verificationHelper, errorReporter);

        this.intentHelper = intentHelper;
    }

    /**
     * userPost selects the request that carries the user's cookie. Otherwise the post is fetched
     * without it.
     */
    public void loadPost(String id, boolean userPost) {

        // onRequestResponded in the OnRequest below clears this.
        requestInProgress.h(true);

        e_2 request;

        if (userPost) {
            request = dataManager.getpost(id, dataManager.getUser().getCookie());
        } else {
            request = dataManager.getpost(id);
        }

        b_2 disposable = (b_2) request
                .h(errorReporter.io())
                .e(errorReporter.ui())
                .i(new ErrorHandlingSubscriber(new OnRequest() {
                    @Override
                    public void onRequestResponded(boolean b) {
                        requestInProgress.h(false);
                    }

                    @Override
                    public void onNoInternetError() {
                        noInternet.h(true);
                    }

                    @Override
                    public void onRequestError(String s) {
                        requestError.h(true);
                    }

                    @Override
                    public void onServerError() {
                        serverError.h(true);
                    }

                    @Override
                    public void onUnAuthorized() {
                        unauthorized.h(true);
                    }
                }) {
                    @Override
                    public void onSuccess(Object object) {

                        SinglePost result = (SinglePost) object;

                        // A null result is skipped, so detailPost keeps its previous value and no
                        // cache work starts.
                        if (result != null) {

                            a_2 syncTask = dataManager.syncData();
                            RequestTracker.track(errorReporter, syncTask);

                            // PostStatusConsumer handles the update's result and inserts a new
                            // cache entry when the status is 0. PostRetryConsumer handles an error
                            // and inserts the post anyway, so a failed update still leaves the
                            // post cached.
                            b_2 saveDisposable =
                                    dataManager.updateCachedPost(id, result)
                                            .e(errorReporter.io())
                                            .a(errorReporter.ui())
                                            .b(
                                                    new PostStatusConsumer(
                                                            PostDetailViewModel.this,
                                                            result
                                                    ),
                                                    new PostRetryConsumer(
                                                            PostDetailViewModel.this,
                                                            result
                                                    )
                                            );

                            // Tracked with the other disposables so it is disposed together with
                            // them.
                            disposables.b(saveDisposable);

                            // Runs no matter how the cache write turns out.
                            detailPost.j(result);
                        }
                    }
                });

        disposables.b(disposable);
    }

}

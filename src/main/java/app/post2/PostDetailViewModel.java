/*
 * View model for one post's detail screen. loadPost fetches the post on the io scheduler and maps
 * each request failure to a LiveData flag of the base class. On success it starts
 * dataManager.clearAll, saves the fetched post with two consumers that cache it, and then shows
 * the post through detailPost. Subscriptions are kept in disposables, while clearDraft runs
 * separately through RequestTracker.
 */
package app.post2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.sytanix.trickbdapp.data.network.OnRequest;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import app.data.DataManager;
import app.analytics.ErrorReporter;
import app.network.ErrorHandlingSubscriber;
import app.notify.IntentHelper;
import app.notify.VerificationHelper;
import app.posts.viewmodel.BaseViewModel2;
import app.requests.RequestTracker;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class PostDetailViewModel extends BaseViewModel2 {

    public final MutableLiveData<SinglePost> detailPost = new MutableLiveData<>();
    public final MutableLiveData<SinglePost> latestPost = new MutableLiveData<>();

    public final IntentHelper intentHelper;

    /**
     * Deletes the offline draft, stored under post id "-1", and leaves its errors to RequestTracker.
     * Nothing is written to latestPost here.
     */
    public void clearDraft() {
        Completable syncTask = dataManager.fetchPost("-1");
        RequestTracker.track(schedulers, syncTask);
    }



    public PostDetailViewModel(Application application, DataManager dataManager,
                               VerificationHelper verificationHelper,
                               ErrorReporter errorReporter,
                               IntentHelper intentHelper) {

        super(application, dataManager, verificationHelper, errorReporter);

        this.intentHelper = intentHelper;
    }

    public void loadPost(String id, boolean userPost) {

        // Set before the request starts; onRequestResponded below is what sets it back to false.
        requestInProgress.postValue(true);

        Observable request;

        // A user's own post is requested with the session cookie, and any other post without it.
        if (userPost) {
            request = dataManager.getpost(id, dataManager.getCookie());
        } else {
            request = dataManager.getpost(id);
        }

        // subscribeWith returns the subscriber itself, so this cast relies on
        // ErrorHandlingSubscriber being a Disposable.
        Disposable disposable = (Disposable) request
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeWith(new ErrorHandlingSubscriber(new OnRequest() {
                    @Override
                    public void onRequestResponded(boolean b) {
                        requestInProgress.postValue(false);
                    }

                    @Override
                    public void onNoInternetError() {
                        noInternet.postValue(true);
                    }

                    @Override
                    public void onRequestError(String s) {
                        requestError.postValue(true);
                    }

                    @Override
                    public void onServerError() {
                        serverError.postValue(true);
                    }

                    @Override
                    public void onUnAuthorized() {
                        unauthorized.postValue(true);
                    }
                }) {
                    // Runs on the ui scheduler because of observeOn, which is why detailPost can
                    // use setValue here while the error flags use postValue.
                    @Override
                    public void onSuccess(Object object) {

                        SinglePost result = (SinglePost) object;

                        // A null result leaves both detailPost and the store untouched.
                        if (result != null) {

                            // clearAll is started through RequestTracker and is not waited on
                            // before updatePost is subscribed.
                            Completable syncTask = dataManager.clearAll();
                            RequestTracker.track(schedulers, syncTask);

                            // Either outcome caches the post: PostStatusConsumer saves it when
                            // updatePost emits 0, and PostRetryConsumer saves it when updatePost
                            // fails.
                            Disposable saveDisposable =
                                    dataManager.updatePost(id, result)
                                            .subscribeOn(schedulers.io())
                                            .observeOn(schedulers.ui())
                                            .subscribe(
                                                    new PostStatusConsumer(
                                                            PostDetailViewModel.this,
                                                            result
                                                    ),
                                                    new PostRetryConsumer(
                                                            PostDetailViewModel.this,
                                                            result
                                                    )
                                            );

                            disposables.add(saveDisposable);

                            detailPost.setValue(result);
                        }
                    }
                });

        disposables.add(disposable);
    }

}

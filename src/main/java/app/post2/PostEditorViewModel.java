/*
 * View model for the post editor that reports each outcome through its own LiveData flag.
 * createPost sends a new post and sets postResult plus a publish, pending or other flag, or
 * createFailed on error. PostUpdateCallback and PostResultConsumer write the update, draft and
 * loading flags of the same instance. PostRequestCallback maps request failures to the base class
 * flags, and resetState puts the pending and other flags back to false after the base reset.
 */
package app.post2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import app.callbacks.MultiStepAction;
import app.callbacks2.NativeAdObserver;
import app.data.DataManager;
import app.analytics.ErrorReporter;
import app.network.ErrorHandlingSubscriber;
import app.notify.IntentHelper;
import app.notify.VerificationHelper;
import app.posts.viewmodel.BaseViewModel2;
import io.reactivex.disposables.Disposable;

public class PostEditorViewModel extends BaseViewModel2 {

    public final MutableLiveData<Boolean> createPublished = new MutableLiveData<>();
    public final MutableLiveData<SinglePost> postResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> updatePublished = new MutableLiveData<>();
    public final MutableLiveData<Boolean> updatePending = new MutableLiveData<>();
    public final MutableLiveData<Boolean> updateFailed = new MutableLiveData<>();
    public final MutableLiveData<Boolean> createOther = new MutableLiveData<>();
    public final MutableLiveData<Boolean> createPending = new MutableLiveData<>();
    public final MutableLiveData<Boolean> createDraft = new MutableLiveData<>();
    public final MutableLiveData<Boolean> createFailed = new MutableLiveData<>();
    public final MutableLiveData<Boolean> updateOther = new MutableLiveData<>();
    /**
     * PostResultConsumer sets this to false when a save result arrives.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public PostEditorViewModel(Application application, DataManager dataManager,
                               IntentHelper intentHelper, VerificationHelper verificationHelper,
                               ErrorReporter errorReporter) {

        super(application, dataManager, verificationHelper, errorReporter);
        new MutableLiveData<>();
    }

    @Override
    public void resetState() {
        super.resetState();
        createPending.postValue(false);
        createOther.postValue(false);
        updatePending.postValue(false);
        updateOther.postValue(false);
    }

    /**
     * Sends the post with the stored request token and the user's cookie. MultiStepAction and
     * NativeAdObserver run between the schedulers.io() and schedulers.ui() steps.
     */
    public void createPost(SinglePost post) {

        // PostRequestCallback.onRequestResponded sets this back to false.
        requestInProgress.postValue(true);

        disposables.add((Disposable) dataManager.createpost(
                dataManager.getCreate(),
                dataManager.getCookie(),
                post.getPost().getTitle(),
                post.getPost().getContent(),
                post.getPost().getStringCategories(),
                post.getPost().getStringTags()
        )
                .subscribeOn(schedulers.io())
                .flatMap(new MultiStepAction(this, post))
                .flatMap(new NativeAdObserver(this))
                .observeOn(schedulers.ui())
                .subscribeWith(new ErrorHandlingSubscriber(new PostRequestCallback(this)) {

                    @Override
                    public void onSuccess(Object o) {

                        SinglePost result = (SinglePost) o;

                        // Status is compared ignoring case. "ok" sets postResult and one
                        // post-status flag, "error" shows a message and sets createFailed, and any
                        // other status sets nothing.
                        if (result.getStatus().equalsIgnoreCase("ok")) {

                            postResult.postValue(result);

                            // For example, a returned post status of "draft" is neither publish
                            // nor pending, so it sets createOther.
                            if (result.getPost().getStatus().equalsIgnoreCase("publish")) {
                                createPublished.postValue(true);
                            } else if (result.getPost().getStatus().equalsIgnoreCase("pending")) {
                                createPending.postValue(true);
                            } else {
                                createOther.postValue(true);
                            }

                        } else if (result.getStatus().equalsIgnoreCase("error")) {
                            showMessage(R.string.postnotpublished);
                            createFailed.postValue(true);
                        }
                    }
                }));
    }



}

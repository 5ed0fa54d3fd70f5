package app.post2;

import android.app.Application;

import androidx.lifecycle.p_2;
import androidx.lifecycle.r_2;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import app.callbacks.MultiStepAction;
import app.callbacks2.SubscriptionBinder;
import app.data.DataManager;
import app.errors.ErrorReporter;
import app.network.ErrorHandlingSubscriber;
import app.notify.IntentHelper;
import app.notify.VerificationHelper;
import app.posts.viewmodel.BaseViewModel2;

/**
 * Each create and update outcome has its own observable flag so the screen can react to each
 * status. postResult holds the post the server returned.
 */
public class PostEditorViewModel extends BaseViewModel2 {

    public final r_2<Boolean> createPublished = new r_2<>();
    public final p_2<SinglePost> postResult = new p_2<>();
    public final r_2<Boolean> updatePublished = new r_2<>();
    public final r_2<Boolean> updatePending = new r_2<>();
    public final r_2<Boolean> updateFailed = new r_2<>();
    public final r_2<Boolean> createOther = new r_2<>();
    public final r_2<Boolean> createPending = new r_2<>();
    public final r_2<Boolean> createDraft = new r_2<>();
    public final r_2<Boolean> createFailed = new r_2<>();
    public final r_2<Boolean> updateOther = new r_2<>();
    public final r_2<Boolean> loading = new r_2<>();

    public PostEditorViewModel(Application application, DataManager dataManager,
                               IntentHelper intentHelper, VerificationHelper verificationHelper,
                               ErrorReporter errorReporter) {

        super(application, dataManager, verificationHelper, errorReporter);
        new r_2<>();
    }

    /**
     * On top of the base reset, this clears the pending and "other" flags so an earlier request's
     * outcome is not left set.
     */
    @Override
    public void resetState() {
        super.resetState();
        createPending.h(false);
        createOther.h(false);
        updatePending.h(false);
        updateOther.h(false);
    }

    /**
     * Sends the post with the stored request token and the user's cookie. MultiStepAction and
     * SubscriptionBinder run between the errorReporter.io() and errorReporter.ui() steps.
     */
    public void createPost(SinglePost post) {

        // PostRequestCallback.onRequestResponded sets this back to false.
        requestInProgress.h(true);

        // Kept in disposables so this subscription is disposed together with the others.
        disposables.b(dataManager.createpost(
                dataManager.getRequestToken(),
                dataManager.getUser().getCookie(),
                post.getPost().getTitle(),
                post.getPost().getContent(),
                post.getPost().getStringCategories(),
                post.getPost().getStringTags()
        )
                .h(errorReporter.io())
                .c(new MultiStepAction(this, post))
                .c(new SubscriptionBinder(this))
                .e(errorReporter.ui())
                .i(new ErrorHandlingSubscriber(new PostRequestCallback(this)) {

                    @Override
                    public void onSuccess(Object o) {

                        SinglePost result = (SinglePost) o;

                        // A top-level status other than "ok" or "error" shows nothing and sets no
                        // flag.
                        if (result.getStatus().equalsIgnoreCase("ok")) {

                            postResult.h(result);

                            // Any post status other than "publish" or "pending", such as "draft",
                            // ends in createOther.
                            if (result.getPost().getStatus().equalsIgnoreCase("publish")) {
                                createPublished.h(true);
                            } else if (result.getPost().getStatus().equalsIgnoreCase("pending")) {
                                createPending.h(true);
                            } else {
                                createOther.h(true);
                            }

                        } else if (result.getStatus().equalsIgnoreCase("error")) {
                            showMessage(R.string.postnotpublished);
                            updateFailed.h(true);
                        }
                    }
                }));
    }



}

/*
 * Adapts six UI and view-model targets to three callback interfaces (retry, LiveData Observer and
 * RxJava Consumer) through one class. Each constructor stores its argument as an untyped target
 * and fixes an integer kind. Every callback switches on that kind and casts the target back. Kinds
 * not named in a switch fall to its default branch, which casts to one specific type. So each
 * instance is usable only for the callbacks that handle its kind: BaseFragment or CommentDialog
 * for retry, PostProcessFragment or UploadMediaDialog for observing, and DownloadManager or
 * NotificationManager2 for consuming.
 */
package app.callbacks2;

import android.view.View;

import androidx.lifecycle.Observer;

import org.json.JSONObject;

import viewmodel.NotificationManager2;
import viewmodel.DownloadManager;
import callbacks.RetryCallback;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.postlist.Posts;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

public final class CallbackObserver implements RetryCallback, Observer,io.reactivex.functions.Consumer{
    /**
     * Kept as Object so one field can hold any of the six constructor types; each callback casts
     * it according to kind.
     */
    public final Object target;
    // selects which target type the callbacks act on
    public final int kind;


    public CallbackObserver(BaseFragment baseFragment) {
        kind = 0;
        target = baseFragment;
    }

    public CallbackObserver(PostProcessFragment postProcessFragment) {
        kind = 1;
        target = postProcessFragment;
    }

    public CallbackObserver(CommentDialog commentDialog) {
        kind = 3;
        target = commentDialog;
    }

    public CallbackObserver(UploadMediaDialog uploadMediaDialog) {
        kind = 5;
        target = uploadMediaDialog;
    }

    public CallbackObserver(DownloadManager downloadManager) {
        kind = 2;
        target = downloadManager;
    }

    public CallbackObserver(NotificationManager2 notificationManager) {
        kind = 4;
        target = notificationManager;
    }


    @Override
    public void onRetry() {
        switch (kind) {
            case 0: {
                // Hides the error panel first, then reloads through viewModel3, the same view
                // model that RefreshObserver's swipe refresh uses.
                final BaseFragment baseFragment = (BaseFragment) target;
                baseFragment.errorwithretry.setVisibility(View.GONE);
                ((BaseFragment) target).viewModel3.reload();
                break;
            }

            default: {
                // Reached for a CommentDialog target; comments are reloaded for the post id the
                // dialog already holds.
                final CommentDialog postProcessFragment = (CommentDialog) target;
                postProcessFragment.errorwithretry.setVisibility(View.GONE);
                postProcessFragment.viewModel.loadComments(postProcessFragment.postId);
                break;
            }
        }

    }



    @Override
    public void onChanged(Object o) {
        switch (kind) {

            case 1:{
                // The Boolean is unboxed in the if, so this observer expects true or false and not
                // null; false only clears the banner.
                final Boolean enabled = (Boolean) o;
                final PostProcessFragment postfrag = (PostProcessFragment) target;
                if(enabled){
                    // marks the post as a draft
                    postfrag.publishState = 2;
                    // The same steps appear in MultiEventObserver with state 0 and RefreshObserver
                    // with state 1, so publishState ends up as whichever of 0, 1 or 2 arrived last
                    // as true.
                    postfrag.communicator.setEnabled(true);
                    postfrag.mediaHelper.setDraftRefresh(true);
                    postfrag.showPostPublishError(postfrag.getString(R.string.draftpost,"Post has been"),postfrag.getString(R.string.draftdetails));

                }else{
                    postfrag.hidePostPublishError();
                }
                break;
            }

            default:{
                final Boolean enabled = (Boolean) o;
                final UploadMediaDialog postfrag = (UploadMediaDialog) target;
                if(enabled){
                    // The login dialog is created once and reused on later true values; a false
                    // value does nothing here.
                    if (postfrag.loginDialog == null) {
                        postfrag.loginDialog = new LoginDialog();
                    }
                    postfrag.loginDialog.show(postfrag.getChildFragmentManager(), "LOGINDIALOG");
                    // A successful login is reported back to this upload dialog through
                    // imageListener.
                    postfrag.loginDialog.imageListener = postfrag;

                }
                break;
            }
        }
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 2:{
                final Posts reportedPosts = (Posts) o;
                final DownloadManager downloadManager = (DownloadManager) target;
                // An empty result is dropped, so observers of postList keep the last non-empty
                // list instead of receiving an empty one.
                if(reportedPosts.getPosts().size()>0){
                    downloadManager.postList.postValue(reportedPosts.getPosts());
                }
                break;
            }

            default:{
                final Throwable t = (Throwable) o;
                final NotificationManager2 notificationManager = (NotificationManager2) target;

                try {
                    // Only an HTTP error has a response body to read; any other Throwable fails
                    // this cast and goes straight to the catch.
                    final retrofit2.HttpException response = (retrofit2.HttpException) t;
                    // read the error body of the response as a string
                    String message = response.response().errorBody().string();
                    final JSONObject jObjError = new JSONObject(message);
                    // optString yields an empty string when the JSON has no error field, leaving
                    // only the fixed prefix in the message.
                    final String error = jObjError.optString("error");
                    // The flags are posted only after parsing succeeds, so a parse failure does
                    // not post them twice; postValue makes the update valid from any thread.
                    notificationManager.registerLoading.postValue(false);
                    notificationManager.userState.postValue(false);
                    notificationManager.showError("Unable to register. " + error);
                } catch (Exception e) {
                    notificationManager.registerLoading.postValue(false);
                    notificationManager.userState.postValue(false);
                    notificationManager.showMessage(R.string.registrationerror);
                }
                break;
            }
        }
    }

}

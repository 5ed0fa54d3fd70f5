/*
 * Dispatches LiveData updates, a preference change, a retry and an RxJava result to one of seven
 * targets picked by the constructor. onChanged switches on kind, and UploadMediaDialog is handled
 * by the default branch. onPreferenceChange, onRetry and accept each cast without checking kind,
 * so they apply only to instances built from FontPreferenceFragment, SinglePostFragment and
 * NotificationManager2 respectively.
 */
package app.callbacks2;

import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import viewmodel.NotificationManager2;
import callbacks.RetryCallback;
import app.ui.font.FontPreferenceFragment;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.User.PasswordReset;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

public final class MultiEventObserver implements Observer , Preference.OnPreferenceChangeListener, RetryCallback,io.reactivex.functions.Consumer{
    public final Object target;
    // selects which target type the callbacks act on
    public final int kind;

    public MultiEventObserver(BaseFragment BaseFragment) {
        kind = 0;
        target = BaseFragment;
    }



    public MultiEventObserver(FontPreferenceFragment fontPreferenceFragment) {
        kind = 2;
        target = fontPreferenceFragment;
    }


    public MultiEventObserver(PostProcessFragment postProcessFragment) {
        kind = 1;
        target = postProcessFragment;
    }

    public MultiEventObserver(SinglePostFragment singlePostFragment) {
        kind = 3;
        target = singlePostFragment;
    }

    public MultiEventObserver(CommentDialog CommentDialog) {
        kind = 4;
        target = CommentDialog;
    }

    public MultiEventObserver(NotificationManager2 notificationManager) {
        kind = 5;
        target = notificationManager;
    }

    public MultiEventObserver(UploadMediaDialog UploadMediaDialog) {
        kind = 6;
        target = UploadMediaDialog;
    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 0:{
                final Parcelable recyclerViewState = (Parcelable) o;
                final BaseFragment BaseFragment = (BaseFragment) target;
                // The Parcelable is a saved layout-manager state, and restoring it returns the
                // list to its earlier scroll position. The layout manager is dereferenced
                // directly, so it must already be set.
                BaseFragment.recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                break;
            }

            case 1:{
                final Boolean enabled = (Boolean) o;
                final PostProcessFragment postfrag = (PostProcessFragment) target;
                if(enabled){
                    // marks the post as published
                    postfrag.publishState = 0;
                    postfrag.communicator.setEnabled(true);
                    postfrag.mediaHelper.setPublishRefresh(true);
                    postfrag.showPostPublishSuccess(postfrag.getString(R.string.updated));
                }else{
                    // False hides only the success banner; publishState keeps its last value.
                    postfrag.hidePostPublishSuccess();
                }
                break;
            }

            case 4:{
                final Boolean enabled = (Boolean) o;
                final CommentDialog CommentDialog = (CommentDialog) target;
                if(enabled){
                    // A new LoginDialog is built for each true value, and its listener is set
                    // before show so that a login reports back to this comment dialog.
                    LoginDialog loginDialog = new LoginDialog();
                    loginDialog.imageListener = CommentDialog;
                    loginDialog.show(CommentDialog.getChildFragmentManager(), "LOGINDIALOG");
                }
                break;
            }


            default:{
                final Integer count = (Integer) o;
                final UploadMediaDialog uploadMediaDialog = (UploadMediaDialog) target;
                if(!uploadMediaDialog.thumbnail){
                    // The plural string is used when more than one item uploads: a count of 1 uses
                    // uploadcount and a count of 3 uses uploadcounts, each formatted with the
                    // count.
                    uploadMediaDialog.uploadcount.setText(uploadMediaDialog.getString(count>1?R.string.uploadcounts:R.string.uploadcount,count));

                }else{
                    // While a thumbnail uploads, a fixed message replaces the count, whatever its
                    // value.
                    uploadMediaDialog.uploadcount.setText(R.string.uploadingthumb);

                }

                break;
            }

        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        final FontPreferenceFragment settings = (FontPreferenceFragment) target;
        // The new value is ignored and -1 is passed whatever was chosen; returning true lets the
        // preference store the user's choice.
        settings.fontManager.setImageSize(-1);
        return true;
    }

    @Override
    public void onRetry() {
        final SinglePostFragment fragment = (SinglePostFragment) target;
        // Hides the error panel, then reloads the post using the id and ownership flag held on the
        // fragment.
        fragment.errorwithretry.setVisibility(View.GONE);
        fragment.viewModel4.loadPost(fragment.postId,fragment.ownPost);

    }

    @Override
    public void accept(Object data) {
        final NotificationManager2 notificationManager = (NotificationManager2) target;
        final PasswordReset passwordReset = (PasswordReset) data;

        // The comparison ignores case, so OK and ok both count as success and the server's message
        // is shown. Any other status shows a fixed invalid-user string.
        if(passwordReset.getStatus().equalsIgnoreCase("ok")){
            notificationManager.showError(passwordReset.getMsg());

        }else{
            notificationManager.showMessage(R.string.invaliduser);
        }
    }
}

/*
 * For a PostProcessFragment, a click shares the URL of the post in postResult through sharePost.
 * For a LoginDialog, it shows a new ResetPasswordDialog on the login dialog's parent fragment
 * manager under the tag "resetpassword".
 */
package app.ui.clicklisteners;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.dialogs.ResetPasswordDialog;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public ResetPasswordClickListener(PostProcessFragment fragment) {
        actionType = 0;
        this.target = fragment;
    }

    public ResetPasswordClickListener(LoginDialog dialog) {
        actionType = 1;
        this.target = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                PostProcessFragment postProcessFragment = (PostProcessFragment) this.target;
                // postResult must already hold a value with a post, or this chain throws
                // NullPointerException before sharing.
                String contenttext = postProcessFragment.viewModel.postResult.getValue().getPost().getUrl();
                postProcessFragment.sharePost(contenttext);
                break;
            default:
                LoginDialog loginDialog = (LoginDialog) this.target;
                // A fresh dialog is built on every click. Nothing is stored, unlike the upload
                // dialog in LikeMediaClickListener.
                ResetPasswordDialog dialog = new ResetPasswordDialog();
                // The login dialog becomes the reset dialog's target fragment, with request code
                // 10, before it is shown.
                dialog.setTargetFragment(loginDialog, 10);
                dialog.show(loginDialog.getParentFragmentManager(), "resetpassword");
                break;
        }
    }
}

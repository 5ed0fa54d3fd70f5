/*
 * In a WritePostFragment, runs RE.setUnderline in the editor. In an AuthorDialog, shows the admin
 * badge popup, passing the dialog's verify view, the admin drawable, the admin title and
 * explanation from dataManager, and the name from errdetails.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.authorposts.AuthorDialog;

public final class UnderlineAdminVerifyClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 for WritePostFragment, 1 for AuthorDialog.
     */
    public final int actionType;
    public final Object target;

    public UnderlineAdminVerifyClickListener(WritePostFragment fragment) {
        actionType = 0;
        this.target = fragment;
    }

    public UnderlineAdminVerifyClickListener(AuthorDialog dialog) {
        actionType = 1;
        this.target = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                WritePostFragment writePostFragment = (WritePostFragment) this.target;
                writePostFragment.editor.runScript("javascript:RE.setUnderline();");
                break;
            // The default branch is actionType 1, the AuthorDialog case.
            default:
                AuthorDialog authorDialog = (AuthorDialog) this.target;
                authorDialog.navigator.showFormattedStatusPopup(authorDialog.verify, R.drawable.admin_verify, authorDialog.presenter.dataManager.getAdmin(), authorDialog.presenter.dataManager.getAdminVerify(), authorDialog.errdetails.getName());
                break;
        }
    }
}

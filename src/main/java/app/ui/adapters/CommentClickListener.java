/*
 * Handles taps for either a comment row or the author dialog, depending on which constructor built
 * it. A row tap opens the reply dialog through the row's callback with the bound comment and the
 * row. A dialog tap shows the contributor verification popup.
 */
package app.ui.adapters;

import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.adapter.CommentHolder;
import com.sytanix.trickbdapp.ui.dialogs.authorposts.AuthorDialog;

public final class CommentClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public CommentClickListener(CommentHolder target) {
        this.type = 0;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                CommentHolder holder = (CommentHolder) this.target;
                int i = CommentHolder.DEFAULT_VALUE;
                holder.callback.openReplyDialog(holder.comment, holder);
                break;
            default:
                AuthorDialog dialog = (AuthorDialog) this.target;
                // Uses the contributor_verify icon, the contributor and contributor-verify strings
                // from dataManager and the name held in errdetails.
                dialog.navigator.showFormattedStatusPopup(dialog.verify, R.drawable.contributor_verify, dialog.presenter.dataManager.getContributor(), dialog.presenter.dataManager.getContributorVerify(), dialog.errdetails.getName());
                break;
        }
    }

    /**
     * Declared after onClick, but it sets type 1, the AuthorDialog branch.
     */
    public CommentClickListener(AuthorDialog target) {
        this.type = 1;
        this.target = target;
    }
}

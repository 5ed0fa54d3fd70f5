/*
 * Shows the administrator status popup when a comment's badge is clicked. The popup is anchored on
 * the holder's verify view and uses the admin drawable, the session's admin and admin-verify
 * texts, and the comment's name.
 */
package app.ui.adapters;

import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.adapter.BaseCommentHolder;
import com.sytanix.trickbdapp.model.singlepost.Comment;

public final class AdminVerifyListener implements View.OnClickListener {

    public final BaseCommentHolder holder;

    public final Comment comment;

    public AdminVerifyListener(BaseCommentHolder holder, Comment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        // The callback and session are read at click time rather than when the listener is built,
        // so the popup always reflects the session's current values.
        BaseCommentHolder holder = this.holder;
        Comment comment = this.comment;
        holder.callback.getNavigator().showFormattedStatusPopup(holder.verify, R.drawable.admin_verify, holder.callback.getSession().getAdmin(), holder.callback.getSession().getAdminVerify(), comment.getName());
    }
}

package verifylisteners;

import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;

/**
 * The admin badge of the comment a reply dialog shows: explains what the badge means.
 */
public final class AdminVerifyClickListener implements View.OnClickListener {
    public final ReplyDialog dialog;

    public AdminVerifyClickListener(ReplyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.paginator.showStatusPopup(dialog.verify, R.drawable.admin_verify, R.string.admin, R.string.admin_verify, dialog.comment.getName());
    }
}

/*
 * One listener type serving four targets, selected by the constructor. A WritePostFragment click
 * runs RE.redo in the editor. A SinglePostFragment click shows the admin badge popup for the
 * post's author. A ConfusionDialog click confirms through the dialog's listener. A ReplyDialog
 * click shows the moderator badge popup for the comment's author.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.ConfusionDialog;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;

public final class VerifyClickListener implements View.OnClickListener {
    /**
     * Set by the constructor: 0 for WritePostFragment, 1 for SinglePostFragment, 2 for
     * ConfusionDialog and 3 for ReplyDialog. onClick casts target according to this value.
     */
    public final int actionType;
    public final Object target;

    public VerifyClickListener(WritePostFragment fragment) {
        actionType = 0;
        this.target = fragment;
    }

    public VerifyClickListener(SinglePostFragment fragment) {
        actionType = 1;
        this.target = fragment;
    }

    public VerifyClickListener(ConfusionDialog dialog) {
        actionType = 2;
        this.target = dialog;
    }

    public VerifyClickListener(ReplyDialog dialog) {
        actionType = 3;
        this.target = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                WritePostFragment writePostFragment = (WritePostFragment) this.target;
                writePostFragment.editor.runScript("javascript:RE.redo();");
                break;
            case 1:
                SinglePostFragment singlePostFragment = (SinglePostFragment) this.target;
                // Admin badge: the remote-config admin title and explanation are passed along with
                // the author's name.
                singlePostFragment.verificationHelper.showFormattedStatusPopup(singlePostFragment.verify, R.drawable.admin_verify, singlePostFragment.dataManager.getAdmin(), singlePostFragment.dataManager.getAdminVerify(), singlePostFragment.singlePost.getPost().getAuthor().getName());
                break;
            case 2:
                ConfusionDialog dialog = (ConfusionDialog) this.target;
                // If onConfirm throws, the dismiss call below is not reached and the dialog stays
                // open.
                dialog.listener.onConfirm();
                // Confirms through the listener first, then closes.
                dialog.dismiss();
                break;
            default:
                ReplyDialog replyDialog = (ReplyDialog) this.target;
                // The moderator badge uses the moderator drawable with string resources for its
                // title and text. This differs from the formatted popup in case 1, which takes its
                // values from dataManager.
                replyDialog.paginator.showStatusPopup(replyDialog.verify, R.drawable.moderator_verify, R.string.moderator, R.string.moderator_verify, replyDialog.comment.getName());
                break;
        }
    }
}

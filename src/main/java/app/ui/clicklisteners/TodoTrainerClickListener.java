/*
 * In a WritePostFragment, runs RE.prepareInsert and then RE.setTodo in the editor. In a
 * ReplyDialog, shows the trainer badge popup for the comment's author.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;

public final class TodoTrainerClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public TodoTrainerClickListener(WritePostFragment fragment) {
        actionType = 0;
        this.target = fragment;
    }

    public TodoTrainerClickListener(ReplyDialog dialog) {
        actionType = 1;
        this.target = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                WritePostFragment writePostFragment = (WritePostFragment) this.target;
                writePostFragment.editor.runScript("javascript:RE.prepareInsert();");
                // The current time in milliseconds is passed as the argument. For example, 1000
                // gives RE.setTodo('1000'), so clicks at different moments send different values.
                writePostFragment.editor.runScript("javascript:RE.setTodo('" + System.currentTimeMillis() + "');");
                break;
            default:
                ReplyDialog replyDialog = (ReplyDialog) this.target;
                // Combines the author badge drawable with the trainer title and explanation string
                // resources.
                replyDialog.paginator.showStatusPopup(replyDialog.verify, R.drawable.author_verify, R.string.trainer, R.string.trainer_verify, replyDialog.comment.getName());
                break;
        }
    }
}

/*
 * One click listener type for five kinds of target. Each constructor stores its target and a kind
 * code from 0 to 4, and onClick casts the target back by that code. Kind 0 toggles a category's
 * notification, 1 runs a bold script in a post editor, 2 shows a moderator verification popup, 3
 * confirms and closes a ConfusionDialog, and 4 sends a reply. The fields are final and set only in
 * these constructors, so the code always matches the target type.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.adapter.BaseCategoryViewHolder;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.ConfusionDialog;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;

public final class ClickHandler implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ClickHandler(ConfusionDialog target) {
        this.kind = 3;
        this.target = target;
    }

    public ClickHandler(ReplyDialog target) {
        this.kind = 4;
        this.target = target;
    }

    public ClickHandler(BaseCategoryViewHolder target) {
        this.kind = 0;
        this.target = target;
    }

    public ClickHandler(WritePostFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public ClickHandler(SinglePostFragment target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = kind;
        switch (action) {
            case 0:
                BaseCategoryViewHolder h2 = (BaseCategoryViewHolder) target;
                // The flag flips before use, so the new state is what gets reported.
                h2.isSelected = !h2.isSelected;
                if (h2.isSelected) {
                    // Notifications are enabled through callback2 only when switching on;
                    // presenter2 is told in both directions.
                    h2.callback2.enableNotification(h2.category.getSlug());
                }
                // presenter2 is set while the holder is attached and nulled on detach.
                h2.presenter2.onNotificationToggle(h2.category, h2.isSelected);
                break;
            case 1:
                ((WritePostFragment) target).editor.runScript("javascript:RE.setBold();");
                break;
            case 2:
                ((SinglePostFragment) target).verificationHelper.showFormattedStatusPopup(
                        ((SinglePostFragment) target).verify,
                        R.drawable.moderator_verify, ((SinglePostFragment) target).viewModel4.dataManager.getModerator(),
                        ((SinglePostFragment) target).viewModel4.dataManager.getModeratorVerify(),
                        ((SinglePostFragment) target).singlePost.getPost().getAuthor().getName());
                break;
            case 3:
                ConfusionDialog h = (ConfusionDialog) target;
                // The listener runs before dismiss, while the dialog is still showing.
                h.listener.onConfirm();
                h.dismiss();
                break;
            // Kind 4 is the only other code the constructors set.
            default:
                ReplyDialog h3 = (ReplyDialog) target;
                String text = h3.commentText.getText().toString();
                // The typed text passes through pendingQueue: it is added, then the head is taken
                // as the reply body.
                h3.pendingQueue.add(text);
                h3.viewModel.sendReply(h3.replyText, h3.comment.getId(), h3.pendingQueue.poll());
                // getActivity is null once the dialog is detached, so the keyboard is hidden only
                // while it is attached.
                if (h3.getActivity() != null) {
                    ((InputMethodManager) h3.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(h3.rootview.getWindowToken(), 0);
                }
                // The field is emptied only after its text has been read and sent.
                h3.commentText.setText("");
                break;
        }
    }
}

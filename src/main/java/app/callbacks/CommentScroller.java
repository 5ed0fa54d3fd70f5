package app.callbacks;

import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;

/* Scrolls the comment recycler view to its end to display a newly posted comment */
public final class CommentScroller implements Runnable {
    public final Object target;
    public final int kind;

    public CommentScroller(CommentDialog commentDialog) {
        kind = 1;
        this.target = commentDialog;
    }


    @Override
    public final void run() {
        switch (kind) {
            default: {
                ((CommentDialog) target).commentView.scrollToPosition(((CommentDialog) target).adapter.getItemCount() - 1);
                return;
            }
        }
    }
}

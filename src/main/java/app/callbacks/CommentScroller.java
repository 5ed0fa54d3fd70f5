package app.callbacks;

import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;

/* Scrolls the comment recycler view to its end to display a newly posted comment,
         or passes a pending invocation on to its callback */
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

            case 0: {
                ((PendingInvocation) target).callback.a(((PendingInvocation) target).key, ((PendingInvocation) target).args);
                return;
            }
            default: {
                ((CommentDialog) target).commentView.scrollToPosition(((CommentDialog) target).adapter.b() - 1);
                return;
            }
        }
    }
}

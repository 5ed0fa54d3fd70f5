package app.ui.comments;

import android.view.View;

import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;

import app.callbacks.CommentScroller;

/**
 * When the comment list gets shorter (the keyboard opened), it scrolls back to the last comment.
 */
public final class CommentLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CommentDialog dialog;

    public CommentLayoutChangeListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom < oldBottom) {
            v.post(new CommentScroller(dialog));
        }
    }
}

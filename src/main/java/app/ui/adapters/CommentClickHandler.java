/*
 * Click listener for two targets, chosen by a kind code fixed in the constructor. Kind 0 reports a
 * category row click to the holder's presenter2. Kind 1 sends a comment from a CommentDialog,
 * hides the keyboard and clears the input.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;

public final class CommentClickHandler implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public CommentClickHandler(ClickableCategoryHolder target) {
        this.kind = 0;
        this.target = target;
    }

    public CommentClickHandler(CommentDialog target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = kind;
        switch (action) {
            case 0:
                ClickableCategoryHolder h = (ClickableCategoryHolder) target;
                // presenter2 is set on attach and nulled on detach, so this relies on the row
                // being attached.
                h.presenter2.onCategoryClick(h.category);
                break;
            case 1:
                CommentDialog h2 = (CommentDialog) target;
                String text = h2.commentText.getText().toString();
                // The text passes through pendingQueue, and its head is sent together with postId.
                h2.pendingQueue.add(text);
                h2.viewModel.sendComment(h2.postId, h2.pendingQueue.poll());
                // The keyboard is hidden only while the dialog has an activity.
                if (h2.getActivity() != null) {
                    ((InputMethodManager) h2.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(h2.rootview.getWindowToken(), 0);
                }
                h2.commentText.setText("");
                break;
        }
    }

}

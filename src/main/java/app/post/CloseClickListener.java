/*
 * Dialog button listener that calls close on the post activity given at construction. It ignores
 * which dialog and which button fired it, and it does not dismiss the dialog itself.
 */
package app.post;

import android.content.DialogInterface;

import com.sytanix.trickbdapp.ui.activity.post.PostActivity;

public final class CloseClickListener implements DialogInterface.OnClickListener {
        public final PostActivity activity;

        public CloseClickListener(PostActivity postActivity) {
            this.activity = postActivity;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            PostActivity postActivity = this.activity;
            int i2 = PostActivity.STEP_WRITE;
            postActivity.close();
        }
    }

/*
 * Dialog listener that only triggers back navigation through the activity's
 * OnBackPressedDispatcher. Unlike DismissPublishClickListener, it neither clears the draft nor
 * dismisses the dialog.
 */
package app.post;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import com.sytanix.trickbdapp.ui.activity.post.PostActivity;

public final class PublishClickListener implements DialogInterface.OnClickListener {
        public final PostActivity activity;

        public PublishClickListener(PostActivity postActivity) {
            this.activity = postActivity;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            // The activity is used as a ComponentActivity because only getOnBackPressedDispatcher
            // is needed from it.
            ComponentActivity componentActivity = this.activity;
            int i2 = PostActivity.STEP_WRITE;
            componentActivity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

/*
 * Dialog button listener that clears the draft held by the post activity's view model and then
 * dismisses the dialog. Unlike DismissPublishClickListener, it leaves the activity where it is and
 * does not navigate back.
 */
package app.post;

import android.content.DialogInterface;

import com.sytanix.trickbdapp.ui.activity.post.PostActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
        public final PostActivity activity;

        public DismissClickListener(PostActivity postActivity) {
            this.activity = postActivity;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            PostActivity postActivity = this.activity;
            postActivity.viewModel.clearDraft();
            dialogInterface.dismiss();
        }
    }

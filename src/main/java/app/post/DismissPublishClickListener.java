package app.post;

import android.content.DialogInterface;

import com.sytanix.trickbdapp.ui.activity.post.PostActivity;

/**
 * Clears the activity's draft, dismisses the dialog, then sends a back press through the
 * activity's OnBackPressedDispatcher. The draft is therefore already empty when any registered
 * back callback or the default back handling runs.
 */
public final class DismissPublishClickListener implements DialogInterface.OnClickListener {
        public final PostActivity activity;

        public DismissPublishClickListener(PostActivity postActivity) {
            this.activity = postActivity;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            PostActivity postActivity = this.activity;
            postActivity.viewModel.clearDraft();
            dialogInterface.dismiss();
            postActivity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

package app.post;

import android.content.DialogInterface;

import com.sytanix.trickbdapp.model.singlepost.SinglePost;
import com.sytanix.trickbdapp.ui.activity.post.PostActivity;

/**
 * Captures a post activity and a post at construction and calls openPost with that post when a
 * dialog button is clicked. The button index and dialog are ignored, and the dialog is not
 * dismissed here, so the same post opens whichever button carries this listener.
 */
public final class OpenPostClickListener implements DialogInterface.OnClickListener {
        public final PostActivity activity;
        public final SinglePost post;

        public OpenPostClickListener(PostActivity postActivity, SinglePost singlePost) {
            this.activity = postActivity;
            this.post = singlePost;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            PostActivity postActivity = this.activity;
            SinglePost singlePost = this.post;
            int i2 = PostActivity.STEP_WRITE;
            postActivity.openPost(singlePost);
        }
    }

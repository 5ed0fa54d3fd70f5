/*
 * Built per post with the activity and its id; a click starts ViewPost with that id in the extra
 * named postID, the key ViewPost has to read, and leaves the dialog itself alone.
 */
package actions;

import android.content.DialogInterface;
import android.content.Intent;

import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.ViewPost;

/**
 * The intent dialog's button opens the post it names.
 */
public final class OpenPostClickListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;
    public final String postId;

    public OpenPostClickListener(HomeActivity activity, String postId) {
        this.activity = activity;
        this.postId = postId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, ViewPost.class);
        intent.putExtra("postID", postId);
        activity.startActivity(intent);
    }
}

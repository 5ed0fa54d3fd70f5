package clicks;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;

/**
 * The comment item of the post screen's bottom bar opens the comments.
 */
public final class CommentClickListener implements View.OnClickListener {
    public final SinglePostFragment fragment;

    public CommentClickListener(SinglePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showComments();
    }
}

/*
 * Click listener serving three screens, chosen by constructor. A reply row selects its comment
 * through the row's callback. The publish screen passes its post to communicator.openPost and then
 * calls setEnabled(false). The write screen's button asks the editor for heading level 1.
 */
package app.ui.adapters;

import android.view.View;

import com.sytanix.trickbdapp.adapter.BaseCommentHolder;
import com.sytanix.trickbdapp.model.singlepost.Comment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;

import callbacks.CommentCallback;

public final class ClickDispatcher implements View.OnClickListener {

    public final Object target;
    /**
     * Codes: 0 ReplyCommentHolder, 1 PostProcessFragment, 2 WritePostFragment.
     */
    public final int type;

    public ClickDispatcher(ReplyCommentHolder target) {
        this.type = 0;
        this.target = target;
    }

    public ClickDispatcher(PostProcessFragment target) {
        this.type = 1;
        this.target = target;
    }

    public ClickDispatcher(WritePostFragment target) {
        this.type = 2;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                BaseCommentHolder holder = (ReplyCommentHolder) this.target;
                CommentCallback callback = holder.callback;
                Comment comment = holder.comment;
                // The comment is read from the holder at click time, so it is whatever the row is
                // bound to when tapped.
                callback.onCommentSelected(comment);
                break;
            case 1:
                PostProcessFragment fragment = (PostProcessFragment) this.target;
                // The post is handed to the communicator before update mode is cleared.
                fragment.communicator.openPost(fragment.post);
                fragment.communicator.setEnabled(false);
                break;
            default:
                ((WritePostFragment) this.target).editor.setHeading(1);
                break;
        }
    }

}

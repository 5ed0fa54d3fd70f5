/*
 * Reply row whose only binding work is the click listener.
 */
package app.ui.adapters;

import android.view.View;

import com.sytanix.trickbdapp.adapter.BaseCommentHolder;

import callbacks.CommentCallback;

public class ReplyCommentHolder extends BaseCommentHolder {

    public ReplyCommentHolder(View itemView, CommentCallback callback) {
        super(itemView, callback);
    }

    @Override
    public void bindComment() {
        // Each bind sets a new type-0 ClickDispatcher, which passes the row's current comment to
        // callback.onCommentSelected.
        itemView.setOnClickListener(new ClickDispatcher(this));
    }

}

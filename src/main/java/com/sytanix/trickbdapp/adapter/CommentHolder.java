/*
 * Concrete comment row that adds a reply counter. bindComment shows the current reply count from
 * the bound comment and attaches the reply and row click handlers, and updateReplies can be called
 * again later to store and show a new count.
 */
package com.sytanix.trickbdapp.adapter;

import app.ui.adapters.CommentClickListener;
import app.ui.adapters.CommentClickHandler2;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sytanix.trickbdapp.R;

import replies.ReplyCallback;

import callbacks.CommentCallback;

public class CommentHolder extends BaseCommentHolder implements ReplyCallback
{

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.reply)
    public TextView reply;

    public CommentHolder(View view, CommentCallback callback)
    {
        super(view, callback);
    }

    @Override
    public void bindComment()
    {
        // Reads comment, so it must be set before bindComment; updateReplies writes the same count
        // back into it.
        updateReplies(comment.getRepliesCount());
        reply.setOnClickListener(new CommentClickListener(this));
        // Replaces the listener set in BaseCommentHolder's constructor, so that class's empty
        // onClick no longer handles row taps.
        itemView.setOnClickListener(new CommentClickHandler2(this));
    }

    @Override
    public void updateReplies(int count)
    {
        // The count is stored in the comment before the label changes, so the model and the label
        // stay in step.
        comment.setRepliesCount(count);
        // With a count of 1 the replies string gets 1 and "reply"; with 3 it gets 3 and "replies";
        // with 0 or less the add-reply text is shown instead.
        if (count > DEFAULT_VALUE)
        {
            reply.setVisibility(View.VISIBLE);
            reply.setText(reply.getResources().getString(R.string.replies, count, count == 1 ? "reply" : "replies"));
        }
        else
        {
            reply.setText(R.string.addreply);
        }
    }

    @Override
    public void onReplyCountChanged(int count)
    {

    }
}

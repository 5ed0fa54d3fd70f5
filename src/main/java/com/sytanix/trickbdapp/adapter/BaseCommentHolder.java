/*
 * Abstract RecyclerView holder for one comment row. The constructor keeps the CommentCallback,
 * binds the avatar, verify badge, author name, content and date views, and registers the holder as
 * the row's click listener. Subclasses fill the views in bindComment from the public comment
 * field, which must be set first.
 */
package com.sytanix.trickbdapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.singlepost.Comment;

import callbacks.CommentCallback;

public abstract class BaseCommentHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{

    /**
     * ImageView author_image.
     */
    @BindView(R.id.author_image)
    public ImageView author_image;
    @BindView(R.id.verify)
    public ImageView verify;
    /**
     * TextView for author name.
     */
    @BindView(R.id.authorName)
    public TextView authorName;

    /**
     * TextView for comments.
     */
    @BindView(R.id.commentContent)
    public TextView commentContent;

    /**
     * TextView for Date.
     */
    @BindView(R.id.date)
    public TextView date;

    /**
     * Read by subclasses in bindComment, so it has to be assigned before that call.
     */
    public Comment comment;

    public CommentCallback callback;

    public BaseCommentHolder(View itemView, CommentCallback callback)
    {
        super(itemView);
        this.callback = callback;
        ButterKnife.bind(this, itemView);
        // onClick below is empty, so row taps do nothing unless a subclass overrides onClick or
        // sets another listener.
        itemView.setOnClickListener(this);
    }

    /**
     * For binding comments.
     */
    public abstract void bindComment();

    @Override
    public void onClick(View view)
    {

    }
}

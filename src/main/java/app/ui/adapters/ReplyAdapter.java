/*
 * Comment list adapter for replies; its rows are ReplyCommentHolder instances that select a
 * comment on tap.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sytanix.trickbdapp.model.singlepost.Comment;

import java.util.ArrayList;

import callbacks.CommentCallback;

public class ReplyAdapter extends CommentListAdapter {

    public ReplyAdapter(int resId, ArrayList<Comment> comments, CommentCallback callback) {
        super(resId, comments, callback);
    }

    @Override
    public RecyclerView.ViewHolder createContentHolder(View v) {
        // Every row shares the adapter's callback.
        return new ReplyCommentHolder(v, callback);
    }

}

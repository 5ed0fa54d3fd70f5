/*
 * Comment list adapter whose content rows are CommentHolder instances; layout, data and callback
 * are handed to CommentListAdapter.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sytanix.trickbdapp.adapter.CommentHolder;
import com.sytanix.trickbdapp.model.singlepost.Comment;

import java.util.ArrayList;

import callbacks.CommentCallback;

public class CommentAdapter extends CommentListAdapter {

    public CommentAdapter(int resId, ArrayList<Comment> comments, CommentCallback callback) {
        super(resId, comments, callback);
    }

    @Override
    public RecyclerView.ViewHolder createContentHolder(View v) {
        // Each new row is given the adapter's callback field.
        return new CommentHolder(v, callback);
    }

}

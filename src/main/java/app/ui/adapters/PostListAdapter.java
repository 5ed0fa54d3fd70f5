/*
 * Post adapter whose rows are PostHolder2 views inflated from the post layout and bound from the
 * inherited posts list.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.postlist.Post;

import app.data.DataManager;
import presenters.PostPresenter;

public class PostListAdapter extends BasePostAdapter {

    public PostListAdapter(PostPresenter callback, DataManager presenter) {
        super(callback, presenter);
    }

    @Override
    public RecyclerView.ViewHolder createPostHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new PostHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.post, parent, false), dataManager);
    }

    @Override
    public void bindPostHolder(RecyclerView.ViewHolder viewHolder, int position, int withadposition) {
        // position indexes the posts list. Both it and withadposition are written onto the Post
        // before binding, and the binding also receives postIds.
        Post post = posts.get(position);
        post.setposition(position);
        post.setWithadposition(withadposition);
        ((PostHolder2) viewHolder).bindPost(post, postIds);
    }

}

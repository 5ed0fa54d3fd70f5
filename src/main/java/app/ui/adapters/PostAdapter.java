/*
 * Builds on BasePostAdapter for the post list. It inflates the post layout into PostHolder rows
 * and binds each post by its index in the posts list. Before binding, it records on the post both
 * that content index and the item's position in the adapter, which the caller passes in
 * separately.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.DataManager;
import presenters.PostPresenter;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.postlist.Post;

public class PostAdapter extends BasePostAdapter {
    public PostAdapter(PostPresenter presenter, DataManager manager) {
        super(presenter, manager);
    }

    @Override
    public RecyclerView.ViewHolder createPostHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v = inflater.inflate(R.layout.post, viewGroup, false);
        return new PostHolder(v, dataManager);
    }

    @Override
    public void bindPostHolder(RecyclerView.ViewHolder viewHolder, int contentPos, int itemPos) {
        // Example: with contentPos 2 and itemPos 3, the post stores position 2 and adapter
        // position 3 before binding.
        Post post = posts.get(contentPos);
        post.setposition(contentPos);
        post.setWithadposition(itemPos);

        // A holder of any other class is left unbound here. A PostHolder also receives the
        // adapter's postIds.
        if (viewHolder instanceof PostHolder) {
            ((PostHolder) viewHolder).bindPost(post, postIds);
        }
    }
}

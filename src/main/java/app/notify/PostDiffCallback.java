/*
 * DiffUtil callback comparing two post lists. Items match when their ids are equal. A matched item
 * counts as unchanged when the titles are equal, so a change only in other fields produces no
 * update for that row.
 */
package app.notify;

import androidx.recyclerview.widget.DiffUtil;

import com.sytanix.trickbdapp.model.postlist.Post;

import java.util.List;

public class PostDiffCallback extends DiffUtil.Callback {
    public final List<Post> oldList;
    public final List<Post> newList;

    /**
     * Both lists are held by reference and must not change while DiffUtil is computing the diff.
     */
    public PostDiffCallback(List<Post> old, List<Post> latest) {
        this.oldList = old;
        this.newList = latest;
    }
    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int old, int latest) {
        Post OldPost = oldList.get(old);
        Post NewPost = newList.get(latest);
        return OldPost.getId().equals(NewPost.getId());
    }

    @Override
    public boolean areContentsTheSame(int old, int latest) {
        Post OldPost = oldList.get(old);
        Post NewPost = newList.get(latest);

        return OldPost.getTitle().equals(NewPost.getTitle());
    }


}

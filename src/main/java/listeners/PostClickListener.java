package listeners;

import android.widget.ImageView;

import com.sytanix.trickbdapp.model.postlist.Post;

/**
 * A screen listing posts: a tapped post opens in the post pager.
 */
public interface PostClickListener {
    void openViewPost(int position, Post post, ImageView imageView);
}

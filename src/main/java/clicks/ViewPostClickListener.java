/*
 * Click handler shown after a post is sent: it reads the sent post from the fragment and starts
 * the post screen for it with the extras that screen reads.
 */
package clicks;

import android.content.Intent;
import android.view.View;

import com.sytanix.trickbdapp.model.singlepost.DetailsPost;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.ViewPost;

/**
 * Opens the post just sent, as the author's own single post.
 */
public final class ViewPostClickListener implements View.OnClickListener {
    public final PostProcessFragment fragment;

    public ViewPostClickListener(PostProcessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Read at click time, so the fragment's post must already hold the server's result or this
        // throws.
        DetailsPost post = fragment.post.getPost();
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        Intent intent = new Intent(fragment.requireActivity(), ViewPost.class);
        intent.putExtra("title", post.getTitle());
        intent.putExtra("postID", post.getId());
        intent.putExtra("thumbUrl", post.getThumbnail());
        // Marks the opened post as the user's own, as opposed to one opened from a list.
        intent.putExtra("author", true);
        fragment.startActivity(intent);
    }
}

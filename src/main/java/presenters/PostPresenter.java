package presenters;

import com.sytanix.trickbdapp.model.postlist.Post;

/**
 * The list screen a post row reports to: its bookmark star and its own-post menu.
 */
public interface PostPresenter {
    void setBookmark(Post post, boolean checked);

    void deletePost(Post post);

    void openPost(Post post);
}

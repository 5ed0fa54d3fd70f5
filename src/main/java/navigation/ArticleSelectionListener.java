package navigation;

import com.sytanix.trickbdapp.model.postlist.Post;

/**
 * What a post screen is told about the post it shows and the posts listed with it.
 */
public interface ArticleSelectionListener {
    void onPostSelected(Post post);

    void onPostUpdated(Post post);

    void onLikeSelected(int position);

    void onCommentSelected(int position);

    void setCommentCount(int count);

    void onScrollChanged(int scrollY);
}

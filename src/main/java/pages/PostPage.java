package pages;

/**
 * One page of the post pager: what its SinglePostFragment needs before the post is loaded.
 */
public class PostPage {
    public final String title;
    public final String thumbUrl;
    public final String postId;
    public final boolean loadComments;

    public PostPage(String title, String thumbUrl, String postId, boolean loadComments) {
        this.title = title;
        this.thumbUrl = thumbUrl;
        this.postId = postId;
        this.loadComments = loadComments;
    }
}

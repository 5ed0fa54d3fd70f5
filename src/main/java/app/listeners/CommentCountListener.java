package app.listeners;

/**
 * Told the post's comment count after the comments dialog loaded or sent comments.
 */
public interface CommentCountListener {
    void setCommentCount(int count);
}

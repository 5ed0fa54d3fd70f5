package entity;

/**
 * Room entity of the likes table: whether a user liked a post.
 */
public class CommentEntity {
    public int userId;
    public int id;
    public int postId;
    public boolean like;
}

package app.entity;

/**
 * Room entity of the reports table: whether a user reported a post.
 */
public class MetaEntity {
    public int id;
    public int userId;
    public int postId;
    public boolean report;
}

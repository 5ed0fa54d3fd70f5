package app.entity;

/**
 * Room entity of the notification table: whether notifications of a category are on.
 */
public class Notification {
    public int id;
    public int catId;
    public boolean enabled;
}

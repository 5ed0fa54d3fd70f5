package replies;

/**
 * A comment row, told the number of replies of its comment.
 */
public interface ReplyCallback {
    void updateReplies(int count);

    void onReplyCountChanged(int count);
}

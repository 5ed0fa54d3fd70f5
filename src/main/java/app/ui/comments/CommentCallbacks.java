package app.ui.comments;

import callbacks.CommentCallback;

/**
 * The comments dialog: also told when a reply was added, which counts as one more comment.
 */
public interface CommentCallbacks extends CommentCallback {
    void onCommentAdded(int total);
}

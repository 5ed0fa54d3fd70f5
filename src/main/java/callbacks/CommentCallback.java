package callbacks;

import com.sytanix.trickbdapp.model.singlepost.Comment;

import app.data.DataManager;
import app.notify.VerificationHelper;
import replies.ReplyCallback;

/**
 * The dialog that lists comment rows, as the rows and their badges see it.
 */
public interface CommentCallback {
    DataManager getSession();

    VerificationHelper getNavigator();

    /** The post author's id: rows by this user are marked as the author's. */
    int getAuthorId();

    /** Opens the replies of a comment; the row hears of replies added there. */
    void openReplyDialog(Comment comment, ReplyCallback reply);

    /** A row was tapped to answer it. */
    void onCommentSelected(Comment comment);
}

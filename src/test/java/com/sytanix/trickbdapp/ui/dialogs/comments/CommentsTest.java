/*
 * Robolectric tests of comments and replies on the post screen, against a server started once for
 * the class. A post is opened through AppTestSupport.openPost, either as a viewed post or with
 * "loadcomment", which opens the comment dialog at once. From there, tests follow comment dialog →
 * reply dialog → login dialog, each found in the child fragment manager of the one before. Comment
 * text is compared after HTML is stripped, and every tap first asserts the view is on screen.
 */
package com.sytanix.trickbdapp.ui.dialogs.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.AppTestSupport.logIn;
import static testsupport.AppTestSupport.waitFor;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.adapter.CommentHolder;
import com.sytanix.trickbdapp.model.singlepost.Comment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import server.Main;
import testsupport.AppTestSupport;

/** Comments and replies, from the post screen's comment action, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CommentsTest {
    /**
     * Shared by all tests in the class; comments added by one test remain for the others.
     */
    static Main server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer("comments", true);
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void loggedInUserCommentsAndSeesItCounted() {
        logIn("reader", "reader-pass");
        SinglePostFragment post = openPost("Free up space on your phone", false);
        // The comment entry is an action view in the bottom bar menu, so the view itself is tapped
        // rather than the menu item.
        tap(post.bottomBarMenu.getMenu().findItem(R.id.comment).getActionView());
        CommentDialog dialog = (CommentDialog) post.getChildFragmentManager().findFragmentByTag("COMMENTIALOG");
        assertNotNull(dialog);
        waitFor(() -> dialog.comments.size() == 2);
        // The header counts the post's comments including replies, so it reads 3 while only 2
        // top-level rows are listed.
        assertEquals("Comments (3)", dialog.commentheader.titleView.getText().toString());
        // no send button for an empty comment
        assertEquals(View.GONE, dialog.addcomment.getVisibility());

        dialog.commentText.setText("Worked on my tablet too.");
        tap(dialog.addcomment);
        // A new top-level comment goes to the end of the list: 2 rows become 3, and the header and
        // the post's own count both go from 3 to 4.
        waitFor(() -> dialog.comments.size() == 3);
        assertEquals("Worked on my tablet too.", text(dialog.comments.get(2)));
        assertEquals("Comments (4)", dialog.commentheader.titleView.getText().toString());
        assertEquals("4", post.commentCountText.getText().toString());
        // The input is cleared after a successful send.
        assertEquals("", dialog.commentText.getText().toString());

        // stored: a reload lists it again, last (oldest first)
        tap(dialog.refreshComments);
        // Both the list and the adapter are waited on, since the list can be refilled before the
        // adapter reports the new count.
        waitFor(() -> dialog.comments.size() == 3 && dialog.commentView.getAdapter().getItemCount() == 3);
        assertEquals("Worked on my tablet too.", text(dialog.comments.get(2)));
        assertEquals("Comments (4)", dialog.commentheader.titleView.getText().toString());
    }

    @Test
    public void loggedInUserRepliesWithMentionAndSeesItUnderTheComment() {
        logIn("newbie", "newbie-pass");
        SinglePostFragment post = openPost("Make a strong password", false);
        tap(post.bottomBarMenu.getMenu().findItem(R.id.comment).getActionView());
        CommentDialog comments = (CommentDialog) post.getChildFragmentManager().findFragmentByTag("COMMENTIALOG");
        // The row must be laid out, not only loaded, or findViewHolderForAdapterPosition below
        // would return null.
        waitFor(() -> comments.comments.size() == 1 && comments.commentView.getChildCount() == 1);
        CommentHolder row = (CommentHolder) comments.commentView.findViewHolderForAdapterPosition(0);
        assertEquals("2 replies", row.reply.getText().toString());

        tap(row.reply);
        ReplyDialog replies = (ReplyDialog) comments.getChildFragmentManager().findFragmentByTag("replydialog");
        assertNotNull(replies);
        waitFor(() -> replies.comments.size() == 2 && replies.commentView.getChildCount() == 2);
        // The reply dialog heads its list with the parent comment's text.
        assertEquals("A manager makes this painless.", replies.commentContent.getText().toString());
        // tapping a reply starts an answer to its author
        tap(replies.commentView.findViewHolderForAdapterPosition(1).itemView);
        // The pre-filled mention ends in a no-break space (U+00A0), not a plain space; append
        // keeps it in front of the typed text.
        assertEquals("@Rafi Reader\u00a0", replies.commentText.getText().toString());

        replies.commentText.append("good question.");
        tap(replies.addcomment);
        waitFor(() -> replies.comments.size() == 3);
        // Replies are listed newest first, so the new reply is at index 0, unlike top-level
        // comments, which are added last.
        assertEquals("@Rafi Reader\u00a0good question.", text(replies.comments.get(0)));
        // The row in the comment dialog updates its reply count and the header its total, 3 + 1 =
        // 4, without a reload.
        assertEquals("3 replies", row.reply.getText().toString());
        assertEquals("Comments (4)", comments.commentheader.titleView.getText().toString());

        // stored under that comment, newest first
        tap(comments.refreshComments);
        // After a reload the reply is read from the comment's own reply list, which confirms the
        // server stored it under that comment.
        waitFor(() -> comments.comments.size() == 1 && comments.comments.get(0).getReplies().size() == 3);
        assertEquals("@Rafi Reader\u00a0good question.", text(comments.comments.get(0).getReplies().get(0)));
    }

    @Test
    public void loggedOutUserIsSentToLogIn() {
        SinglePostFragment post = openPost("Free up space on your phone", true);
        CommentDialog comments = (CommentDialog) post.getChildFragmentManager().findFragmentByTag("COMMENTIALOG");
        // With "loadcomment" the dialog exists right after opening, with no tap on the comment
        // action.
        assertNotNull("loadcomment opens the comments at once", comments);
        waitFor(() -> comments.comments.size() >= 2 && comments.commentView.getChildCount() >= 2);
        // Logged out, the input row is hidden and a login button takes its place.
        assertEquals(View.GONE, comments.addCommentlayout.getVisibility());
        tap(comments.loginToComment);
        // the user backs out of the login before trying the replies
        ((DialogFragment) comments.getChildFragmentManager().findFragmentByTag("LOGINDIALOG")).dismissNow();

        tap(((CommentHolder) comments.commentView.findViewHolderForAdapterPosition(0)).reply);
        ReplyDialog replies = (ReplyDialog) comments.getChildFragmentManager().findFragmentByTag("replydialog");
        waitFor(() -> replies.commentView != null);
        // The reply dialog hides its input the same way and offers its own login, shown in its own
        // child fragment manager.
        assertEquals(View.GONE, replies.addCommentlayout.getVisibility());
        tap(replies.loginToComment);
        assertNotNull(replies.getChildFragmentManager().findFragmentByTag("LOGINDIALOG"));
    }

    /** Opens the post screen on one post, as a post list or a notification (loadcomment) would. */
    static SinglePostFragment openPost(String title, boolean loadComments) {
        // The predicate tells openPost when the page is ready: the comment count text has been
        // filled.
        return AppTestSupport.openPost(title, loadComments ? "loadcomment" : "viewed",
                p -> p.commentCountText != null && p.commentCountText.getText().length() > 0);
    }

    static String text(Comment comment) {
        // Stored comments are HTML; fromHtml strips the markup and trim removes the trailing line
        // breaks it leaves.
        return android.text.Html.fromHtml(comment.getContent()).toString().trim();
    }

    static void tap(View view) {
        // Fails the test if the view is hidden, so a test cannot tap what a reader could not see.
        assertTrue(view.isShown());
        AppTestSupport.tap(view);
    }
}

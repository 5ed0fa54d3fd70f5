package com.sytanix.trickbdapp.ui.dialogs.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import androidx.fragment.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.adapter.CommentHolder;
import com.sytanix.trickbdapp.application.ApiApplication;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.model.singlepost.Comment;
import com.sytanix.trickbdapp.ui.activity.viewpost.ViewPost;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.data.DataManager;
import server.Main;

/** J11 comments and J12 replies, from the post screen's comment action, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CommentsTest {
    static Main server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Main.start(0, Files.createTempDirectory("comments"), Paths.get("stubs/host/server/seed.json"));
        Main.trust(server.trustStore);
        System.setProperty("app.baseurl", server.baseUrl());
        System.setProperty("remoteconfig.source", server.site() + "/remote-config.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("app.baseurl");
        System.clearProperty("remoteconfig.source");
    }

    @Test
    public void loggedInUserCommentsAndSeesItCounted() {
        logIn("reader", "reader-pass");
        SinglePostFragment post = openPost("Free up space on your phone", false);
        tap(post.bottomBarMenu.getMenu().findItem(R.id.comment).getActionView());
        CommentDialog dialog = (CommentDialog) post.getChildFragmentManager().findFragmentByTag("COMMENTIALOG");
        assertNotNull(dialog);
        waitFor(() -> dialog.comments.size() == 2);
        assertEquals("Comments (3)", dialog.commentheader.titleView.getText().toString());
        // no send button for an empty comment
        assertEquals(View.GONE, dialog.addcomment.getVisibility());

        dialog.commentText.setText("Worked on my tablet too.");
        tap(dialog.addcomment);
        waitFor(() -> dialog.comments.size() == 3);
        assertEquals("Worked on my tablet too.", text(dialog.comments.get(2)));
        assertEquals("Comments (4)", dialog.commentheader.titleView.getText().toString());
        assertEquals("4", post.commentCountText.getText().toString());
        assertEquals("", dialog.commentText.getText().toString());

        // stored: a reload lists it again, last (oldest first)
        tap(dialog.refreshComments);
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
        waitFor(() -> comments.comments.size() == 1 && comments.commentView.getChildCount() == 1);
        CommentHolder row = (CommentHolder) comments.commentView.findViewHolderForAdapterPosition(0);
        assertEquals("2 replies", row.reply.getText().toString());

        tap(row.reply);
        ReplyDialog replies = (ReplyDialog) comments.getChildFragmentManager().findFragmentByTag("replydialog");
        assertNotNull(replies);
        waitFor(() -> replies.comments.size() == 2 && replies.commentView.getChildCount() == 2);
        assertEquals("A manager makes this painless.", replies.commentContent.getText().toString());
        // tapping a reply starts an answer to its author
        tap(replies.commentView.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("@Rafi Reader\u00a0", replies.commentText.getText().toString());

        replies.commentText.append("good question.");
        tap(replies.addcomment);
        waitFor(() -> replies.comments.size() == 3);
        assertEquals("@Rafi Reader\u00a0good question.", text(replies.comments.get(0)));
        assertEquals("3 replies", row.reply.getText().toString());
        assertEquals("Comments (4)", comments.commentheader.titleView.getText().toString());

        // stored under that comment, newest first
        tap(comments.refreshComments);
        waitFor(() -> comments.comments.size() == 1 && comments.comments.get(0).getReplies().size() == 3);
        assertEquals("@Rafi Reader\u00a0good question.", text(comments.comments.get(0).getReplies().get(0)));
    }

    @Test
    public void loggedOutUserIsSentToLogIn() {
        SinglePostFragment post = openPost("Free up space on your phone", true);
        CommentDialog comments = (CommentDialog) post.getChildFragmentManager().findFragmentByTag("COMMENTIALOG");
        assertNotNull("loadcomment opens the comments at once", comments);
        waitFor(() -> comments.comments.size() >= 2 && comments.commentView.getChildCount() >= 2);
        assertEquals(View.GONE, comments.addCommentlayout.getVisibility());
        tap(comments.loginToComment);
        // the user backs out of the login before trying the replies
        ((DialogFragment) comments.getChildFragmentManager().findFragmentByTag("LOGINDIALOG")).dismissNow();

        tap(((CommentHolder) comments.commentView.findViewHolderForAdapterPosition(0)).reply);
        ReplyDialog replies = (ReplyDialog) comments.getChildFragmentManager().findFragmentByTag("replydialog");
        waitFor(() -> replies.commentView != null);
        assertEquals(View.GONE, replies.addCommentlayout.getVisibility());
        tap(replies.loginToComment);
        assertNotNull(replies.getChildFragmentManager().findFragmentByTag("LOGINDIALOG"));
    }

    static void logIn(String name, String password) {
        Context context = ApplicationProvider.getApplicationContext();
        DataManager data = ((ApiApplication) context).settings;
        UserLogin login = data.login(name, password).blockingFirst();
        data.setUserLogin(login);
        context.getSharedPreferences("sytanix_user", Context.MODE_PRIVATE).edit().putBoolean("isLoggedIn", true).commit();
    }

    /** Opens the post screen on one post, as a post list or a notification (loadcomment) would. */
    static SinglePostFragment openPost(String title, boolean loadComments) {
        DataManager data = ((ApiApplication) ApplicationProvider.getApplicationContext()).settings;
        String id = data.getposts(title, 1).blockingFirst().getPosts().get(0).getId();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ViewPost.class)
                .putExtra("postID", id).putExtra("title", title)
                .putExtra(loadComments ? "loadcomment" : "viewed", true);
        ViewPost activity = Robolectric.buildActivity(ViewPost.class, intent).setup().get();
        SinglePostFragment[] post = new SinglePostFragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof SinglePostFragment && ((SinglePostFragment) f).commentCountText != null
                        && ((SinglePostFragment) f).commentCountText.getText().length() > 0) post[0] = (SinglePostFragment) f;
            }
            return post[0] != null;
        });
        return post[0];
    }

    static String text(Comment comment) {
        return android.text.Html.fromHtml(comment.getContent()).toString().trim();
    }

    static void tap(View view) {
        assertTrue(view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) return;
            } catch (RuntimeException notYet) {
                // views or data not there yet
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}

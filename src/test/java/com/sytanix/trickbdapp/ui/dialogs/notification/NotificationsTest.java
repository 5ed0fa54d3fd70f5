/*
 * Checks end to end that a comment on the writer's post and a reply to the writer's comment reach
 * the app as notifications. Both users act through the data layer against the in-process server,
 * using their own login cookies. The app is then logged in as the writer, and the home badge is
 * awaited. The test then opens the notifications dialog and checks the order, the read marking and
 * the reload count. Last, it taps two entries to check what each one opens.
 */
package com.sytanix.trickbdapp.ui.dialogs.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.data;
import static testsupport.AppTestSupport.logIn;
import static testsupport.AppTestSupport.postId;
import static testsupport.AppTestSupport.tap;
import static testsupport.AppTestSupport.waitFor;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.ViewPost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.data.DataManager;
import app.ui.adapters.NotificationHolder;
import server.Main;
import testsupport.AppTestSupport;

/** The notifications list and its unread badge, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NotificationsTest {
    /**
     * Shared by every test in the class; started once before them and stopped once after.
     */
    static Main server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server gets a fresh temp data directory, first filled from the seed, and also serves
        // the app's remote config.
        server = AppTestSupport.startServer("notifications", true);
    }

    @AfterClass
    public static void stopServer() {
        // Also clears the base-URL and remote-config properties so that later classes do not point
        // at a stopped server.
        AppTestSupport.stopServer(server);
    }

    @Test
    public void othersCommentAndReplyRaiseTheBadgeAndAreListedThenRead() throws InterruptedException {
        DataManager data = data();
        // These cookies drive direct data-layer calls and are independent of the app session set
        // up by logIn further down.
        String writer = data.login("writer", "writer-pass").blockingFirst().getCookie();
        String reader = data.login("reader", "reader-pass").blockingFirst().getCookie();
        String mine = postId("Free up space on your phone");
        String others = postId("Make a strong password");
        // The comment's id is kept so that the reader's reply below answers it, which gives the
        // writer a reply notification.
        String comment = data.addcomment(writer, others, "Long phrases are easier to remember.").blockingFirst().getComment().getId();
        data.addreply(reader, others, comment, "Agreed.").blockingFirst();
        data.addcomment(reader, mine, "Thanks, that helped.").blockingFirst();

        // The login and the isLoggedIn preference are stored before HomeActivity is built.
        logIn("writer", "writer-pass");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the seed's three unread and these two
        waitFor(() -> badge(home).isShown() && badge(home).getText().toString().equals("5"));

        tap(home.notificationMenuItem.getActionView());
        NotificationDialog dialog = (NotificationDialog) home.getSupportFragmentManager().findFragmentByTag("NOTIFICATIONS");
        assertNotNull(dialog);
        // The child-count check is needed because findViewHolderForAdapterPosition returns null
        // for rows not yet laid out.
        waitFor(() -> dialog.notifications.size() == 5 && dialog.recyclerView.getChildCount() > 1);
        NotificationHolder newest = (NotificationHolder) dialog.recyclerView.findViewHolderForAdapterPosition(0);
        NotificationHolder reply = (NotificationHolder) dialog.recyclerView.findViewHolderForAdapterPosition(1);
        // Position 0 is the reader's comment, made last, ahead of the reply made before it.
        assertEquals("Rafi Reader commented on \"Free up space on your phone\"", newest.title.getText().toString());
        assertEquals("reply", reply.type.getText().toString());
        // listing them marks them read on the site
        waitFor(() -> data.getnotificationcount(writer).blockingFirst().getUnread().equals("0"));
        // the reload after marking them read finds nothing left to mark, and stops there
        waitFor(() -> dialog.viewModel.disposables.size() == 4);
        // Ten steps advance the looper 500 ms and give 250 ms of real time, so an unchanged count
        // of 4 shows no further request was subscribed.
        for (int i = 0; i < 10; i++) AppTestSupport.step();
        assertEquals(4, dialog.viewModel.disposables.size());
        assertEquals(5, dialog.notifications.size());

        tap(newest.itemView);
        // The peek gives the dialog shown most recently, which is the one this tap opened.
        AlertDialog shown = home.dialogStack.peek();
        assertTrue(shown.isShowing());
        assertEquals(newest.title.getText().toString(), ((TextView) shown.findViewById(android.R.id.message)).getText().toString());

        tap(reply.itemView);
        // Robolectric records the started Intent instead of launching ViewPost, so its target and
        // extras can be read here.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewPost.class.getName(), open.getComponent().getClassName());
        assertEquals(others, open.getStringExtra("postID"));
        assertTrue(open.getBooleanExtra("loadcomment", false));
    }

    /**
     * This throws while the action view is missing, which waitFor catches and retries.
     */
    static TextView badge(HomeActivity home) {
        return home.notificationMenuItem.getActionView().findViewById(R.id.count);
    }
}

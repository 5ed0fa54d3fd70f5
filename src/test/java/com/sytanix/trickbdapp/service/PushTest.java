/*
 * Feeds MyFirebaseMessagingService data messages shaped like the site's pushes. It then inspects
 * the notifications recorded by Robolectric's NotificationManager shadow and the intents they
 * start. A local server started for "push" supplies the posts and their pictures, and keeps user
 * meta so the token upload can be read back over HTTP. deliver builds each message as one "data"
 * entry and creates a new service instance for every delivery. The counts assume each test starts
 * with no notifications shown.
 */
package com.sytanix.trickbdapp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.data;
import static testsupport.AppTestSupport.idle;
import static testsupport.AppTestSupport.logIn;
import static testsupport.AppTestSupport.waitFor;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.ViewPost;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.data.DataManager;
import server.Main;
import stubs.ShadowFirebaseMessaging;
import testsupport.AppTestSupport;

/** Push messages, token refresh and topics, with messages built as FCM hands them to the app's service. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PushTest {
    static Main server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer("push", true);
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void postPushShowsItsPictureAndOpensThePost() throws Exception {
        // Fetched through the app's own data manager, so its id and thumbnail link point at the
        // test server.
        Post post = data().getposts("Free up space on your phone", 1).blockingFirst().getPosts().get(0);
        deliver(new JSONObject().put("action", "post").put("title", post.getTitle()).put("message", "New on the site")
                .put("postid", post.getId()).put("image", post.getThumbnail()).put("timestamp", "2024-04-01 10:00:00")
                .put("payload", new JSONObject()));

        waitFor(() -> notifications().size() == 1);
        Notification shown = notifications().get(0);
        // Post pushes go on channel "1" and take the post's title.
        assertEquals("1", shown.getChannelId());
        assertEquals(post.getTitle(), shown.extras.getString(Notification.EXTRA_TITLE));
        // the picture came from the site
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE));

        // The intent is sent from the application context, so the started activity is read from
        // the Application shadow.
        shown.contentIntent.send();
        Intent open = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(ViewPost.class.getName(), open.getComponent().getClassName());
        assertEquals(post.getId(), open.getStringExtra("postID"));
        // The activity must also build with this intent, which carries the notification flag set
        // to true.
        assertTrue(open.getBooleanExtra("notification", false));
        assertNotNull(Robolectric.buildActivity(ViewPost.class, open).setup().get());
    }

    @Test
    public void noticePushIsShownOnHomeOnce() throws Exception {
        deliver(new JSONObject().put("action", "notice").put("title", "Maintenance tonight").put("message", "The site rests from 1 to 2.")
                .put("image", "").put("postid", "").put("noticebutton", "Got it").put("timestamp", "2024-04-01 10:00:00")
                .put("payload", new JSONObject()));
        waitFor(() -> notifications().size() == 1);
        // getSavedIntent reads the intent inside the PendingIntent without sending it.
        Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tap).setup().get();
        idle();
        // The notice is the top of the activity's dialog stack, and its body is the push's
        // message.
        AlertDialog notice = home.dialogStack.peek();
        assertTrue(notice.isShowing());
        assertEquals("The site rests from 1 to 2.", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());

        // A second launch without the push intent shows no dialog, so the notice appears once.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        assertTrue(again.dialogStack.isEmpty());
    }

    @Test
    public void installAppPushOffersTheStoreLinkAndUiPushSetsItsFlag() throws Exception {
        String link = "https://play.google.com/store/apps/details?id=com.example.tool";
        deliver(new JSONObject().put("action", "installapp").put("title", "Try our tool").put("message", "It is free.")
                .put("image", "").put("postid", link).put("timestamp", "2024-04-01 10:00:00").put("payload", new JSONObject()));
        waitFor(() -> notifications().size() == 1);
        // Install-app pushes use channel "0", and a tap opens the postid field as a VIEW link.
        assertEquals("0", notifications().get(0).getChannelId());
        Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(link, tap.getDataString());

        assertFalse(data().isForceUpdateUi());
        // A forceupdateui push only sets the data manager's flag; the notification count stays at
        // 1.
        deliver(new JSONObject().put("action", "forceupdateui"));
        assertTrue(data().isForceUpdateUi());
        assertEquals(1, notifications().size());
    }

    @Test
    public void refreshedTokenIsStoredAndSentForTheLoggedInUser() {
        // The token is stored even though no one is logged in yet.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-1");
        DataManager data = data();
        assertEquals("token-1", data.getFcmToken());

        UserLogin login = logIn("reader", "reader-pass");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The cookie is URL-encoded to fit in the query; the response is expected to show the
        // gcmid value stored for that user.
        String meta = server.baseUrl() + "user/update_user_meta/?meta_key=gcmid&cookie=" + URLEncoder.encode(login.getCookie());
        // Polled because the upload runs after HomeActivity starts, not during setup.
        waitFor(() -> read(meta).contains("\"meta_value\":\"token-1\""));
        // and home follows the app's topics
        assertTrue(ShadowFirebaseMessaging.topics().contains("sytanix_alluser"));
    }

    static String read(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A data message as FCM hands it over: one "data" entry holding the JSON the site sent. */
    static void deliver(JSONObject data) {
        // The sender address only fills the builder's required argument; the service reads the
        // "data" entry.
        RemoteMessage message = new RemoteMessage.Builder("app@fcm.googleapis.com").addData("data", data.toString()).build();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
    }

    static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }
}

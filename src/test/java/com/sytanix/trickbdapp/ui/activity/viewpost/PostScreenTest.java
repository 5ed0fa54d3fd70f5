package com.sytanix.trickbdapp.ui.activity.viewpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.application.ApiApplication;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.ui.activity.browser.BrowserActivity;
import com.sytanix.trickbdapp.ui.activity.browser.HistoryDialog;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.activity.zoomimageview.ZoomImageView;
import com.sytanix.trickbdapp.ui.dialogs.ReportDialog;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.data.DataManager;
import app.ui.fragment.BookmarkFragment;
import app.ui.fragment.HomePostsFragment;
import server.Main;

/** J5-J10, J35-J37: the post screen (ViewPost / SinglePostFragment), opened from the home feed, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
// the server's TLS runs in the test's JVM, on the JDK's own provider
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PostScreenTest {
    static Main server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Main.start(0, Files.createTempDirectory("post-server"), Paths.get("stubs/host/server/seed.json"));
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

    /** Lets the app's requests reach the server and their replies reach the screen. */
    static void waitFor(BooleanSupplier shown) throws Exception {
        for (int i = 0; i < 200; i++) {
            idle();
            if (shown.getAsBoolean()) return;
        }
        throw new AssertionError("not shown in time");
    }

    static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(25);
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) throws Exception {
        for (int i = 0; i < 100; i++) {
            idle();
            for (Fragment fragment : manager.getFragments()) {
                if (type.isInstance(fragment) && fragment.isResumed() && fragment.getView() != null) return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Opens the home screen, taps the first post of its feed and shows the post screen it asks for. */
    static SinglePostFragment openFirstPost() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomePostsFragment feed = find(home.getSupportFragmentManager(), HomePostsFragment.class);
        waitFor(() -> feed.recyclerView.getChildCount() > 0);
        feed.recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        ViewPost post = Robolectric.buildActivity(ViewPost.class, intent).setup().get();
        SinglePostFragment page = find(post.getSupportFragmentManager(), SinglePostFragment.class);
        waitFor(() -> page.singlePost != null);
        return page;
    }

    static String html(SinglePostFragment page) {
        return shadowOf(page.contentText).getLastLoadDataWithBaseURL().data;
    }

    static DataManager session() {
        return ((ApiApplication) ApplicationProvider.getApplicationContext()).settings;
    }

    /** Logs in from the home screen's drawer, as a reader would. */
    static void logIn(String user, String password) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.loginButton.performClick();
        idle();
        LoginDialog dialog = (LoginDialog) home.fragmentManager.findFragmentByTag("LOGINDIALOG");
        dialog.nameText.setText(user);
        dialog.passText.setText(password);
        idle();
        dialog.login.performClick();
        waitFor(() -> session().isLoggedIn());
    }

    @Test
    public void readPostShowsServerContent() throws Exception {
        SinglePostFragment page = openFirstPost();
        assertEquals(page.titleKey, page.collapsingtitle.getText().toString());
        assertTrue(page.postAuthor.getText().length() > 0);
        assertTrue(page.viewsText.getText().toString().matches("\\d+ views"));
        assertTrue(html(page).contains(page.singlePost.getPost().getContent()));
    }

    @Test
    public void likeTwiceGivesTheCountBack() throws Exception {
        logIn("reader", "reader-pass");
        SinglePostFragment page = openFirstPost();
        int before = page.likeCount;
        page.likeIcon.performClick();
        assertEquals(before + 1, page.likeCount);
        assertEquals(String.valueOf(before + 1), page.likeCountText.getText().toString());
        // the server's answer marks the post liked by the reader
        waitFor(() -> Boolean.TRUE.equals(page.viewModel4.commentContent.getValue()));
        // a second tap, once the like icon shows liked, takes the like back
        idle();
        page.likeIcon.performClick();
        assertEquals(before, page.likeCount);
    }

    @Test
    public void likeLoggedOutAsksToLogIn() throws Exception {
        SinglePostFragment page = openFirstPost();
        int before = page.likeCount;
        page.likeIcon.performClick();
        idle();
        assertEquals(before, page.likeCount);
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("LOGINDIALOG"));
    }

    @Test
    public void shareSendsTitleAndLink() throws Exception {
        SinglePostFragment page = openFirstPost();
        page.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent chooser = shadowOf(page.requireActivity()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(page.titleKey));
        assertTrue(text.endsWith(page.singlePost.getPost().getUrl()));
    }

    @Test
    public void reportTwiceSaysAlreadyReported() throws Exception {
        logIn("reader", "reader-pass");
        // the report nonce is asked for right after the login
        waitFor(() -> !session().getReport().isEmpty());
        SinglePostFragment page = openFirstPost();
        page.onOptionsItemSelected(new RoboMenuItem(R.id.report));
        idle();
        ReportDialog dialog = (ReportDialog) page.getParentFragmentManager().findFragmentByTag("REPORTDIALOG");
        dialog.reasons.setSelection(0);
        dialog.report.performClick();
        waitFor(() -> page.viewModel4.reported);
        page.onOptionsItemSelected(new RoboMenuItem(R.id.report));
        assertEquals(page.getString(R.string.alreadyreported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportLoggedOutAsksToLogIn() throws Exception {
        SinglePostFragment page = openFirstPost();
        page.onOptionsItemSelected(new RoboMenuItem(R.id.report));
        idle();
        assertNull(page.getParentFragmentManager().findFragmentByTag("REPORTDIALOG"));
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("LOGINDIALOG"));
        assertEquals(page.getString(R.string.logintoreport), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookmarkShowsInBookmarksTabUntilRemoved() throws Exception {
        SinglePostFragment page = openFirstPost();
        String title = page.singlePost.getPost().getTitle();
        page.bar.getMenu().performIdentifierAction(R.id.favourite, 0);
        waitFor(() -> bookmarkTitles().contains(title));
        page.bar.getMenu().performIdentifierAction(R.id.favourite, 0);
        waitFor(() -> !bookmarkTitles().contains(title));
    }

    /** The titles the home screen's bookmarks tab lists, opened afresh. */
    static List<String> bookmarkTitles() {
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            home.openBookmarks();
            BookmarkFragment bookmarks = find(home.getSupportFragmentManager(), BookmarkFragment.class);
            idle();
            List<String> titles = new ArrayList<>();
            for (Object post : bookmarks.posts) titles.add(((Post) post).getTitle());
            return titles;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void textSizeFollowsTheChosenCard() throws Exception {
        SinglePostFragment page = openFirstPost();
        page.largeCard.performClick();
        int large = page.contentText.getSettings().getTextZoom();
        page.smallCard.performClick();
        int small = page.contentText.getSettings().getTextZoom();
        assertTrue(large > small);
    }

    @Test
    public void imageLinkOpensZoomAndOtherLinkOpensBrowserWithHistory() throws Exception {
        SinglePostFragment page = openFirstPost();
        WebView web = page.contentText;
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.site() + "/wp-content/uploads/a.png");
        Intent zoom = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(ZoomImageView.class.getName(), zoom.getComponent().getClassName());

        String link = server.site() + "/?p=" + page.postId;
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        Intent open = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), open.getComponent().getClassName());
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, open).setup().get();
        shadowOf(browser.webView).getWebViewClient().onPageFinished(browser.webView, link);
        idle();
        // the browser's only menu item opens the history
        browser.onOptionsItemSelected(new RoboMenuItem());
        idle();
        HistoryDialog history = (HistoryDialog) browser.getSupportFragmentManager().findFragmentByTag("HISTORYDIALOG");
        waitFor(() -> !history.historyList.isEmpty());
        assertEquals(link, history.historyList.get(0).url);

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://play.google.com/store/apps/details?id=a.b");
        assertEquals("market://details?id=a.b", shadowOf(page.requireActivity()).getNextStartedActivity().getData().toString());
    }
}

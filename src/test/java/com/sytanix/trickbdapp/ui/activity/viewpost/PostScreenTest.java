/*
 * Robolectric tests that drive the post screen against a server running inside the test's JVM.
 * Each test builds a fresh HomeActivity, waits for its feed, taps the first post, and builds
 * ViewPost from the intent the home screen started. It then works on the SinglePostFragment found
 * there: reading, liking, sharing, reporting, bookmarking, text size and link handling. Login goes
 * through the home screen's drawer, and the shared session is read through data(). Replies from
 * the server arrive asynchronously, so checks that depend on them poll with waitShown rather than
 * asserting at once.
 */
package com.sytanix.trickbdapp.ui.activity.viewpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.data;
import static testsupport.AppTestSupport.find;
import static testsupport.AppTestSupport.step;
import static testsupport.AppTestSupport.waitShown;

import android.content.Intent;
import android.webkit.WebView;

import com.sytanix.trickbdapp.R;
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

import java.util.ArrayList;
import java.util.List;

import app.ui.fragment.BookmarkFragment;
import app.ui.fragment.HomePostsFragment;
import server.Main;
import testsupport.AppTestSupport;

/** The post screen (ViewPost / SinglePostFragment), opened from the home feed, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
// the server's TLS runs in the test's JVM, on the JDK's own provider
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PostScreenTest {
    /**
     * One server for the whole class, shared by every test; nothing here resets its data between
     * tests, so likes, reports and bookmarks stored by one test stay on the server for the next.
     */
    static Main server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer("post-server", true);
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer(server);
    }

    /** Opens the home screen, taps the first post of its feed and shows the post screen it asks for. */
    static SinglePostFragment openFirstPost() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomePostsFragment feed = find(home.getSupportFragmentManager(), HomePostsFragment.class, true);
        // The feed fills from the server asynchronously; clicking before a row exists would make
        // getChildAt(0) return null.
        waitShown(() -> feed.recyclerView.getChildCount() > 0);
        feed.recyclerView.getChildAt(0).performClick();
        // The home screen starts ViewPost for a result, so the intent is taken from the
        // started-for-result record; building ViewPost from it gives the activity the same extras
        // the app would pass.
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        ViewPost post = Robolectric.buildActivity(ViewPost.class, intent).setup().get();
        SinglePostFragment page = find(post.getSupportFragmentManager(), SinglePostFragment.class, true);
        // singlePost stays null until the post has loaded; the tests read its title, content and
        // URL afterwards.
        waitShown(() -> page.singlePost != null);
        return page;
    }

    /**
     * Robolectric does not render the WebView, so the page's body is checked as the HTML string
     * last handed to loadDataWithBaseURL.
     */
    static String html(SinglePostFragment page) {
        return shadowOf(page.contentText).getLastLoadDataWithBaseURL().data;
    }

    /** Logs in from the home screen's drawer, as a reader would. */
    static void logIn(String user, String password) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.loginButton.performClick();
        step();
        // The drawer's login button shows the dialog in the activity's fragment manager under the
        // tag "LOGINDIALOG".
        LoginDialog dialog = (LoginDialog) home.fragmentManager.findFragmentByTag("LOGINDIALOG");
        dialog.nameText.setText(user);
        dialog.passText.setText(password);
        step();
        dialog.login.performClick();
        // The login answer is asynchronous; returning before the session reports logged in would
        // let the next step run as a logged-out reader.
        waitShown(() -> data().isLoggedIn());
    }

    @Test
    public void readPostShowsServerContent() throws Exception {
        SinglePostFragment page = openFirstPost();
        assertEquals(page.titleKey, page.collapsingtitle.getText().toString());
        assertTrue(page.postAuthor.getText().length() > 0);
        // The view count is shown as digits followed by " views", for example "12 views".
        assertTrue(page.viewsText.getText().toString().matches("\\d+ views"));
        // The server's post content is wrapped into a larger HTML page, so containment is checked
        // rather than equality.
        assertTrue(html(page).contains(page.singlePost.getPost().getContent()));
    }

    @Test
    public void likeTwiceGivesTheCountBack() throws Exception {
        logIn("reader", "reader-pass");
        SinglePostFragment page = openFirstPost();
        int before = page.likeCount;
        page.likeIcon.performClick();
        // The count rises on the tap itself, before any server answer, which is why this is
        // asserted with no wait.
        assertEquals(before + 1, page.likeCount);
        assertEquals(String.valueOf(before + 1), page.likeCountText.getText().toString());
        // the server's answer marks the post liked by the reader
        waitShown(() -> Boolean.TRUE.equals(page.viewModel4.commentContent.getValue()));
        // a second tap, once the like icon shows liked, takes the like back
        step();
        page.likeIcon.performClick();
        assertEquals(before, page.likeCount);
    }

    @Test
    public void likeLoggedOutAsksToLogInThenLikesWithTheServersCount() throws Exception {
        // No logIn here, so the tap reaches the page as a logged-out reader.
        SinglePostFragment page = openFirstPost();
        int before = page.likeCount;
        page.likeIcon.performClick();
        step();
        // Logged out, the tap changes nothing locally and opens the login dialog in the fragment's
        // child manager instead.
        assertEquals(before, page.likeCount);
        LoginDialog dialog = (LoginDialog) page.getChildFragmentManager().findFragmentByTag("LOGINDIALOG");
        dialog.nameText.setText("newbie");
        dialog.passText.setText("newbie-pass");
        dialog.login.performClick();
        // the server stores the like and answers with its count, which the page shows
        waitShown(() -> page.likeCount == before + 1);
        assertEquals(String.valueOf(before + 1), page.likeCountText.getText().toString());
    }

    @Test
    public void shareSendsTitleAndLink() throws Exception {
        SinglePostFragment page = openFirstPost();
        page.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        // The share item starts a chooser; the actual send intent is carried inside it as
        // EXTRA_INTENT.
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
        waitShown(() -> !data().getReport().isEmpty());
        SinglePostFragment page = openFirstPost();
        page.onOptionsItemSelected(new RoboMenuItem(R.id.report));
        step();
        // The report dialog sits in the parent fragment manager, whereas the login dialog in the
        // logged-out test is in the child manager.
        ReportDialog dialog = (ReportDialog) page.getParentFragmentManager().findFragmentByTag("REPORTDIALOG");
        dialog.reasons.setSelection(0);
        dialog.report.performClick();
        // reported flips only after the server accepts the report; a second report before that
        // would not yet hit the already-reported branch.
        waitShown(() -> page.viewModel4.reported);
        page.onOptionsItemSelected(new RoboMenuItem(R.id.report));
        assertEquals(page.getString(R.string.alreadyreported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportLoggedOutAsksToLogIn() throws Exception {
        SinglePostFragment page = openFirstPost();
        page.onOptionsItemSelected(new RoboMenuItem(R.id.report));
        step();
        // Logged out, the report item must not open the report form at all; it opens the login
        // dialog and shows the logintoreport toast.
        assertNull(page.getParentFragmentManager().findFragmentByTag("REPORTDIALOG"));
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("LOGINDIALOG"));
        assertEquals(page.getString(R.string.logintoreport), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookmarkShowsInBookmarksTabUntilRemoved() throws Exception {
        SinglePostFragment page = openFirstPost();
        String title = page.singlePost.getPost().getTitle();
        // The favourite item toggles: the first action adds the bookmark, the second removes it.
        page.bar.getMenu().performIdentifierAction(R.id.favourite, 0);
        // bookmarkTitles builds a new HomeActivity on each poll, so it reads the stored bookmarks
        // rather than a list already on screen.
        waitShown(() -> bookmarkTitles().contains(title));
        page.bar.getMenu().performIdentifierAction(R.id.favourite, 0);
        waitShown(() -> !bookmarkTitles().contains(title));
    }

    /** The titles the home screen's bookmarks tab lists, opened afresh. */
    static List<String> bookmarkTitles() {
        // Checked exceptions are rethrown unchecked so this method can be called from inside the
        // waitShown lambdas above.
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            home.openBookmarks();
            BookmarkFragment bookmarks = find(home.getSupportFragmentManager(), BookmarkFragment.class, true);
            step();
            List<String> titles = new ArrayList<>();
            // The fragment's list holds plain Objects, so each entry is cast to Post for its
            // title.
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
        // The card clicks change the WebView's text zoom; only the order is checked, the large
        // card giving a higher zoom than the small one.
        int large = page.contentText.getSettings().getTextZoom();
        page.smallCard.performClick();
        int small = page.contentText.getSettings().getTextZoom();
        assertTrue(large > small);
    }

    @Test
    public void imageLinkOpensZoomAndOtherLinkOpensBrowserWithHistory() throws Exception {
        SinglePostFragment page = openFirstPost();
        WebView web = page.contentText;
        // The page's WebViewClient is called directly with a link as if the reader had tapped it;
        // a link to an uploaded .png opens the image viewer.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.site() + "/wp-content/uploads/a.png");
        Intent zoom = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(ZoomImageView.class.getName(), zoom.getComponent().getClassName());

        // A link back into the site by post id is not handled in place but handed to the in-app
        // browser.
        String link = server.site() + "/?p=" + page.postId;
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        Intent open = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), open.getComponent().getClassName());
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, open).setup().get();
        // Firing onPageFinished by hand records the visit, since Robolectric loads nothing; the
        // history dialog then has an entry to show.
        shadowOf(browser.webView).getWebViewClient().onPageFinished(browser.webView, link);
        step();
        // the browser's only menu item opens the history
        browser.onOptionsItemSelected(new RoboMenuItem());
        step();
        HistoryDialog history = (HistoryDialog) browser.getSupportFragmentManager().findFragmentByTag("HISTORYDIALOG");
        waitShown(() -> !history.historyList.isEmpty());
        // The newest visit is expected first: the link just finished is at index 0.
        assertEquals(link, history.historyList.get(0).url);

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://play.google.com/store/apps/details?id=a.b");
        // A Play Store web link is rewritten to a market: URI that keeps the same details query,
        // here id=a.b.
        assertEquals("market://details?id=a.b", shadowOf(page.requireActivity()).getNextStartedActivity().getData().toString());
    }
}

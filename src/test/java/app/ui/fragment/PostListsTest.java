/*
 * Runs the home screen's post lists against a local server started for "lists": the feed with
 * paging, one category, search and the saved tab. Each test builds HomeActivity and finds its
 * fragments through AppTestSupport.find. It then polls their post lists with waitShown until
 * network and database work has landed. The helpers act as a user would, clicking views and
 * stepping the main looper before the result is read.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.find;
import static testsupport.AppTestSupport.step;
import static testsupport.AppTestSupport.waitShown;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sytanix.trickbdapp.adapter.BaseCategoryViewHolder;
import com.sytanix.trickbdapp.adapter.BaseHolder;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.dialogs.FragmnetWrapperDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Main;
import testsupport.AppTestSupport;

/** The three post lists of the home screen against the replacement server: feed, a category, search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
// the server's TLS runs in the test's JVM, on the JDK's own provider
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PostListsTest {
    static Main server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer("lists", false);
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void homeFeedShowsNewestPostsThenTheNextPageAtTheEnd() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomePostsFragment feed = find(home.getSupportFragmentManager(), HomePostsFragment.class);
        // The first page holds 10 posts, newest first.
        waitShown(() -> feed.posts.size() == 10);
        assertEquals("Clean the browser cache", titles(feed.posts).get(0));

        // the server holds 12 published posts: scrolling to the end brings the last 2
        feed.recyclerView.scrollBy(0, 100000);
        // Scrolling far past the end loads the next page: 10 + 2 = 12 posts, with the oldest last.
        waitShown(() -> feed.posts.size() == 12);
        assertEquals("Free up space on your phone", titles(feed.posts).get(11));
    }

    @Test
    public void categoryShowsOnlyItsPosts() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CategoryPickerFragment picker = find(home.getSupportFragmentManager(), CategoryPickerFragment.class);
        waitShown(() -> row(picker, "Internet") != null);
        // The click opens a FragmnetWrapperDialog tagged CATEGORY that hosts the category's post
        // list.
        row(picker, "Internet").performClick();
        step();

        FragmnetWrapperDialog dialog = (FragmnetWrapperDialog) home.getSupportFragmentManager().findFragmentByTag("CATEGORY");
        CategoryPostsFragment posts = find(dialog.getChildFragmentManager(), CategoryPostsFragment.class);
        // The Internet category holds exactly these 4 posts, in this order.
        waitShown(() -> posts.posts.size() == 4);
        assertEquals(Arrays.asList("Clean the browser cache", "Trust a self-signed certificate",
                "Read web pages offline", "Make a strong password"), titles(posts.posts));
    }

    @Test
    public void searchFindsAWordOfAPostsContentAndShowsEmptyForNone() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CategoryPickerFragment picker = find(home.getSupportFragmentManager(), CategoryPickerFragment.class);

        // "keystore" is a word in one post's content, so one hit shows that search looks beyond
        // titles.
        SearchResultFragment found = search(picker, "keystore");
        waitShown(() -> found.posts.size() == 1);
        assertEquals("Trust a self-signed certificate", titles(found.posts).get(0));
        ((FragmnetWrapperDialog) picker.getChildFragmentManager().findFragmentByTag("SEARCH")).dismissNow();

        // The first dialog was dismissed at once so that search() finds this new SEARCH dialog by
        // tag and not the old one.
        SearchResultFragment none = search(picker, "zebra");
        // With no match the empty view shows and the list stays empty.
        waitShown(() -> none.empty.getVisibility() == View.VISIBLE);
        assertTrue(none.posts.isEmpty());
    }

    @Test
    public void savedTabShowsExactlyTheBookmarkedPostsNewestFirst() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomePostsFragment feed = find(home.getSupportFragmentManager(), HomePostsFragment.class);
        BookmarkFragment saved = find(home.getSupportFragmentManager(), BookmarkFragment.class);
        waitShown(() -> feed.recyclerView.getChildCount() > 1);
        // Each saved post goes to the top of the saved list, so after two taps the second comes
        // first.
        String first = toggleBookmark(feed.recyclerView, 0);
        waitShown(() -> titles(saved.posts).equals(Arrays.asList(first)));
        String second = toggleBookmark(feed.recyclerView, 1);
        waitShown(() -> titles(saved.posts).equals(Arrays.asList(second, first)));

        // Removing a post from the saved tab's own list updates that list the same way.
        home.openBookmarks();
        waitShown(() -> saved.favlist.getChildCount() == 2);
        toggleBookmark(saved.favlist, 0);
        waitShown(() -> titles(saved.posts).equals(Arrays.asList(first)));

        // taken off in the feed, the post itself is no longer marked, so a later save of the
        // feed's list does not store it as bookmarked again
        home.goToHomeTab();
        step();
        // The row is held before the tap so that its post object can be checked afterwards: the
        // post the feed shows must itself lose its bookmark flag.
        BaseHolder row = (BaseHolder) feed.recyclerView.getChildViewHolder(feed.recyclerView.getChildAt(0));
        toggleBookmark(feed.recyclerView, 0);
        waitShown(() -> saved.posts.isEmpty());
        assertFalse(row.post.isBookmark());

        // a row scrolled off screen before its bookmark's animation ends leaves the list running,
        // and back on screen it shows what is stored
        toggleBookmark(feed.recyclerView, 0);
        // Waits for the post to be stored again before starting the removal below.
        waitShown(() -> saved.posts.size() == 1);
        BaseHolder top = (BaseHolder) feed.recyclerView.getChildViewHolder(feed.recyclerView.getChildAt(0));
        // No step() follows this tap, so the row is scrolled away 20 pixels at a time while its
        // animation still runs.
        top.bookmarkanimation.performClick();
        while (top.itemView.isAttachedToWindow()) feed.recyclerView.scrollBy(0, 20);
        // 600 ms of main-looper time lets the animation end while the row is detached. Scrolling
        // back rebinds the row, and its drawn state must match whether anything is stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        feed.recyclerView.scrollBy(0, -100000);
        waitShown(() -> top.isBookmarked == !saved.posts.isEmpty());
    }

    /** Taps the bookmark of the list's row at that position, as a user does; the row's title. */
    static String toggleBookmark(RecyclerView list, int position) throws Exception {
        // The position counts laid-out children, not adapter positions, so 0 is the top row on
        // screen.
        BaseHolder row = (BaseHolder) list.getChildViewHolder(list.getChildAt(position));
        row.bookmarkanimation.performClick();
        step();
        return row.post.getTitle();
    }

    static SearchResultFragment search(CategoryPickerFragment picker, String word) throws Exception {
        // Sets the text without submitting it; the picker's search button starts the search.
        picker._searchView.setQuery(word, false);
        picker.searchfor.performClick();
        step();
        // The results dialog is tagged SEARCH in the picker's child fragment manager.
        FragmnetWrapperDialog dialog = (FragmnetWrapperDialog) picker.getChildFragmentManager().findFragmentByTag("SEARCH");
        return find(dialog.getChildFragmentManager(), SearchResultFragment.class);
    }

    /**
     * Returns null rather than throwing, so waitShown can keep polling until the category row
     * appears.
     */
    static View row(CategoryPickerFragment picker, String title) {
        for (int i = 0; i < picker.categorylist.getChildCount(); i++) {
            View child = picker.categorylist.getChildAt(i);
            BaseCategoryViewHolder holder = (BaseCategoryViewHolder) picker.categorylist.getChildViewHolder(child);
            if (holder.category.getTitle().equals(title)) return child;
        }
        return null;
    }

    /**
     * The cast is unchecked; an item that is not a Post throws ClassCastException in the loop.
     */
    @SuppressWarnings("unchecked")
    static List<String> titles(List<?> posts) {
        List<String> titles = new ArrayList<>();
        for (Post post : (List<Post>) posts) titles.add(post.getTitle());
        return titles;
    }
}

/*
 * Opens the home feed against a local server started for "ads", whose remote config sets the ad
 * probability to 100. With no ad loaded, a tap on the first post must still start ViewPost with
 * that post's id.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.find;
import static testsupport.AppTestSupport.waitShown;

import android.content.Intent;

import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.ViewPost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import server.Main;
import testsupport.AppTestSupport;

/** The interstitial before a post: with no ad to be had, the tapped post still opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class InterstitialTest {
    static Main server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer("ads", true);
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void postOpensWhenTheInterstitialGetsNoAd() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomePostsFragment feed = find(home.getSupportFragmentManager(), HomePostsFragment.class);
        waitShown(() -> feed.posts.size() == 10);
        // the site's remote config asks for an ad on every draw
        assertEquals(100L, feed.adProbability);
        // Waits for loading to stop, so isLoaded being false means the load ended without an ad,
        // not that it is still running.
        waitShown(() -> !feed.adManager.isLoading());
        assertFalse(feed.adManager.isLoaded());

        // Adapter position 0 is expected to be feed.posts.get(0), whose id the started intent must
        // carry.
        feed.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewPost.class.getName(), opened.getComponent().getClassName());
        assertEquals(((Post) feed.posts.get(0)).getId(), opened.getStringExtra("postID"));
    }
}

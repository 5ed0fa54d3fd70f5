package app.ui.fragment;

import static app.ui.fragment.PostListsTest.find;
import static app.ui.fragment.PostListsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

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

import java.nio.file.Files;
import java.nio.file.Paths;

import server.Main;

/** The interstitial before a post: with no ad to be had, the tapped post still opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class InterstitialTest {
    static Main server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Main.start(0, Files.createTempDirectory("ads"), Paths.get("stubs/host/server/seed.json"));
        Main.trust(server.trustStore);
        System.setProperty("app.baseurl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("app.baseurl");
        server.stop();
    }

    @Test
    public void postOpensWhenTheInterstitialGetsNoAd() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomePostsFragment feed = find(home.getSupportFragmentManager(), HomePostsFragment.class);
        waitFor(() -> feed.posts.size() == 10);
        // every draw asks for an ad
        feed.viewModel.adProbability.setValue(100L);
        assertEquals(100L, feed.adProbability);
        waitFor(() -> !feed.adManager.isLoading());
        assertFalse(feed.adManager.isLoaded());

        feed.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewPost.class.getName(), opened.getComponent().getClassName());
        assertEquals(((Post) feed.posts.get(0)).getId(), opened.getStringExtra("postID"));
    }
}

package testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.sytanix.trickbdapp.application.ApiApplication;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.ui.activity.viewpost.ViewPost;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;

import org.robolectric.Robolectric;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.data.DataManager;
import server.Main;

/** What the app's tests share: the replacement server in-process, the app's session, and waiting for its screens. */
public final class AppTestSupport {
    public static final Path SEED = Paths.get("stubs/host/server/seed.json");

    private AppTestSupport() {
    }

    /** Starts the server, trusts its certificate and points the app (and, if asked, its remote config) at it. */
    public static Main startServer(Path data, Path seed, boolean remoteConfig) throws Exception {
        Main server = Main.start(0, data, seed);
        Main.trust(server.trustStore);
        System.setProperty("app.baseurl", server.baseUrl());
        if (remoteConfig) System.setProperty("remoteconfig.source", server.site() + "/remote-config.json");
        return server;
    }

    public static Main startServer(String name, boolean remoteConfig) throws Exception {
        return startServer(Files.createTempDirectory(name), SEED, remoteConfig);
    }

    public static void stopServer(Main server) {
        server.stop();
        System.clearProperty("app.baseurl");
        System.clearProperty("remoteconfig.source");
    }

    public static DataManager data() {
        return ((ApiApplication) ApplicationProvider.getApplicationContext()).settings;
    }

    /** Logs in through the app's data layer and marks the session logged in, as the login dialog does. */
    public static UserLogin logIn(String name, String password) {
        Context context = ApplicationProvider.getApplicationContext();
        DataManager data = data();
        UserLogin login = data.login(name, password).blockingFirst();
        data.setUserLogin(login);
        context.getSharedPreferences("sytanix_user", Context.MODE_PRIVATE).edit().putBoolean("isLoggedIn", true).commit();
        return login;
    }

    public static String postId(String title) {
        return data().getposts(title, 1).blockingFirst().getPosts().get(0).getId();
    }

    /** The post screen on one post, opened with that extra set, once the post's page is ready. */
    public static SinglePostFragment openPost(String title, String extra, Predicate<SinglePostFragment> ready) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ViewPost.class)
                .putExtra("postID", postId(title)).putExtra("title", title).putExtra(extra, true);
        ViewPost activity = Robolectric.buildActivity(ViewPost.class, intent).setup().get();
        SinglePostFragment[] post = new SinglePostFragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof SinglePostFragment && ready.test((SinglePostFragment) f)) post[0] = (SinglePostFragment) f;
            }
            return post[0] != null;
        });
        return post[0];
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Runs the main looper until the condition holds, giving background requests real time in between. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            idle();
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

    /** One step of the screen's clock (50 ms) and a little real time for the app's requests. */
    public static void step() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(25);
    }

    /** Lets the app's requests reach the server and their replies reach the screen, step by step. */
    public static void waitShown(BooleanSupplier shown) throws Exception {
        for (int i = 0; i < 200; i++) {
            step();
            if (shown.getAsBoolean()) return;
        }
        throw new AssertionError("not shown in time");
    }

    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) throws Exception {
        return find(manager, type, false);
    }

    /** The first fragment of that type with a view (and resumed, if asked), stepping the clock until there is one. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type, boolean resumed) throws Exception {
        for (int i = 0; i < 100; i++) {
            step();
            for (Fragment fragment : manager.getFragments()) {
                if (type.isInstance(fragment) && (!resumed || fragment.isResumed()) && fragment.getView() != null) return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }
}

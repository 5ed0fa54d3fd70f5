/*
 * Tests what the home screen shows and opens from remote config, launch intents, stored notices,
 * the rate-us dialog and the account page. The server starts once from a copy of the seed with its
 * updateapp flag switched to true. The app's base URL points at the same server under the name
 * localhost. After each test, stored keys and the cached FirebaseRemoteConfig instance are
 * cleared, so every test starts as a new install. Dialogs are found on the activity's dialogStack
 * by their shown title, and links are read as ACTION_VIEW intents from the Application shadow.
 */
package com.sytanix.trickbdapp.ui.activity.homeactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.app.Keys;
import com.sytanix.trickbdapp.ui.activity.homeactivity.fragments.UserFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.ViewPost;
import com.sytanix.trickbdapp.ui.dialogs.RateUs;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import server.Main;
import stubs.ShadowKeys;
import testsupport.AppTestSupport;

/** Remote config, home dialogs, rate us and app links, from the home screen. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeDialogsTest {
    static Main server;

    @BeforeClass
    public static void startServer() throws Exception {
        // the site asks every installed app to update
        Path dir = Files.createTempDirectory("homedialogs");
        // The seed is edited as plain text, so the replace takes effect only if the file holds
        // exactly this spelling and spacing.
        String seed = new String(Files.readAllBytes(AppTestSupport.SEED), StandardCharsets.UTF_8);
        Files.write(dir.resolve("seed.json"), seed.replace("\"updateapp\": \"false\"", "\"updateapp\": \"true\"").getBytes(StandardCharsets.UTF_8));
        server = AppTestSupport.startServer(dir.resolve("data"), dir.resolve("seed.json"), false);
        // the app's own base URL names the server by another name, so the site's one can be told apart
        System.setProperty("app.baseurl", server.baseUrl().replace("127.0.0.1", "localhost"));
        newInstall();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppTestSupport.stopServer(server);
    }

    @After
    public void uninstall() throws Exception {
        // Only one test sets the remote-config source, and clearing it here keeps later tests off
        // the site config.
        System.clearProperty("remoteconfig.source");
        newInstall();
    }

    /** The next test's app starts with no keys or remote-config values kept from an earlier one. */
    static void newInstall() throws Exception {
        ShadowKeys.reset();
        // Reflection clears the static instance field, so a later lookup cannot reuse values
        // fetched by an earlier test.
        Field instance = FirebaseRemoteConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void siteConfigSetsTheBaseUrlAndShowsTheUpdateDialog() {
        System.setProperty("remoteconfig.source", server.site() + "/remote-config.json");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // The base URL from the site's config replaces the localhost one set in startServer.
        assertEquals(server.baseUrl(), Keys.getBaseUrl());
        AlertDialog update = dialog(home, "Update available");
        assertNotNull(update);

        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The update button opens the site's root, with a trailing slash.
        assertEquals(server.site() + "/", opened().getDataString());
    }

    @Test
    public void intentDialogOpensItsPostAndAStoredNoticeShowsOnce() {
        SharedPreferences prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("sytanix", Context.MODE_PRIVATE);
        // commit writes synchronously, so the notice is stored before the activity reads it at
        // launch.
        prefs.edit().putBoolean("notice", true).putString("noticetitle", "Maintenance")
                .putString("noticecontent", "The site is down tonight.").putString("noticeactiontitle", "OK").commit();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class)
                .putExtra("title", "New post").putExtra("message", "Read it now").putExtra("postID", "7")
                .putExtra("buttontitle", "Open");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle();

        // The stored notice is shown once and its flag is cleared. The intent's extras add a
        // second dialog, whose button opens post 7.
        assertEquals(1, shown(home, "Maintenance"));
        assertFalse(prefs.getBoolean("notice", true));
        dialog(home, "New post").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent post = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewPost.class.getName(), post.getComponent().getClassName());
        assertEquals("7", post.getStringExtra("postID"));

        // A later empty intent must not show the notice again, so the count stays at 1.
        home.onNewIntent(new Intent());
        idle();
        assertEquals(1, shown(home, "Maintenance"));
    }

    @Test
    public void rateNowStoresTheAnswerAndOpensTheStorePage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.navigationView.getMenu().performIdentifierAction(R.id.rateus, 0);
        idle();
        RateUs rate = (RateUs) home.getSupportFragmentManager().findFragmentByTag("RATEUSDIALOG");
        assertNotNull(rate);

        // "Rate now" stores rate=true, opens the app's store URL and removes the dialog.
        rate.now.performClick();
        idle();
        assertTrue(home.getSharedPreferences("sytanix", Context.MODE_PRIVATE).getBoolean("rate", false));
        assertEquals(home.getString(R.string.appurl), opened().getDataString());
        assertFalse(rate.isAdded());
    }

    @Test
    public void accountPageSharesTheAppAndOpensSupportAndPrivacyPages() {
        Context context = ApplicationProvider.getApplicationContext();
        AppTestSupport.logIn("reader", "reader-pass");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Page 3 is the account page; the pager adapter's reference at index 3 gives its fragment.
        home.viewPager.setCurrentItem(3);
        idle();
        UserFragment account = (UserFragment) home.pagerAdapter.fragmentRefs.get(3).get();

        account.share.performClick();
        // Sharing goes through a chooser, so the shared text sits in the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(context.getString(R.string.share), share.getStringExtra(Intent.EXTRA_TEXT));

        account.support.performClick();
        assertEquals(context.getString(R.string.facebookpage), opened().getDataString());
        account.privacy.performClick();
        assertEquals(context.getString(R.string.privacypolicy), opened().getDataString());
    }

    /** The shown dialog of the home screen with that title. */
    static AlertDialog dialog(HomeActivity home, String title) {
        // Returns the first match, or null when no dialog with that title is showing.
        return home.dialogStack.stream().filter(d -> isShown(d, title)).findFirst().orElse(null);
    }

    /**
     * Counts matches, so a dialog stacked twice shows up as 2.
     */
    static long shown(HomeActivity home, String title) {
        return home.dialogStack.stream().filter(d -> isShown(d, title)).count();
    }

    static boolean isShown(AlertDialog dialog, String title) {
        TextView view = dialog.findViewById(R.id.alertTitle);
        // A dialog that is not showing, or has no title view, never matches.
        return dialog.isShowing() && view != null && title.contentEquals(view.getText());
    }

    /** The link the app opened last (links open from the application context). */
    static Intent opened() {
        // Each call takes one started intent off the shadow's queue and fails unless it is a VIEW
        // intent.
        Intent intent = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    static void idle() {
        // Twenty idle passes let work posted during earlier passes run as well.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

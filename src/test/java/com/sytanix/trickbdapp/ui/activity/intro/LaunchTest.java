/*
 * Robolectric tests that walk the app's start-up chain. launch() builds Splash, advances the main
 * looper two seconds and returns the intent Splash started toward AppInfoActivity. Each test
 * builds that activity from the intent, and next() reads which activity it started in turn. Both
 * tests run the chain twice in one test, so the second run depends on state the first run left
 * behind. assertShowsDialog builds HomeActivity from the last intent and checks the dialog that
 * the notification extras produce.
 */
package com.sytanix.trickbdapp.ui.activity.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The launcher reaches the home screen by the app's own navigation, through the intro only on the first launch. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchSkipsIntroToHomeAndTheNextGoesStraightHome() {
        // setup() runs create, start and resume, so the intro has already decided during setup
        // whether to stay; on a first launch it must not be finishing.
        AppInfoActivity intro = Robolectric.buildActivity(AppInfoActivity.class, launch(null)).setup().get();
        assertFalse(intro.isFinishing());
        intro.findViewById(R.id.btn_skip).performClick();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next(intro, HomeActivity.class)).setup().get();
        // Idling runs posted work such as fragment transactions, so the pages checked below are
        // attached first.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.toolbar.isShown());
        assertTrue(home.bar.isShown());
        assertNotNull(home.navigationView.getHeaderView(0).findViewById(R.id.headerlogin));
        // Every pager page must resolve through fragmentRefs to a fragment that is added and has a
        // view; a page that was never built fails here.
        for (int page = 0; page < home.pagerAdapter.getCount(); page++) {
            Fragment fragment = home.pagerAdapter.fragmentRefs.get(page).get();
            assertTrue(fragment.isAdded());
            assertNotNull(fragment.getView());
        }

        // On the second launch no skip tap happens: with the state left by the first run, the
        // intro finishes itself during setup and has already started HomeActivity.
        AppInfoActivity again = Robolectric.buildActivity(AppInfoActivity.class, launch(null)).setup().get();
        assertTrue(again.isFinishing());
        next(again, HomeActivity.class);
    }

    /** A tapped notification starts the launcher with its post; home shows its dialog, the first time after the intro. */
    @Test
    public void notificationLaunchEndsOnHomeShowingItsDialogFirstAndLaterTimes() {
        // The title extra is the value assertShowsDialog later expects in the dialog's alertTitle
        // view.
        Intent tapped = new Intent(ApplicationProvider.getApplicationContext(), Splash.class)
                .putExtra("title", "New post").putExtra("message", "Read it now").putExtra("postID", "7");
        AppInfoActivity intro = Robolectric.buildActivity(AppInfoActivity.class, launch(tapped)).setup().get();
        intro.findViewById(R.id.btn_skip).performClick();
        assertShowsDialog(next(intro, HomeActivity.class));

        AppInfoActivity again = Robolectric.buildActivity(AppInfoActivity.class, launch(tapped)).setup().get();
        assertShowsDialog(next(again, HomeActivity.class));
    }

    private static void assertShowsDialog(Intent toHome) {
        Robolectric.buildActivity(HomeActivity.class, toHome).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog gives the most recently shown dialog, so the check applies to whatever
        // home opened last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("New post", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
    }

    /** Starts the launcher activity with that intent (null: from its icon) and lets its delay run out; returns the intent it starts. */
    private static Intent launch(Intent launcher) {
        Splash splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();
        // Advances the looper clock by two seconds so the splash's delayed start runs; with a
        // shorter wait the splash would not be finishing yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return next(splash, AppInfoActivity.class);
    }

    private static Intent next(android.app.Activity from, Class<?> expected) {
        // Each call removes one recorded start from the shadow's queue; if nothing was started the
        // result is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}

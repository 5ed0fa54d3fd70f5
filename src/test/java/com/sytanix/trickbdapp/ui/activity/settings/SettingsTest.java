/*
 * Robolectric tests for the settings screen opened from home's menu. openSettings clicks the menu
 * item, requires a start for result with request code 1, and builds SettingsActivity from that
 * intent. preferences() finds the FontPreferenceFragment in its container. Night mode and
 * Typeface.SERIF are process-wide, so @Before clears AppCompat's static list of activity delegates
 * and @After resets the default night mode and SERIF. restart() runs both to mimic a new process.
 * Home is brought back by calling onActivityResult directly, and the recreate flag in the sytanix
 * preferences carries the request to rebuild it.
 */
package com.sytanix.trickbdapp.ui.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.idle;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.adapter.BaseHolder;
import com.sytanix.trickbdapp.application.ApiApplication;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.dialogs.FontsDialog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Collection;

import app.ui.font.FontPreferenceFragment;
import app.ui.fragment.HomePostsFragment;
import server.Main;
import testsupport.AppTestSupport;

/** Settings from the home screen's menu: night mode and font. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SettingsTest {
    static Main server;
    /**
     * Captured when the class loads, so restoreProcessState can put the original SERIF back after
     * the font test replaces it.
     */
    static Typeface serif = Typeface.SERIF;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer("settings", false);
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer(server);
    }

    /** Screens left by earlier tests in this JVM are not part of this app run: night mode must not rebuild them. */
    @Before
    public void newProcess() throws Exception {
        // The field is private and static, so it is opened by reflection and read with get(null).
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    @After
    public void restoreProcessState() throws Exception {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // SERIF is a static field written back by reflection, which undoes the font choice for
        // later tests.
        Field field = Typeface.class.getDeclaredField("SERIF");
        field.setAccessible(true);
        field.set(null, serif);
    }

    @Test
    public void nightModeSwitchRecreatesSettingsAndHomeInNightMode() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ActivityController<SettingsActivity> settings = openSettings(home.get());
        SwitchPreferenceCompat night = preferences(settings.get()).findPreference("nightmode");
        assertFalse(night.isChecked());

        night.performClick();
        idle();
        // The switch click must put the settings activity into night mode and set the font
        // manager's night flag.
        assertTrue(isNight(settings.get()));
        assertTrue(preferences(settings.get()).fontManager.isNightMode());
        SharedPreferences main = settings.get().getSharedPreferences("sytanix", Context.MODE_PRIVATE);
        // The default false means the key must exist and be true, which home reads later.
        assertTrue(main.getBoolean("recreate", false));

        HomeActivity before = home.get();
        settings.get().finish();
        idle();
        // back on the home screen (already rebuilt by the night mode switch), with the settings' result
        home.get().onActivityResult(1, Activity.RESULT_CANCELED, null);
        idle();
        // The controller now holds a new instance, so home was recreated rather than reused.
        assertNotSame(before, home.get());
        assertTrue(isNight(home.get()));
        // home took the request to recreate
        assertFalse(main.getBoolean("recreate", true));

        // the choice outlives a restart of the app on this day-mode phone
        assertTrue(isNight(restart("notnight")));
    }

    @Test
    public void nightModeOffOutlivesARestartOnANightModePhone() throws Exception {
        // The stored choice is set to off before a restart on a night phone, so it must win over
        // the phone's mode.
        AppTestSupport.data().setNightMode(false);
        assertFalse(isNight(restart("night")));
        assertFalse(AppTestSupport.data().isNightMode());
    }

    /** A new process of the app on a phone in that mode ("night" or "notnight"): the application created again, then its home screen. */
    HomeActivity restart(String phoneMode) throws Exception {
        // Clears live delegates and process-wide settings first, so no earlier activity or night
        // mode carries over into the new run.
        newProcess();
        restoreProcessState();
        // The leading + adds the qualifier to the current configuration instead of replacing it.
        RuntimeEnvironment.setQualifiers("+" + phoneMode);
        ((ApiApplication) ApplicationProvider.getApplicationContext()).onCreate();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedFontIsStoredAndBecomesTheSerifTypeface() throws Exception {
        ActivityController<HomeActivity> restart = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = restart.get();
        // the font item shows only with Google Play services 11 or newer, as on a phone that has them
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(11_000_000);
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf(context.getPackageManager()).installPackage(gms);

        ActivityController<SettingsActivity> settings = openSettings(home);
        FontPreferenceFragment preferences = preferences(settings.get());
        assertTrue(preferences.findPreference("font").isVisible());
        preferences.findPreference("font").performClick();
        idle();
        FontsDialog dialog = (FontsDialog) settings.get().getSupportFragmentManager().findFragmentByTag("fontsdialog");
        assertNotNull(dialog);

        RecyclerView list = dialog.fontsrecyceler;
        // A measure and a layout of 1000 by 5000 give the recycler a size so it binds rows;
        // without them findViewHolderForAdapterPosition(3) would find no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle();

        // Tapping row 3 must store font id 3 and make Typeface.SERIF the very typeface loaded for
        // R.font.atma.
        assertEquals(3, ((ApiApplication) context).settings.getDefaultFont().getFontid());
        assertSame(ResourcesCompat.getFont(context, R.font.atma), Typeface.SERIF);

        // back home, the restart the settings asked for draws the feed's titles in that font
        settings.get().finish();
        home.onActivityResult(1, Activity.RESULT_CANCELED, null);
        idle();
        HomePostsFragment feed = AppTestSupport.find(restart.get().getSupportFragmentManager(), HomePostsFragment.class);
        AppTestSupport.waitShown(() -> feed.recyclerView.getChildCount() > 0);
        TextView title = ((BaseHolder) feed.recyclerView.getChildViewHolder(feed.recyclerView.getChildAt(0))).title;
        // assertSame works because Typeface.create returns a cached instance for the same family
        // and style, so the bold title must be built from that atma font.
        assertSame(Typeface.create(ResourcesCompat.getFont(context, R.font.atma), Typeface.BOLD), title.getTypeface());
    }

    static ActivityController<SettingsActivity> openSettings(HomeActivity home) {
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_settings));
        // peek leaves the start in the queue; request code 1 is the code the tests later pass to
        // onActivityResult.
        ShadowActivity.IntentForResult started = shadowOf(home).peekNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, started.intent).setup();
        idle();
        return settings;
    }

    static FontPreferenceFragment preferences(SettingsActivity settings) {
        return (FontPreferenceFragment) settings.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static boolean isNight(Activity activity) {
        // Masks uiMode down to its night bits; only UI_MODE_NIGHT_YES counts, so an undefined
        // night mode reads as day.
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}

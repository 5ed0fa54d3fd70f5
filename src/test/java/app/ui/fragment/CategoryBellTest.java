/*
 * Drives Settings to the push-notification dialog's category list, taps a category's bell, and
 * checks two things: the Firebase topics recorded by a shadow, and the row's selected state. Each
 * reopening of settings builds new fragments, so a selected bell seen there must have been read
 * back from storage. openPushSettings goes through the activity, its preference fragment, the
 * dialog and the dialog's child fragment in that order. row finds a laid-out row by its title.
 */
package app.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.AppTestSupport.idle;
import static testsupport.AppTestSupport.tap;
import static testsupport.AppTestSupport.waitFor;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sytanix.trickbdapp.adapter.BaseCategoryViewHolder;
import com.sytanix.trickbdapp.ui.activity.settings.SettingsActivity;
import com.sytanix.trickbdapp.ui.dialogs.OnlineNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.ShadowFirebaseMessaging;

/** Category push subscriptions, from Settings' push-notification item. */
@RunWith(RobolectricTestRunner.class)
public class CategoryBellTest {

    @Test
    public void categoryBellFollowsItsTopicAndSurvivesARestart() {
        CategoryListFragment list = openPushSettings();
        BaseCategoryViewHolder android = row(list, "Android");
        assertFalse(android.isSelected);
        // One tap subscribes to the lowercase topic "android" and shows a toast naming the
        // category.
        tap(android.notification);
        assertTrue(ShadowFirebaseMessaging.topics().contains("android"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Android"));

        // a new settings screen reads the bell back from the database
        CategoryListFragment again = openPushSettings();
        // Polled because the stored state is applied after the list is drawn; Computer, never
        // tapped, stays unselected.
        waitFor(() -> row(again, "Android").isSelected);
        assertFalse(row(again, "Computer").isSelected);

        // A second tap unsubscribes, and a third settings screen must show the bell off again.
        tap(row(again, "Android").notification);
        assertFalse(ShadowFirebaseMessaging.topics().contains("android"));
        CategoryListFragment third = openPushSettings();
        waitFor(() -> !row(third, "Android").isSelected);
    }

    static CategoryListFragment openPushSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        PreferenceFragmentCompat preferences = null;
        // Keeps the last PreferenceFragmentCompat among the activity's fragments; the null check
        // below fails if there is none.
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (f instanceof PreferenceFragmentCompat) preferences = (PreferenceFragmentCompat) f;
        }
        assertNotNull(preferences);
        // The click shows the OnlineNotification dialog, tagged ONLINENOTIFICATION in the
        // preference fragment's child manager.
        preferences.findPreference("pushnotification").performClick();
        idle();
        OnlineNotification dialog = (OnlineNotification) preferences.getChildFragmentManager().findFragmentByTag("ONLINENOTIFICATION");
        assertNotNull(dialog);
        // A one-element array lets the lambda hand the fragment out. It is taken only once the
        // list has at least one laid-out row, because row() searches laid-out children.
        CategoryListFragment[] list = new CategoryListFragment[1];
        waitFor(() -> {
            for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
                if (f instanceof CategoryListFragment && ((CategoryListFragment) f).categorylist.getChildCount() > 0) list[0] = (CategoryListFragment) f;
            }
            return list[0] != null;
        });
        return list[0];
    }

    static BaseCategoryViewHolder row(CategoryListFragment list, String title) {
        RecyclerView rows = list.categorylist;
        // Only laid-out child views are searched, so a category that has not been laid out is
        // reported missing with IllegalStateException.
        for (int i = 0; i < rows.getChildCount(); i++) {
            BaseCategoryViewHolder row = (BaseCategoryViewHolder) rows.getChildViewHolder(rows.getChildAt(i));
            if (row.category.getTitle().equals(title)) return row;
        }
        throw new IllegalStateException("no row " + title);
    }
}

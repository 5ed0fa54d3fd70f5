/*
 * Keeps the HomeActivity it was built with and sends every click, from whatever view, to that
 * activity's openProfile.
 */
package actions;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;

/**
 * The logged-in drawer header opens the profile.
 */
public final class HeaderClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HeaderClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openProfile();
    }
}

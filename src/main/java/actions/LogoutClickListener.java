/*
 * Holds the HomeActivity it was made with and turns every click, from whatever view, into a call
 * to its showLogoutDialog.
 */
package actions;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;

/**
 * The drawer's logout row asks for confirmation first.
 */
public final class LogoutClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public LogoutClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showLogoutDialog();
    }
}

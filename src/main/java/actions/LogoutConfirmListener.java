package actions;

import android.content.DialogInterface;

import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;

import app.requests.RequestTracker;

/**
 * Confirmed logout: the stored session goes, and the screen is rebuilt in its logged-out state.
 */
public final class LogoutConfirmListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;

    public LogoutConfirmListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.sessionPrefs.clearSession();
        RequestTracker.track(activity.viewModel.schedulers, activity.viewModel.dataManager.deleteLogin());
        activity.recreate();
    }
}

package actions;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;

/**
 * The badge is the notification item's action view, so it takes over that item's click.
 */
public final class NotificationBadgeClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public NotificationBadgeClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onOptionsItemSelected(activity.notificationMenuItem);
    }
}

package actions;

import android.content.DialogInterface;

import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;

/**
 * Retry on the error dialog loads the home feed again.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;

    public RetryClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.refreshHomeFeed();
    }
}

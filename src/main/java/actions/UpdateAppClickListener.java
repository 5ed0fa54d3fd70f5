package actions;

import android.content.DialogInterface;

import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;

/**
 * Opens the app's store page, where a newer version can be installed.
 */
public final class UpdateAppClickListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;

    public UpdateAppClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.viewModel.linkOpener.openExternalLink(activity.viewModel.dataManager.getAppUrl());
    }
}

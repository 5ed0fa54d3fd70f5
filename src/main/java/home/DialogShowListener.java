package home;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;

/**
 * Gives the update dialog's "update" button its action once the dialog is up: the app's store page
 * opens, and the dialog stays until "later".
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final HomeActivity activity;

    public DialogShowListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                view -> activity.viewModel.linkOpener.openExternalLink(activity.viewModel.dataManager.getAppUrl()));
    }
}

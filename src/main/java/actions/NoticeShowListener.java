package actions;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;

/**
 * Once shown, the dialog goes on the activity's stack, which dismisses it in onDestroy.
 */
public final class NoticeShowListener implements DialogInterface.OnShowListener {

    public final HomeActivity activity;

    public NoticeShowListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        activity.dialogStack.push((AlertDialog) dialog);
    }
}

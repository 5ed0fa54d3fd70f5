package actions;

import android.content.DialogInterface;

/**
 * A dialog's close button: the dialog goes away and nothing else happens.
 */
public final class NotificationCloseListener implements DialogInterface.OnClickListener {

    public static final NotificationCloseListener INSTANCE = new NotificationCloseListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

package actions;

import android.content.DialogInterface;

/**
 * A dialog's close button: the dialog goes away and nothing else happens.
 */
public final class LogoutCancelListener implements DialogInterface.OnClickListener {

    public static final LogoutCancelListener INSTANCE = new LogoutCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

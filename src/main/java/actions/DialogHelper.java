package actions;

import android.app.Dialog;

/**
 * Loosens a dialog from the activity that is going away: its listeners, which hold the activity,
 * are dropped before it is dismissed.
 */
public final class DialogHelper {

    public static void clear(Dialog dialog) {
        dialog.setOnShowListener(null);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
    }
}

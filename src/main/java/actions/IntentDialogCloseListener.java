package actions;

import android.content.DialogInterface;

/**
 * A dialog's close button: the dialog goes away and nothing else happens.
 */
public final class IntentDialogCloseListener implements DialogInterface.OnClickListener {

    public static final IntentDialogCloseListener INSTANCE = new IntentDialogCloseListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

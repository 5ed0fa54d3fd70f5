/*
 * Click listener whose onClick ignores every click; INSTANCE is the one shared object for buttons
 * needing no action.
 */
package app.notify;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {}
}

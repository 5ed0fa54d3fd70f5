/*
 * Forces a bottom sheet dialog to its fully expanded state as it appears, instead of stopping at
 * the peek height; one stateless INSTANCE serves every dialog.
 */
package listeners;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Opens a bottom sheet all the way as soon as it shows.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public static final BottomSheetShowListener INSTANCE = new BottomSheetShowListener();

    @Override
    public void onShow(DialogInterface dialog) {
        // If the dialog has no view with that id, the lookup gives null and the sheet is left as
        // it is.
        View sheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}

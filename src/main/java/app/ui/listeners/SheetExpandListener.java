/*
 * Shared dialog show listener that opens a bottom sheet dialog fully expanded as soon as it
 * appears.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.dialogs.notification.NotificationDialog;

public final class SheetExpandListener implements DialogInterface.OnShowListener {
    public static final SheetExpandListener INSTANCE=new SheetExpandListener();

    @Override
    public final void onShow(DialogInterface dialogC) {
        int i=NotificationDialog.REQUEST_CODE;
        // The cast assumes a BottomSheetDialog. If its layout has no design_bottom_sheet view,
        // nothing changes; otherwise state 3, BottomSheetBehavior.STATE_EXPANDED, is applied.
        FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog)dialogC).findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            BottomSheetBehavior.from(frameLayout).setState(3);
        }
    }
}

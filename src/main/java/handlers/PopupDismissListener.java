package handlers;

import android.widget.PopupWindow;

/**
 * Holds no state, so a single shared instance serves every popup. Dismissing needs no follow-up.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public static final PopupDismissListener INSTANCE = new PopupDismissListener();

    @Override
    public void onDismiss() {
    }
}

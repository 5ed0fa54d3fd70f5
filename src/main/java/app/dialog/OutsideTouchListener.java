/*
 * The content view's bounds are shifted by an offset captured at construction, and each touch is
 * tested against them. Touches inside are left to the view. Any other touch becomes a copied event
 * that is sent to the dialog, and the dialog's result is returned.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/*
    Passes touches that land outside the dialog's content area on to the dialog as an outside touch
    (below API 28 as a down event placed beyond the touch slop).
 */
public class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    /**
     * The window touch slop, scaled for the display density, is read once from the dialog's
     * context.
     */
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect offset) {
        this.dialog = dialog;
        this.left = offset.left;
        this.top = offset.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The content view is looked up on every touch, so changes to its layout are picked up.
        View rootViewChild = view.findViewById(android.R.id.content);

        // Example: with content at left 0 and width 300 and an offset.left of 16, the accepted x
        // range is 16 to 316.
        int left = rootViewChild.getLeft() + this.left;
        int right = rootViewChild.getWidth() + left;
        int top = rootViewChild.getTop() + this.top;
        int bottom = rootViewChild.getHeight() + top;
        RectF rect = new RectF(left, top, right, bottom);
        if (rect.contains(event.getX(), event.getY())) {
            // Returning false lets the view handle touches inside the content normally.
            return false;
        }

        // A copy is changed, so the event passed in keeps its own action and location.
        MotionEvent motionEvent = MotionEvent.obtain(event);
        motionEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        if (Build.VERSION.SDK_INT < 28) {
            motionEvent.setAction(MotionEvent.ACTION_DOWN);
            // Placing the down event at -(slop + 1) on both axes puts it beyond the slop outside
            // the window. Example: a slop of 16 gives (-17, -17).
            motionEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        // performClick is called before the event is dispatched, and the dialog's onTouchEvent
        // decides the return value.
        view.performClick();
        return this.dialog.onTouchEvent(motionEvent);
    }
}

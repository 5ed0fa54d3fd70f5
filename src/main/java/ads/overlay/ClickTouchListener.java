/*
 * Touch listener that AdClickTask puts on the ad web view next to ClickListener. Any touch event
 * sets b to true on their shared o_2 click state.
 */
package ads.overlay;

import android.view.MotionEvent;
import android.view.View;

import ads.config.AdClickListener;
import com.google.android.gms.ads.internal.o_2;

public final class ClickTouchListener implements View.OnTouchListener {
    public final AdClickTask outer;
    public final o_2 state;

    public ClickTouchListener(AdClickTask adClickTask, o_2 adClickState) {
        this.outer = adClickTask;
        this.state = adClickState;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.state.b = true;
        AdClickListener adClickListener = this.outer.clickListener;
        // Returning false leaves the event unconsumed, so the view still handles it, including its
        // own click detection.
        return false;
    }
}

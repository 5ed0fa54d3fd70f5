/*
 * Click listener that AdClickTask puts on the ad web view. Each click sets b to true on the o_2
 * click state it shares with ClickTouchListener.
 */
package ads.overlay;

import android.view.View;

import ads.config.AdClickListener;
import com.google.android.gms.ads.internal.o_2;

public final class ClickListener implements View.OnClickListener {
    public final AdClickTask outer;
    public final o_2 state;

    public ClickListener(AdClickTask adClickTask, o_2 adClickState) {
        this.outer = adClickTask;
        this.state = adClickState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.state.b = true;
        AdClickListener adClickListener = this.outer.clickListener;
    }
}

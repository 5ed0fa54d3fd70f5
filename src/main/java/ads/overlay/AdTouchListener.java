/*
 * Forwards every touch on the attached view to the source of the owner's AdResult, but only once
 * UrlLoadTask has stored that result in the owner's i field.
 */
package ads.overlay;

import android.view.MotionEvent;
import android.view.View;

import ads.config.AdResult;

public final class AdTouchListener implements View.OnTouchListener {
    public final com.google.android.gms.ads.internal.i_2 owner;

    public AdTouchListener(com.google.android.gms.ads.internal.i_2 scion) {
        this.owner = scion;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AdResult adResult = this.owner.i;
        if (adResult != null) {
            adResult.source.recordTouch(motionEvent);
            // Both branches return false, so the touch is never consumed and the view's own touch
            // handling still runs.
            return false;
        }
        return false;
    }
}

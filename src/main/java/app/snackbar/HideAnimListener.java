/*
 * Fades a bar's content out while an animator runs. At the start it fades the content view's b
 * child from opacity 1 to 0 over 180 ms with no delay, and does the same to c only when c is
 * visible. At the end it hands the stored dismissEvent to bar.d. The bar's d field must hold a
 * SnackbarContentLayout, or the cast throws ClassCastException.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class HideAnimListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int dismissEvent;

    public HideAnimListener(BaseTransientBottomBar bar, int dismissEvent) {
        this.bar = bar;
        this.dismissEvent = dismissEvent;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Fade the message and, if shown, the action out
        SnackbarContentLayout view = (SnackbarContentLayout) bar.d;
        // Alpha is reset to 1 first, so the fade starts fully opaque whatever value an earlier
        // animation left.
        view.b.setAlpha(1.0f);
        view.b.animate().alpha(0f).setDuration(180).setStartDelay(0).start();
        if (view.c.getVisibility() == View.VISIBLE) {
            view.c.setAlpha(1.0f);
            view.c.animate().alpha(0f).setDuration(180).setStartDelay(0).start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after a cancel as well, so dismissEvent reaches bar.d
        // either way.
        bar.d(dismissEvent);
    }
}

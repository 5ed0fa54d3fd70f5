/*
 * Fades a bar's content in while an animator runs. At the start the content view's b child, and c
 * if visible, go from opacity 0 to 1 over 180 ms after a 70 ms delay. At the end bar.e() is
 * called. The bar's d field must be a SnackbarContentLayout.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class ShownAnimListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public ShownAnimListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Fade the message and, if shown, the action in
        SnackbarContentLayout view = (SnackbarContentLayout) bar.d;
        view.b.setAlpha(0.0f);
        // With the 70 ms delay, the fade ends 250 ms after the animator starts.
        view.b.animate().alpha(1f).setDuration(180).setStartDelay(70).start();
        if (view.c.getVisibility() == View.VISIBLE) {
            view.c.setAlpha(0.0f);
            view.c.animate().alpha(1f).setDuration(180).setStartDelay(70).start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also reaches this after onAnimationCancel, so e() runs on a cancel too.
        bar.e();
    }

}

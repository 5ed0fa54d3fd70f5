/*
 * Copies a float animator's current value into the row's apply progress on every frame;
 * FontApplyClickListener uses it for the 1 to 0 run on deselect.
 */
package app.ui.adapters;

import android.animation.ValueAnimator;

import com.sytanix.trickbdapp.adapter.FontAdapter;

public final class FontFadeOutListener implements ValueAnimator.AnimatorUpdateListener {
    public final FontAdapter.FontViewHolder holder;

    public FontFadeOutListener(FontAdapter.FontViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // The cast holds because the animator is created with ValueAnimator.ofFloat.
        holder.apply.setProgress((Float) it.getAnimatedValue());
    }
}

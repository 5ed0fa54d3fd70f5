/*
 * Feeds each frame of a float animator into the font row's apply progress; FontApplyClickListener
 * uses it for the 0 to 1 selection run.
 */
package app.ui.adapters;

import android.animation.ValueAnimator;

import com.sytanix.trickbdapp.adapter.FontAdapter;

public final class FontFadeInListener implements ValueAnimator.AnimatorUpdateListener {
    public final FontAdapter.FontViewHolder holder;

    public FontFadeInListener(FontAdapter.FontViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator ani) {
        // getAnimatedValue yields a Float here because the animator is built with
        // ValueAnimator.ofFloat.
        holder.apply.setProgress((Float) ani.getAnimatedValue());
    }
}

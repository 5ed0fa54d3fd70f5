/*
 * Feeds each animation frame's value into the holder's bookmark animation progress while the
 * bookmark icon animates from 0 up to 0.5.
 */
package app.ui.adapters;

import android.animation.ValueAnimator;

import com.sytanix.trickbdapp.adapter.BaseHolder;

public final class BookmarkFadeInListener implements ValueAnimator.AnimatorUpdateListener {

    public final BaseHolder holder;

    public BookmarkFadeInListener(BaseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // The cast needs a float animator such as one from ValueAnimator.ofFloat; an int animator
        // would throw ClassCastException.
        this.holder.bookmarkanimation.setProgress((Float) it.getAnimatedValue());
    }
}

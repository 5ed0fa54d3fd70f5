/*
 * Hides the swipe hint of ViewPost on the first touch it receives.
 */
package pages;

import android.view.MotionEvent;
import android.view.View;

import com.sytanix.trickbdapp.ui.activity.viewpost.ViewPost;

/**
 * A touch on the swipe hint puts it away.
 */
public final class SwipeHintTouchListener implements View.OnTouchListener {
    public final ViewPost viewPost;

    public SwipeHintTouchListener(ViewPost viewPost) {
        this.viewPost = viewPost;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        viewPost.swipe.clearAnimation();
        viewPost.swipe.setVisibility(View.GONE);
        // Returning false leaves the touch unconsumed, so the same gesture still reaches the views
        // that handle swiping.
        return false;
    }
}

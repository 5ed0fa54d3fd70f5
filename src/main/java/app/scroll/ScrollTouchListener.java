/*
 * Drives a FastScroller from touches. Down and move events measure the touch along one axis
 * relative to the handle's parent, turn it into a fraction of the free track, and pass it to the
 * scroller. An up event sets scroller.m to false and, when scroller.o is not null, calls the
 * p3.d_2 behaviour from scroller.n. Down and move events set scroller.m to true.
 */
package app.scroll;

import android.view.MotionEvent;
import android.view.View;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public class ScrollTouchListener implements View.OnTouchListener {

    public final FastScroller scroller;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Runs for every event, so parent views are asked not to intercept this gesture.
        scroller.requestDisallowInterceptTouchEvent(true);
        // Events other than down, move and up, such as cancel, return false and change no state.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN && motionEvent.getAction() != MotionEvent.ACTION_MOVE) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                scroller.m = false;
                if (scroller.o != null) {
                    p3.c_2 provider = scroller.n;
                    if (provider.a() != null) {
                        p3.d_2 behavior = (p3.d_2) provider.a().b;
                        behavior.a();
                        behavior.b.start();
                    }
                }
                // The up event is consumed whether or not a behaviour was started.
                return true;
            }
            return false;
        }

        // Only the first down event calls provider.a().a(); move events skip it.
        if (scroller.o != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            p3.c_2 provider = scroller.n;
            if (provider.a() != null) {
                provider.a().a();
            }
        }
        scroller.m = true;
        float offset;
        int size;
        int handleSize;
        // When scroller.c() is true the y axis is used; otherwise the x axis.
        if (scroller.c()) {
            float rawY = motionEvent.getRawY();
            View handle = scroller.e;
            int[] location = {0, (int) handle.getY()};
            ((View) handle.getParent()).getLocationInWindow(location);
            // The offset is measured from the parent's position in window coordinates, since
            // getLocationInWindow fills the array with that position.
            offset = rawY - location[1];
            size = scroller.getHeight();
            handleSize = scroller.e.getHeight();
        } else {
            float rawX = motionEvent.getRawX();
            View handle = scroller.e;
            int[] location = {(int) handle.getX(), 0};
            ((View) handle.getParent()).getLocationInWindow(location);
            offset = rawX - location[0];
            size = scroller.getWidth();
            handleSize = scroller.e.getWidth();
        }

        // Dividing by the track length minus the handle size maps a touch at that distance to 1.
        // Example: height 1000, handle 100, offset 450 gives 450 / 900 = 0.5.
        float position = offset / (size - handleSize);
        scroller.setScrollerPosition(position);
        // The static FastScroller.a receives the same fraction after the scroller's own position
        // is set.
        FastScroller.a(scroller, position);
        return true;
    }

    public ScrollTouchListener(FastScroller fastScroller) {
        this.scroller = fastScroller;
    }
}

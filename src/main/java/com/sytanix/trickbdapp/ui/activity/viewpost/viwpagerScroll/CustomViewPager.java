/*
 * A ViewPager that closes the post screen when the user swipes outward past its first or last
 * page. onInterceptTouchEvent records where each gesture starts in downX. On the first or last
 * page, onTouchEvent compares the lift-off X with that start. If the swipe goes beyond the touch
 * slop toward the outside, it reaches the ViewPost activity through the registered listener and
 * finishes it, first starting HomeActivity when the post was opened from a notification. Every
 * event still goes on to the normal ViewPager handling afterwards.
 */
package com.sytanix.trickbdapp.ui.activity.viewpost.viwpagerScroll;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.ViewPost;
import com.sytanix.trickbdapp.ui.activity.viewpost.ViewPost.ViewPostSwipeListener;

public class CustomViewPager extends ViewPager {


    /**
     * onTouchEvent casts this to ViewPost.ViewPostSwipeListener to reach the activity, so only
     * that type works here. Any other implementation throws ClassCastException on a swipe-out.
     */
    public OnSwipeOutListener swipeOutListener;


    /**
     * Declares no methods and only serves as the type of the listener handle that onTouchEvent
     * casts.
     */
    public interface OnSwipeOutListener {
    }

    public void setOnSwipeOutListener(OnSwipeOutListener listener) {
        swipeOutListener = listener;
    }

    // X position of the last ACTION_DOWN, compared on ACTION_UP to detect a swipe past the first or last page
    public float downX;




    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN){
            downX = event.getX();
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only the edge pages can swipe out; with 3 pages that is items 0 and 2. The adapter must
        // be set before touches arrive, because it is read here. With one page, item 0 passes both
        // edge checks below.
        if(getCurrentItem() == 0 || getCurrentItem() == getAdapter().getCount()-1) {

            final int action = event.getAction();
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    float currX = event.getX();

                    // A finger that moved no more than the touch slop made a tap, not a swipe.
                    if (Math.abs(currX - downX) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        break;
                    }

                    // Example: down at X=100 and up at X=400 on page 0 is a rightward move of 300
                    // px. If the slop is 24 px, that exceeds it, so the activity closes.
                    if (getCurrentItem() == 0 && currX > downX) {

                        if (swipeOutListener != null) {
                            // leave the post: swiped right on the first page
                            ViewPost viewPost = ((ViewPostSwipeListener) swipeOutListener).viewPost;
                            if (viewPost.isAuthor) {
                                viewPost.finish();
                            }
                            if (viewPost.fromNotification) {
                                viewPost.startActivity(new Intent(viewPost, HomeActivity.class));
                            }
                            viewPost.finish();
                        }
                    }

                    // This is not an else branch. On a single-page adapter a leftward swipe lands
                    // here, while a rightward one was handled above.
                    if (getCurrentItem() == getAdapter().getCount() -1 && currX < downX) {

                        if (swipeOutListener != null) {
                            // leave the post: swiped left on the last page
                            ViewPost viewPost = ((ViewPostSwipeListener) swipeOutListener).viewPost;
                            if (viewPost.isAuthor) {
                                viewPost.finish();
                            }
                            if (viewPost.fromNotification) {
                                viewPost.startActivity(new Intent(viewPost, HomeActivity.class));
                            }
                            viewPost.finish();
                        }
                    }

                    break;
            }
        }else {
            // Away from the edges the start point is zeroed. The next ACTION_DOWN, seen in
            // onInterceptTouchEvent, sets it again.
            downX = 0;
        }

        // Paging still runs normally, including on the gesture that finished the activity.
        return super.onTouchEvent(event);
    }

    public CustomViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

}

/*
 * Checks that the image viewer opens at the tapped image and closes on a single tap. The viewer is
 * started with the full image list and the tapped image's index, and its pager must show all three
 * images with index 1 current.
 */
package com.sytanix.trickbdapp.ui.activity.zoomimageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.test.core.app.ApplicationProvider;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The image viewer a post's image link opens: the tapped image first, the post's other images beside it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZoomImageViewTest {
    @Test
    public void opensAtTheTappedImageAndClosesOnTap() {
        ArrayList<String> images = new ArrayList<>(Arrays.asList("https://127.0.0.1/a.png", "https://127.0.0.1/b.jpg", "https://127.0.0.1/c.gif"));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ZoomImageView.class)
                .putExtra("url_key", images.get(1)).putExtra("imagelist", images).putExtra("imgpos", 1);
        ActivityController<ZoomImageView> controller = Robolectric.buildActivity(ZoomImageView.class, intent).setup();
        ZoomImageView viewer = controller.get();

        assertEquals(3, viewer.pager.getAdapter().getCount());
        assertEquals(1, viewer.pager.getCurrentItem());
        // The pager's first child is treated as the image on screen and given the touch events.
        ImageViewTouch shown = (ImageViewTouch) viewer.pager.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point with 50 ms between them form one tap.
        shown.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shown.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // A single tap is only confirmed once the double-tap timeout has passed without a second
        // tap, so fake time is advanced past it before checking that the viewer finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
        assertTrue(viewer.isFinishing());
    }
}

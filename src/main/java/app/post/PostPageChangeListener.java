/*
 * Responds to pager page changes: each selection first calls refresh on the post activity, then
 * shows the publish button only on one page. The scroll callbacks do nothing.
 */
package app.post;

import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.sytanix.trickbdapp.ui.activity.post.PostActivity;

public class PostPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PostActivity activity;

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    public PostPageChangeListener(PostActivity postActivity) {
        this.activity = postActivity;
    }

    @Override
    public void onPageSelected(int i) {
        this.activity.refresh();
        Button publish;
        int visibility;
        // Pages are counted from 0, so the button is VISIBLE (0) only on the third page and GONE
        // (8) on every other page.
        if (i == 2) {
            publish = this.activity.publish;
            visibility = 0;
        } else {
            publish = this.activity.publish;
            visibility = 8;
        }
        publish.setVisibility(visibility);
    }
}

/*
 * Feeds a ViewPager of image urls. instantiateItem builds a zoomable ImageViewTouch for a
 * position, starts a Glide load into it, adds it to the container and returns the view itself as
 * the page's key. isViewFromObject then matches that key by identity, and destroyItem removes it.
 */
package imagepager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.util.ArrayList;

/**
 * One zoomable image per page, loaded from its url.
 */
public class ImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<String> images;
    public final ImageViewTouch.OnImageViewTouchSingleTapListener tapListener;

    public ImagePagerAdapter(Context context, ArrayList<String> images, ImageViewTouch.OnImageViewTouchSingleTapListener tapListener) {
        this.context = context;
        // The list is kept as passed, so getCount follows later changes to it once the pager is
        // notified.
        this.images = images;
        this.tapListener = tapListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageViewTouch image = new ImageViewTouch(context, null);
        image.setSingleTapListener(tapListener);
        // Glide loads asynchronously, so the page shows no image until the load finishes.
        Glide.with(context).load(images.get(position)).into(image);
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

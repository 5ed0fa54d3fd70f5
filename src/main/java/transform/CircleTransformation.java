/*
 * A Glide transformation that circle-crops each bitmap to the requested size. All instances are
 * equal and share one hash, and the ID bytes feed the disk cache key, so cached results are reused
 * across instances.
 */
package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Crops a loaded picture to a circle (avatars).
 */
public class CircleTransformation extends BitmapTransformation {
    /**
     * Changing this string changes the disk cache key, so results cached under the old key are no
     * longer found.
     */
    private static final byte[] ID = "transform.CircleTransformation".getBytes();

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleTransformation;
    }

    @Override
    public int hashCode() {
        return CircleTransformation.class.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}

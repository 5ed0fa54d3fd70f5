/*
 * Tracks image assets for a drawable, with an optional folder prefix, a delegate and a context
 * taken from the host view. Bitmaps are attached to existing ImageAsset entries under a lock
 * shared by every instance.
 */
package app.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import app.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import app.animation.ImageAsset;
import app.animation.ImageAssetDelegate;

public class ImageAssets {
    public static final Object LOCK = new Object();
    public final Context context;
    public ImageAssetDelegate delegate;
    public String imagesFolder;
    public final Map<String, ImageAsset> images;

    public ImageAssets(Drawable.Callback callback, String str, ImageAssetDelegate delegate, Map<String, ImageAsset> map) {
        this.imagesFolder = str;
        // Null and empty folders are kept as they are. Any other folder gets a trailing slash, so
        // "images" becomes "images/", while "images/" is left unchanged.
        if (!TextUtils.isEmpty(str)) {
            String str2 = this.imagesFolder;
            if (str2.charAt(str2.length() - 1) != '/') {
                this.imagesFolder = this.imagesFolder + "/";
            }
        }
        // A callback that is not a View gets an empty map of its own, a null context and no
        // delegate, so the caller's map is never used.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.images = new HashMap();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.images = map;
        this.delegate = delegate;
    }

    /**
     * The key must already be in images, because the bitmap is stored on that entry. The static
     * LOCK makes writes from all instances run one at a time, and the same bitmap is returned.
     */
    public final Bitmap putBitmap(String str, Bitmap bitmap) {
        synchronized (LOCK) {
            this.images.get(str).bitmap = bitmap;
        }
        return bitmap;
    }
}

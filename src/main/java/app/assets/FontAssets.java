/*
 * Holds font lookup state: a cache keyed by a string pair, a cache keyed by name, a default ".ttf"
 * extension, a reusable key pair, and an AssetManager taken from the host view's context.
 */
package app.assets;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.model.Pair;

import app.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class FontAssets {
    public final Map<Pair<String>, Typeface> fontsByKey = new HashMap();
    public final Map<String, Typeface> fontsByName = new HashMap();
    public String extension = ".ttf";
    public final Pair<String> fontKeys = new Pair();
    public final AssetManager assets;

    public FontAssets(Drawable.Callback callback) {
        AssetManager assetManager;
        // When the callback is not a View, a warning is logged and assets stays null, so no font
        // files can be read through this instance.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assetManager = null;
        } else {
            assetManager = ((View) callback).getContext().getAssets();
        }
        this.assets = assetManager;
    }
}

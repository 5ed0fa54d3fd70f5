/*
 * Connects the eight view fields of a BaseHolder to views in the row layout and releases them on
 * unbind. Each field is found by id with findRequiredView and cast to its declared class with
 * castView. The string passed in names the field, so a failure message points to it. The
 * bookmarkanimation field is looked up by the bookmark id.
 */
package com.sytanix.trickbdapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.sytanix.trickbdapp.R;

public class BaseHolder_ViewBinding implements Unbinder
{
    public BaseHolder target;

    public BaseHolder_ViewBinding(BaseHolder target, View source)
    {
        this.target = target;

        // Each lookup stands on its own, but all eight must succeed or the constructor throws
        // before the holder can be used.
        target.postcard = Utils.castView(Utils.findRequiredView(source, R.id.postcard, "field 'postcard'"),
                R.id.postcard, "field 'postcard'", MaterialCardView.class);
        target.post_menu = Utils.castView(Utils.findRequiredView(source, R.id.post_menu , "field 'post_menu'"),
                R.id.post_menu,"field 'post_menu'",ImageView.class);

        target.img = Utils.castView(Utils.findRequiredView(source, R.id.img, "field 'img'"),
                R.id.img, "field 'img'", ImageView.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"),
                R.id.title, "field 'title'", TextView.class);
        target.date = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'date'"),
                R.id.date, "field 'date'", TextView.class);
        target.viewsicon = Utils.castView(Utils.findRequiredView(source, R.id.viewsicon, "field 'viewsicon'"),
                R.id.viewsicon, "field 'viewsicon'", ImageView.class);
        target.views = Utils.castView(Utils.findRequiredView(source, R.id.views, "field 'views'"),
                R.id.views, "field 'views'", TextView.class);
        // The view under R.id.bookmark must be a LottieAnimationView, or castView throws.
        target.bookmarkanimation = Utils.castView(Utils.findRequiredView(source, R.id.bookmark, "field 'bookmarkanimation'"),
                R.id.bookmark, "field 'bookmarkanimation'", LottieAnimationView.class);
    }

    @Override
    public void unbind()
    {
        BaseHolder target = this.target;
        // Dropping target first makes unbind usable once; a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After these assignments, any code that touches these holder fields gets null.
        target.postcard = null;
        target.post_menu = null;
        target.img = null;
        target.title = null;
        target.date = null;
        target.viewsicon = null;
        target.views = null;
        target.bookmarkanimation = null;
    }
}

/*
 * Looks up and casts the five views of a FontAdapter.FontViewHolder from its row view, and nulls
 * them again in unbind. The holder is a nested class, so it is named as
 * FontAdapter.FontViewHolder. Its fields are public, which lets this class in the same package
 * assign them directly. A missing id or a view of another class makes the constructor throw, and
 * the message names the field.
 */
package com.sytanix.trickbdapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.sytanix.trickbdapp.R;

public class FontAdapter$FontViewHolder_ViewBinding implements Unbinder
{
    public FontAdapter.FontViewHolder target;

    public FontAdapter$FontViewHolder_ViewBinding(FontAdapter.FontViewHolder target, View source)
    {
        this.target = target;

        target.fontitem = Utils.castView(Utils.findRequiredView(source, R.id.fontitem, "field 'fontitem'"),
                R.id.fontitem, "field 'fontitem'", MaterialCardView.class);
        target.fontname = Utils.castView(Utils.findRequiredView(source, R.id.fontname, "field 'fontname'"),
                R.id.fontname, "field 'fontname'", TextView.class);
        // apply must be a LottieAnimationView; FontAdapter drives it with setProgress 0 or 1.
        target.apply = Utils.castView(Utils.findRequiredView(source, R.id.apply, "field 'apply'"),
                R.id.apply, "field 'apply'", LottieAnimationView.class);
        target.applytext = Utils.castView(Utils.findRequiredView(source, R.id.applytext, "field 'applytext'"),
                R.id.applytext, "field 'applytext'", TextView.class);
        target.preview = Utils.castView(Utils.findRequiredView(source, R.id.preview, "field 'preview'"),
                R.id.preview, "field 'preview'", TextView.class);
    }

    @Override
    public void unbind()
    {
        FontAdapter.FontViewHolder target = this.target;
        // Dropping target first means a second unbind throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fontitem = null;
        target.fontname = null;
        target.apply = null;
        target.applytext = null;
        target.preview = null;
    }
}

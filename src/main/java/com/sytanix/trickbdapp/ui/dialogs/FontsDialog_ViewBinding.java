/*
 * Binds the close button and the font list of a FontsDialog to views in the inflated layout.
 * findRequiredView throws if an id is missing, and castView throws if the view has another type.
 * unbind clears both fields and the target reference, so it works once; a second call throws
 * IllegalStateException.
 */
package com.sytanix.trickbdapp.ui.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sytanix.trickbdapp.R;

import butterknife.internal.Utils;

public class FontsDialog_ViewBinding implements Unbinder {
    public FontsDialog target;

    public FontsDialog_ViewBinding(FontsDialog target, View source) {
        this.target = target;

        target.close = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", AppCompatImageView.class);
        target.fontsrecyceler = Utils.castView(Utils.findRequiredView(source, R.id.fontsrecyceler, "field 'fontsrecyceler'"), R.id.fontsrecyceler, "field 'fontsrecyceler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FontsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.fontsrecyceler = null;
    }
}

/*
 * Finds and casts the four views of a MediaHolder in its row view and clears them in unbind. Each
 * lookup fails at construction if the id is missing or its view is not the declared class, and the
 * error names the field.
 */
package com.sytanix.trickbdapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytanix.trickbdapp.R;

public class MediaHolder_ViewBinding implements Unbinder
{
    public MediaHolder target;

    public MediaHolder_ViewBinding(MediaHolder target, View source)
    {
        this.target = target;

        target.shorteCode = Utils.castView(Utils.findRequiredView(source, R.id.shorteCode, "field 'shorteCode'"),
                R.id.shorteCode, "field 'shorteCode'", TextView.class);
        // Must resolve to a Button; MediaHolder's constructor attaches its click listener to add
        // right after binding.
        target.add = Utils.castView(Utils.findRequiredView(source, R.id.add, "field 'add'"),
                R.id.add, "field 'add'", Button.class);
        target.img = Utils.castView(Utils.findRequiredView(source, R.id.img, "field 'img'"),
                R.id.img, "field 'img'", ImageView.class);
        target.copy = Utils.castView(Utils.findRequiredView(source, R.id.copy, "field 'copy'"),
                R.id.copy, "field 'copy'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        MediaHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target before the fields makes unbind single-use; a second call throws
        // IllegalStateException.
        this.target = null;

        target.shorteCode = null;
        target.add = null;
        target.img = null;
        target.copy = null;
    }
}

/*
 * Empty-state view. The constructor inflates the empty layout, takes a drawable id (index 0) and a
 * title (index 1) from AttrIds.paddingAttrs, and writes them into the emptytitle text and the
 * emptyimg background.
 */
package com.sytanix.trickbdapp.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.sytanix.trickbdapp.R;

import app.resources.AttrIds;

public class EmptyView extends LinearLayout {

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.empty, this, true);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, AttrIds.paddingAttrs, 0, 0);

        String title = null;
        VectorDrawableCompat img = null;
        try {
            int drawableID = array.getResourceId(0, 0);
            // The title comes before the drawable, so a drawable lookup failure, caught below,
            // does not lose it.
            title = array.getString(1);
            img = VectorDrawableCompat.create(getResources(), drawableID, null);

        } catch (Resources.NotFoundException e) {

        } finally {
            array.recycle();
        }

        if (title == null) {
            throw new RuntimeException("No title provided");
        }

        TextView name = findViewById(R.id.emptytitle);
        ImageView image = findViewById(R.id.emptyimg);

        name.setText(title);

        // Without a drawable, the emptyimg view keeps whatever the layout gives it; unlike
        // DialogHeader, it is not hidden.
        if (img != null) {
            image.setBackground(img);
        }

    }

}

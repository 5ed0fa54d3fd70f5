/*
 * Dialog header configured from XML attributes. The constructor inflates the header layout, reads
 * a drawable id at index 0 and a title at index 1 of AttrIds.sizeAttrs, and sets the title text.
 * It then either shows the vector drawable as the image background or hides the image entirely.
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

public class DialogHeader extends LinearLayout {

    public DialogHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.header, this, true);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, AttrIds.sizeAttrs, 0, 0);

        String title = null;
        VectorDrawableCompat img = null;
        try {
            int drawableID = array.getResourceId(0, 0);

            // The title is read before the drawable is created, so a NotFoundException from the
            // drawable step still keeps the title and only leaves img null.
            title = array.getString(1);
            img = VectorDrawableCompat.create(getResources(), drawableID, null);

        } catch (Resources.NotFoundException e) {

        } finally {
            array.recycle();
        }

        if (title == null) {
            throw new RuntimeException("No title provided");
        }

        TextView name = findViewById(R.id.headertitle);
        ImageView image = findViewById(R.id.headerimage);

        name.setText(title);

        if (img != null) {
            image.setBackground(img);
        } else {
            image.setVisibility(GONE);
        }

    }

}

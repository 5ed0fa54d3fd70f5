/*
 * Profile list row. The constructor inflates profile_item into this FrameLayout, reads a drawable
 * id (index 0) and a title (index 1) from AttrIds.textAttrs, and shows them as the text and left
 * drawable of the category view.
 */
package com.sytanix.trickbdapp.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.sytanix.trickbdapp.R;

import app.resources.AttrIds;

public class ProfileItems extends FrameLayout {

    public TextView categoryView;

    public ProfileItems(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.profile_item, this, true);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, AttrIds.textAttrs, 0, 0);

        String title = null;
        VectorDrawableCompat img = null;
        try {
            int drawableID = array.getResourceId(0, 0);
            // The title is read first, so a NotFoundException from creating the drawable,
            // swallowed below, still keeps it; a missing title then fails the constructor.
            title = array.getString(1);
            img = VectorDrawableCompat.create(getResources(), drawableID, null);

        } catch (Resources.NotFoundException e) {

        } finally {
            array.recycle();
        }

        if (title == null) {
            throw new RuntimeException("No title provided");
        }

        categoryView = findViewById(R.id.category);
        categoryView.setText(title);

        if (img != null) {
            // Intrinsic bounds are used, so the icon keeps its own size to the left of the text.
            categoryView.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        }

    }

}

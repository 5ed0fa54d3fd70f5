/*
 * Dialog header with a back layout. The constructor inflates header_back into this LinearLayout,
 * reads the title string at index 0 of AttrIds.iconAttrs, and shows it in the headertitle view,
 * which callers can later reach through titleView.
 */
package com.sytanix.trickbdapp.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytanix.trickbdapp.R;

import app.resources.AttrIds;

public class DialogBackHeader extends LinearLayout {

    public TextView titleView;

    public DialogBackHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.header_back, this, true);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, AttrIds.iconAttrs, 0, 0);

        String title = null;
        try {
            title = array.getString(0);
        } catch (Resources.NotFoundException e) {

        } finally {
            array.recycle();
        }

        // A missing attribute, or a NotFoundException swallowed above, leaves title null, so
        // inflating this view without a title fails here.
        if (title == null) {
            throw new RuntimeException("No title provided");
        }

        titleView = findViewById(R.id.headertitle);
        titleView.setText(title);

    }

}

package com.sytanix.trickbdapp.ui.activity.viewpost;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The parent's height limit is dropped, so the list measures to its full content height. The width
 * spec passes through unchanged.
 */
public class CustomRecycelerview extends RecyclerView {
    public CustomRecycelerview(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The two leftmost bits in the height measure spec have
        // a special meaning, hence we can't use them to describe height.
        int heightSpec_ = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec,heightSpec_);
    }
}

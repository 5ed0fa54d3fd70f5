/*
 * WebView base class that, on API 21 and 22 only, builds the view with a context from
 * createConfigurationContext(new Configuration()) instead of the given one. On every other API
 * level, it passes the given context through unchanged.
 */
package com.sytanix.trickbdapp.ui.widgets;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopView extends WebView {

    public LollipopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23 ?
                context.createConfigurationContext(new Configuration()) : context, attrs, defStyleAttr);
    }

    public LollipopView(Context context, AttributeSet attrs) {
        super(Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23 ?
                context.createConfigurationContext(new Configuration()) : context, attrs);
    }

}

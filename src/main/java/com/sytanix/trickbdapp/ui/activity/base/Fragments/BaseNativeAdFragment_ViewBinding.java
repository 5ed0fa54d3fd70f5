/*
 * Butter Knife binding for BaseNativeAdFragment. The constructor finds adView in the inflated
 * source view and assigns it to the fragment, and unbind clears both it and the target.
 */
package com.sytanix.trickbdapp.ui.activity.base.Fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.widgets.TemplateView;

/**
 * Binds adView, the native ad slot every list layout carries.
 */
public class BaseNativeAdFragment_ViewBinding implements Unbinder {
    public BaseNativeAdFragment target;

    public BaseNativeAdFragment_ViewBinding(BaseNativeAdFragment target, View source) {
        this.target = target;
        // Throws if the layout has no R.id.adView, or if that view is not a TemplateView.
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", TemplateView.class);
    }

    @Override
    public void unbind() {
        BaseNativeAdFragment target = this.target;
        // A second unbind fails, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.adView = null;
    }
}

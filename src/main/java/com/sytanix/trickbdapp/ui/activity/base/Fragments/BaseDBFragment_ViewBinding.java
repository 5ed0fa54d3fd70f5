/*
 * ButterKnife binding for BaseDBFragment's list, empty view, list layout, shimmer and swipe
 * container, layered on the BaseNativeAdFragment binding. The super constructor binds the parent's
 * views first. Each lookup here throws if its id is absent from the layout. unbind clears this
 * class's fields and then calls super, so the parent's fields are cleared too.
 */
package com.sytanix.trickbdapp.ui.activity.base.Fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.widgets.EmptyView;

import butterknife.internal.Utils;

public class BaseDBFragment_ViewBinding extends BaseNativeAdFragment_ViewBinding {
    /**
     * Holds the same fragment as the parent binding; set to null by unbind.
     */
    public BaseDBFragment target;

    public BaseDBFragment_ViewBinding(BaseDBFragment target, View source) {
        super(target, source);
        this.target = target;

        target.favlist = Utils.castView(
                Utils.findRequiredView(source, R.id.listView, "field 'favlist'"), R.id.listView, "field 'favlist'", RecyclerView.class);
        target.empty = Utils.castView(
                Utils.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'", EmptyView.class);
        target.listlayout = Utils.castView(
                Utils.findRequiredView(source, R.id.listlayout, "field 'listlayout'"), R.id.listlayout, "field 'listlayout'", RelativeLayout.class);
        target.progressView = Utils.castView(
                Utils.findRequiredView(source, R.id.shimmer_loading, "field 'progressView'"), R.id.shimmer_loading, "field 'progressView'", ShimmerFrameLayout.class);
        target.swipeRefreshLayout = Utils.castView(
                Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'"), R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BaseDBFragment target = this.target;
        // A second unbind throws here, before the parent binding is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.favlist = null;
        target.empty = null;
        target.listlayout = null;
        target.progressView = null;
        target.swipeRefreshLayout = null;

        // The parent binding clears its own fields last.
        super.unbind();
    }
}

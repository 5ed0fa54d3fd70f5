/*
 * ButterKnife binding for BaseFragment's list, shimmer, swipe container, retry view and empty
 * view, layered on the BaseNativeAdFragment binding. The super constructor binds the parent's
 * views first. Each lookup throws if its id is absent from fragment_layout. unbind nulls these
 * fields and then lets the parent clear its own.
 */
package com.sytanix.trickbdapp.ui.activity.base.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.widgets.EmptyView;
import com.sytanix.trickbdapp.ui.widgets.ErrorWithRetry;

import butterknife.internal.Utils;

public class BaseFragment_ViewBinding extends BaseNativeAdFragment_ViewBinding {
    /**
     * Holds the same fragment as the parent binding; set to null by unbind.
     */
    public BaseFragment target;

    public BaseFragment_ViewBinding(BaseFragment target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerView = Utils.castView(
                Utils.findRequiredView(source, R.id.listView, "field 'recyclerView'"), R.id.listView, "field 'recyclerView'", RecyclerView.class);
        target.progressView = Utils.castView(
                Utils.findRequiredView(source, R.id.shimmer_loading, "field 'progressView'"), R.id.shimmer_loading, "field 'progressView'", ShimmerFrameLayout.class);
        target.swipeRefreshLayout = Utils.castView(
                Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'"), R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.errorwithretry = Utils.castView(
                Utils.findRequiredView(source, R.id.errorwithretry, "field 'errorwithretry'"), R.id.errorwithretry, "field 'errorwithretry'", ErrorWithRetry.class);
        target.empty = Utils.castView(
                Utils.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'", EmptyView.class);
    }

    @Override
    public void unbind() {
        BaseFragment target = this.target;
        // A second unbind throws here, before the parent binding is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressView = null;
        target.swipeRefreshLayout = null;
        target.errorwithretry = null;
        target.empty = null;

        // The parent binding clears its own fields after this class's fields.
        super.unbind();
    }
}

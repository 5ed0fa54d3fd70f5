/*
 * ButterKnife binding that fills the four view fields of a BaseCategoryFragment from an inflated
 * layout and clears them on unbind. The constructor looks up each id with findRequiredView, which
 * throws if the layout lacks it, and castView checks the view's type. unbind nulls the fields and
 * throws if it is called a second time.
 */
package com.sytanix.trickbdapp.ui.activity.base.Fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.sytanix.trickbdapp.R;

import butterknife.internal.Utils;

public class BaseCategoryFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the binding as already cleared.
     */
    public BaseCategoryFragment target;

    public BaseCategoryFragment_ViewBinding(BaseCategoryFragment target, View source) {
        this.target = target;

        target.categorylist = Utils.castView(
                Utils.findRequiredView(source, R.id.listView, "field 'categorylist'"), R.id.listView, "field 'categorylist'", RecyclerView.class);
        target.fastscroll = Utils.castView(
                Utils.findRequiredView(source, R.id.fastscroll, "field 'fastscroll'"), R.id.fastscroll, "field 'fastscroll'", FastScroller.class);
        target.searchfor = Utils.castView(
                Utils.findRequiredView(source, R.id.searchfor, "field 'searchfor'"), R.id.searchfor, "field 'searchfor'", TextView.class);
        target._searchView = Utils.castView(
                Utils.findRequiredView(source, R.id.search, "field '_searchView'"), R.id.search, "field '_searchView'", SearchView.class);
    }

    @Override
    public void unbind() {
        BaseCategoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind fail at the check above.
        this.target = null;

        target.categorylist = null;
        target.fastscroll = null;
        target.searchfor = null;
        target._searchView = null;
    }
}

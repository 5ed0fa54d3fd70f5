/*
 * Binds the six annotated view fields of HomeActivity by looking up each id in the source view and
 * casting it to the field's type. findRequiredView fails with a message naming the field if a view
 * is missing. unbind nulls those fields and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.sytanix.trickbdapp.ui.activity.homeactivity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.widgets.CustomViewPager;

import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {

    public HomeActivity target;

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        target.appBar = Utils.castView(Utils.findRequiredView(source, R.id.appbar, "field 'appBar'"), R.id.appbar, "field 'appBar'", AppBarLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", CustomViewPager.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.drawer = Utils.castView(Utils.findRequiredView(source, R.id.drawer_layout, "field 'drawer'"), R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.bar = Utils.castView(Utils.findRequiredView(source, R.id.bar, "field 'bar'"), R.id.bar, "field 'bar'", BottomNavigationView.class);
        target.navigationView = Utils.castView(Utils.findRequiredView(source, R.id.nav_view, "field 'navigationView'"), R.id.nav_view, "field 'navigationView'", NavigationView.class);
    }

    @Override
    public void unbind() {
        HomeActivity homeActivity = target;
        // A null target means unbind already ran, so the second call is refused.
        if (homeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference to the activity is dropped before the fields are cleared, so the binding
        // no longer holds it.
        target = null;

        homeActivity.appBar = null;
        homeActivity.viewPager = null;
        homeActivity.toolbar = null;
        homeActivity.drawer = null;
        homeActivity.bar = null;
        homeActivity.navigationView = null;
    }
}

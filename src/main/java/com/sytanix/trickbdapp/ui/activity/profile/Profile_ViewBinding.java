/*
 * Connects Profile's eight view fields to the views with matching ids under a given root view, and
 * clears them again on unbind.
 */
package com.sytanix.trickbdapp.ui.activity.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sytanix.trickbdapp.R;

public class Profile_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null here means the bindings were already cleared.
   */
  public Profile target;

  public Profile_ViewBinding(Profile target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view found has the wrong type. A layout change therefore shows up on the first bind rather
    // than later as a null field.
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.author_image, "field 'image'"), R.id.author_image, "field 'image'", ImageView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.verify = Utils.castView(Utils.findRequiredView(source, R.id.verify, "field 'verify'"), R.id.verify, "field 'verify'", ImageView.class);
    target.status = Utils.castView(Utils.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'", TextView.class);
    target.appbar = Utils.castView(Utils.findRequiredView(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bar = Utils.castView(Utils.findRequiredView(source, R.id.bar, "field 'bar'"), R.id.bar, "field 'bar'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    Profile target = this.target;
    // A second unbind throws instead of doing nothing. The target is dropped before its fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released even while the Profile object is still
    // referenced.
    target.image = null;
    target.name = null;
    target.verify = null;
    target.status = null;
    target.appbar = null;
    target.viewPager = null;
    target.toolbar = null;
    target.bar = null;
  }
}

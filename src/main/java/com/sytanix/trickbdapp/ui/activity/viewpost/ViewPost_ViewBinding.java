/*
 * Binds ViewPost's pager and swipe-hint layout to the views with ids viewpager and swipe, failing
 * on a missing view or a wrong type, and clears both fields on unbind.
 */
package com.sytanix.trickbdapp.ui.activity.viewpost;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.viewpost.viwpagerScroll.CustomViewPager;

public class ViewPost_ViewBinding implements Unbinder {
  public ViewPost target;

  public ViewPost_ViewBinding(ViewPost target, View source) {
    this.target = target;

    // The layout's pager must be a CustomViewPager, not a plain ViewPager, or the type check
    // throws.
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", CustomViewPager.class);
    target.swipe = Utils.castView(Utils.findRequiredView(source, R.id.swipe, "field 'swipe'"), R.id.swipe, "field 'swipe'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ViewPost target = this.target;
    // Unbinding twice throws IllegalStateException. The target is dropped before its fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.swipe = null;
  }
}

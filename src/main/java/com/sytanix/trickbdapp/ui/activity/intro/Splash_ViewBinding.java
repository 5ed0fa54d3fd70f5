/*
 * Binds the Splash activity's slogan TextView from a view tree, throwing if the id is missing or
 * not a TextView, and clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.sytanix.trickbdapp.ui.activity.intro;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytanix.trickbdapp.R;

import butterknife.internal.Utils;

public class Splash_ViewBinding implements Unbinder {
  public Splash target;

  public Splash_ViewBinding(Splash target, View source) {
    this.target = target;

    target.slogan = Utils.castView(Utils.findRequiredView(source, R.id.slogan, "field 'slogan'"), R.id.slogan, "field 'slogan'", TextView.class);
  }

  @Override
  public void unbind() {
    Splash target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slogan = null;
  }
}

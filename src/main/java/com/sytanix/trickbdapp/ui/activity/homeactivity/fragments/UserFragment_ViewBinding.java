/*
 * Fills the ten view fields of a UserFragment from a view tree and later clears them. The
 * constructor finds each id in source with findRequiredView and casts the result with castView, so
 * a missing id or a view of the wrong class throws at bind time. The quoted field name is used in
 * that error message. unbind sets target and the same ten fields to null, and a second call throws
 * IllegalStateException.
 */
package com.sytanix.trickbdapp.ui.activity.homeactivity.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.widgets.ProfileItems;

import butterknife.internal.Utils;

/**
 * Holds the UserFragment whose fields it filled, until unbind() clears them.
 */
public class UserFragment_ViewBinding implements Unbinder {
  public UserFragment target;

  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    target.profilepic = Utils.castView(Utils.findRequiredView(source, R.id.profilepic, "field 'profilepic'"), R.id.profilepic, "field 'profilepic'", ImageView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.email = Utils.castView(Utils.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'", TextView.class);
    target.profile = Utils.castView(Utils.findRequiredView(source, R.id.profile, "field 'profile'"), R.id.profile, "field 'profile'", ProfileItems.class);
    target.bookmark = Utils.castView(Utils.findRequiredView(source, R.id.bookmark, "field 'bookmark'"), R.id.bookmark, "field 'bookmark'", ProfileItems.class);
    target.support = Utils.castView(Utils.findRequiredView(source, R.id.support, "field 'support'"), R.id.support, "field 'support'", ProfileItems.class);
    target.share = Utils.castView(Utils.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'", ProfileItems.class);
    target.privacy = Utils.castView(Utils.findRequiredView(source, R.id.privacy, "field 'privacy'"), R.id.privacy, "field 'privacy'", ProfileItems.class);
    target.logout = Utils.castView(Utils.findRequiredView(source, R.id.logout, "field 'logout'"), R.id.logout, "field 'logout'", ProfileItems.class);
    target.userprofile = Utils.castView(Utils.findRequiredView(source, R.id.userprofile, "field 'userprofile'"), R.id.userprofile, "field 'userprofile'", CardView.class);
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    // target also serves as the bound flag: it is cleared before the fields, so any later unbind
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the views of the destroyed
    // layout.
    target.profilepic = null;
    target.name = null;
    target.email = null;
    target.profile = null;
    target.bookmark = null;
    target.support = null;
    target.share = null;
    target.privacy = null;
    target.logout = null;
    target.userprofile = null;
  }
}

/*
 * Connects NotificationDialog's six view fields to views of an inflated layout and disconnects
 * them again. The constructor looks up each id in the source view, checks it against the field's
 * type and stores it on the target. unbind reverses this exactly once. ButterKnife.bind in the
 * dialog creates this object, and the dialog's onDestroy calls unbind.
 */
package com.sytanix.trickbdapp.ui.dialogs.notification;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.widgets.EmptyView;
import com.sytanix.trickbdapp.ui.widgets.ErrorWithRetry;

import butterknife.internal.Utils;

public class NotificationDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public NotificationDialog target;

  public NotificationDialog_ViewBinding(NotificationDialog target, View source) {
    this.target = target;

    // The description string names the field in the error raised if the id is missing from the
    // layout or its view has another type.
    target.progressView = Utils.castView(Utils.findRequiredView(source, R.id.shimmer_loading, "field 'progressView'"), R.id.shimmer_loading, "field 'progressView'", ShimmerFrameLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.listView, "field 'recyclerView'"), R.id.listView, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.castView(Utils.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'", EmptyView.class);
    target.errorwithretry = Utils.castView(Utils.findRequiredView(source, R.id.errorwithretry, "field 'errorwithretry'"), R.id.errorwithretry, "field 'errorwithretry'", ErrorWithRetry.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'"), R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.btnDismiss = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'btnDismiss'"), R.id.close, "field 'btnDismiss'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    NotificationDialog target = this.target;
    // A second unbind call throws instead of quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the dialog keeps no views of the layout.
    target.progressView = null;
    target.recyclerView = null;
    target.empty = null;
    target.errorwithretry = null;
    target.swipeRefreshLayout = null;
    target.btnDismiss = null;
  }
}

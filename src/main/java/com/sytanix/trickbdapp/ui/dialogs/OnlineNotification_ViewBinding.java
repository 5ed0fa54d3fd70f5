/*
 * Binds the close button of an OnlineNotification, and throws if the id is missing or the view is
 * not an AppCompatImageView. unbind clears the field and the target, so it can run only once; a
 * second call throws IllegalStateException.
 */
package com.sytanix.trickbdapp.ui.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.sytanix.trickbdapp.R;

import butterknife.internal.Utils;

public class OnlineNotification_ViewBinding implements Unbinder {
  public OnlineNotification target;

  public OnlineNotification_ViewBinding(OnlineNotification target, View source) {
    this.target = target;

    target.close = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    OnlineNotification target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
  }
}

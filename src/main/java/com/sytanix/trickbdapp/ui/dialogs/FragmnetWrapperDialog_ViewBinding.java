/*
 * Ties the close button and the DialogBackHeader of a FragmnetWrapperDialog to views in the bottom
 * sheet layout. Both views are required: a missing id or a view of another class makes the
 * constructor throw. unbind nulls both fields and the target, so it works once, and a second call
 * throws IllegalStateException.
 */
package com.sytanix.trickbdapp.ui.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.widgets.DialogBackHeader;

import butterknife.internal.Utils;

public class FragmnetWrapperDialog_ViewBinding implements Unbinder {
  public FragmnetWrapperDialog target;

  public FragmnetWrapperDialog_ViewBinding(FragmnetWrapperDialog target, View source) {
    this.target = target;

    // The field btnDismiss is bound to the view whose id is close, which is the id that onClick
    // switches on.
    target.btnDismiss = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'btnDismiss'"), R.id.close, "field 'btnDismiss'", AppCompatImageView.class);
    target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", DialogBackHeader.class);
  }

  @Override
  public void unbind() {
    FragmnetWrapperDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDismiss = null;
    target.header = null;
  }
}

/*
 * Binds and clears the four view fields of a ConfusionDialog: the title, the message and the two
 * buttons. All ids are required and type-checked, so a missing view or wrong class throws during
 * construction. unbind nulls the fields and throws if called a second time.
 */
package com.sytanix.trickbdapp.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytanix.trickbdapp.R;

import buttons.ActionButton;

import butterknife.internal.Utils;

public class ConfusionDialog_ViewBinding implements Unbinder {
  public ConfusionDialog target;

  public ConfusionDialog_ViewBinding(ConfusionDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    // pstvbtn must be an ActionButton, while ngtvbtn only needs to be a TextView.
    target.pstvbtn = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.pstvbtn, "field 'pstvbtn'"), R.id.pstvbtn, "field 'pstvbtn'", ActionButton.class);
    target.ngtvbtn = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.ngtvbtn, "field 'ngtvbtn'"), R.id.ngtvbtn, "field 'ngtvbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfusionDialog target = this.target;
    // Clearing this.target before the fields turns a repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
    target.pstvbtn = null;
    target.ngtvbtn = null;
  }
}

/*
 * Fills and clears the view fields of an AddUrlDialog from its inflated view. The constructor
 * looks up all eight ids in source, each required and type-checked, and stores them on the target.
 * unbind nulls them again and may run only once.
 */
package com.sytanix.trickbdapp.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.sytanix.trickbdapp.R;

import butterknife.internal.Utils;

public class AddUrlDialog_ViewBinding implements Unbinder {
  public AddUrlDialog target;

  public AddUrlDialog_ViewBinding(AddUrlDialog target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent. findRequiredViewAsType then searches again
    // inside the found view; this succeeds because findViewById matches a view's own id, so the
    // same view comes back and gets the type check.
    target.close = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", AppCompatImageView.class);
    target.header = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", LinearLayout.class);
    target.addurledittext = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.addurledittext, "field 'addurledittext'"), R.id.addurledittext, "field 'addurledittext'", EditText.class);
    target.addurlinput = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.addurlinput, "field 'addurlinput'"), R.id.addurlinput, "field 'addurlinput'", TextInputLayout.class);
    target.addurltitleedittext = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.addurltitleedittext, "field 'addurltitleedittext'"), R.id.addurltitleedittext, "field 'addurltitleedittext'", EditText.class);
    // Field and id differ here: addurltitleinput comes from id titleinput, and addurl from id
    // reportbutton.
    target.addurltitleinput = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.titleinput, "field 'addurltitleinput'"), R.id.titleinput, "field 'addurltitleinput'", TextInputLayout.class);
    target.addurl = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.reportbutton, "field 'addurl'"), R.id.reportbutton, "field 'addurl'", Button.class);
    target.content = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Taking target into a local and nulling the field first makes a second unbind throw
    // IllegalStateException.
    AddUrlDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.header = null;
    target.addurledittext = null;
    target.addurlinput = null;
    target.addurltitleedittext = null;
    target.addurltitleinput = null;
    target.addurl = null;
    target.content = null;
  }
}

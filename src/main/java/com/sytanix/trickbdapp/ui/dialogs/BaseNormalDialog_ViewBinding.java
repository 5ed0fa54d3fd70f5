/*
 * Binds and clears the four view fields of a BaseNormalDialog. close is required. youtube, sytanix
 * and web use plain findViewById, so a layout without them leaves those fields null.
 */
package com.sytanix.trickbdapp.ui.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.sytanix.trickbdapp.R;

import butterknife.internal.Utils;

public class BaseNormalDialog_ViewBinding implements Unbinder {
  public BaseNormalDialog target;

  public BaseNormalDialog_ViewBinding(BaseNormalDialog target, View source) {
    this.target = target;

    target.close = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", AppCompatImageView.class);
    // castView on a null view returns null rather than throwing, which lets these ids be absent. A
    // present view of the wrong class still throws.
    target.youtube = Utils.castView(source.findViewById(R.id.youtube), R.id.youtube, "field 'youtube'", AppCompatImageView.class);
    target.sytanix = Utils.castView(source.findViewById(R.id.sytanix), R.id.sytanix, "field 'sytanix'", AppCompatImageView.class);
    target.web = Utils.castView(source.findViewById(R.id.web), R.id.web, "field 'web'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseNormalDialog target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.youtube = null;
    target.sytanix = null;
    target.web = null;
  }
}

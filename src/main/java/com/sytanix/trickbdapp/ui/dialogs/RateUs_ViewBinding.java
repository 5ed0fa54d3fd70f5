/*
 * The superclass constructor binds the inherited views first, then this constructor binds the six
 * rate-prompt views, each required and type-checked. unbind works in the reverse order: it clears
 * these fields, then calls super.unbind.
 */
package com.sytanix.trickbdapp.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytanix.trickbdapp.R;

import butterknife.internal.Utils;

public class RateUs_ViewBinding extends BaseNormalDialog_ViewBinding {
  /**
   * Kept apart from the base binding's reference; nulling it makes a repeated unbind throw here
   * before the superclass is reached.
   */
  public RateUs target3;

  public RateUs_ViewBinding(RateUs target3, View source) {
    super(target3, source);

    this.target3 = target3;

    target3.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", LinearLayout.class);
    target3.ratetext = Utils.castView(Utils.findRequiredView(source, R.id.ratetext, "field 'ratetext'"), R.id.ratetext, "field 'ratetext'", TextView.class);
    target3.later = Utils.castView(Utils.findRequiredView(source, R.id.later, "field 'later'"), R.id.later, "field 'later'", Button.class);
    target3.now = Utils.castView(Utils.findRequiredView(source, R.id.now, "field 'now'"), R.id.now, "field 'now'", Button.class);
    target3.alreadyrated = Utils.castView(Utils.findRequiredView(source, R.id.alreadyrated, "field 'alreadyrated'"), R.id.alreadyrated, "field 'alreadyrated'", Button.class);
    target3.content = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RateUs target3 = this.target3;
    if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target3.header = null;
    target3.ratetext = null;
    target3.later = null;
    target3.now = null;
    target3.alreadyrated = null;
    target3.content = null;

    // Base views are released last, the mirror of the constructor, where they are bound first.
    super.unbind();
  }
}

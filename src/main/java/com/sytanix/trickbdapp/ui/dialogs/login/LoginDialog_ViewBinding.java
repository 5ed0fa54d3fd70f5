/*
 * Binds LoginDialog's view fields to views in the inflated layout and clears them again. The
 * constructor looks up each required id under source and casts the view to the field's type,
 * failing if a view is missing or has another type. unbind nulls the same fields so the dialog
 * drops its references to the view tree. Each instance serves a single bind and unbind cycle.
 */
package com.sytanix.trickbdapp.ui.dialogs.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.sytanix.trickbdapp.R;

public class LoginDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it to mark the bindings as cleared.
   */
  public LoginDialog target;

  /**
   * Reached through ButterKnife.bind in LoginDialog's onCreateDialog, and must finish before the
   * dialog touches any bound field.
   */
  public LoginDialog_ViewBinding(LoginDialog target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // is not of the expected class. Either way, a layout change that breaks a binding fails here
    // at bind time rather than later at first use.
    target.btnDismiss = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'btnDismiss'"), R.id.close, "field 'btnDismiss'", AppCompatImageView.class);
    target.logo = Utils.castView(Utils.findRequiredView(source, R.id.logo, "field 'logo'"), R.id.logo, "field 'logo'", AppCompatImageView.class);
    target.rootview = Utils.castView(Utils.findRequiredView(source, R.id.rootview, "field 'rootview'"), R.id.rootview, "field 'rootview'", LinearLayout.class);
    target.loginPrivacy = Utils.castView(Utils.findRequiredView(source, R.id.login_privacy, "field 'loginPrivacy'"), R.id.login_privacy, "field 'loginPrivacy'", LottieAnimationView.class);
    target.loadingLayout = Utils.castView(Utils.findRequiredView(source, R.id.loading_layout, "field 'loadingLayout'"), R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.notice = Utils.castView(Utils.findRequiredView(source, R.id.notice, "field 'notice'"), R.id.notice, "field 'notice'", TextView.class);
    target.nameText = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'nameText'"), R.id.name, "field 'nameText'", EditText.class);
    target.passText = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'passText'"), R.id.password, "field 'passText'", EditText.class);
    target.checkBox = Utils.castView(Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox'"), R.id.checkbox, "field 'checkBox'", AppCompatCheckBox.class);
    target.login = Utils.castView(Utils.findRequiredView(source, R.id.loginbtn, "field 'login'"), R.id.loginbtn, "field 'login'", MaterialButton.class);
    target.passReset = Utils.castView(Utils.findRequiredView(source, R.id.resetPass, "field 'passReset'"), R.id.resetPass, "field 'passReset'", TextView.class);
    target.mainLayout = Utils.castView(Utils.findRequiredView(source, R.id.login_layout, "field 'mainLayout'"), R.id.login_layout, "field 'mainLayout'", LinearLayout.class);
    target.progressView = Utils.castView(Utils.findRequiredView(source, R.id.loginprogress, "field 'progressView'"), R.id.loginprogress, "field 'progressView'", LottieAnimationView.class);
    target.signUp = Utils.castView(Utils.findRequiredView(source, R.id.signup, "field 'signUp'"), R.id.signup, "field 'signUp'", TextView.class);
    target.usernametxt = Utils.castView(Utils.findRequiredView(source, R.id.username, "field 'usernametxt'"), R.id.username, "field 'usernametxt'", EditText.class);
    target.emailtxt = Utils.castView(Utils.findRequiredView(source, R.id.email, "field 'emailtxt'"), R.id.email, "field 'emailtxt'", EditText.class);
    target.displayNametxt = Utils.castView(Utils.findRequiredView(source, R.id.display_name, "field 'displayNametxt'"), R.id.display_name, "field 'displayNametxt'", EditText.class);
    target.registerbtn = Utils.castView(Utils.findRequiredView(source, R.id.registerbtn, "field 'registerbtn'"), R.id.registerbtn, "field 'registerbtn'", MaterialButton.class);
    target.loginnow = Utils.castView(Utils.findRequiredView(source, R.id.loginnow, "field 'loginnow'"), R.id.loginnow, "field 'loginnow'", TextView.class);
    target.registerLayout = Utils.castView(Utils.findRequiredView(source, R.id.register_layout, "field 'registerLayout'"), R.id.register_layout, "field 'registerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, so each binding can be undone only once.
    // The target reference is cleared before the fields, marking the state first.
    LoginDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields set in the constructor are cleared; non-view state on the dialog, such as
    // presenter and prefsManager, is left in place.
    target.btnDismiss = null;
    target.logo = null;
    target.rootview = null;
    target.loginPrivacy = null;
    target.loadingLayout = null;
    target.notice = null;
    target.nameText = null;
    target.passText = null;
    target.checkBox = null;
    target.login = null;
    target.passReset = null;
    target.mainLayout = null;
    target.progressView = null;
    target.signUp = null;
    target.usernametxt = null;
    target.emailtxt = null;
    target.displayNametxt = null;
    target.registerbtn = null;
    target.loginnow = null;
    target.registerLayout = null;
  }
}

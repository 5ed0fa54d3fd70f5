/*
 * Binds PostProcessFragment's annotated views: ButterKnife.bind finds this class by the
 * _ViewBinding suffix and runs its constructor, which looks up each view in the inflated layout
 * and stores it in the fragment's public field. unbind reverses that by nulling the same fields.
 * The constructor and unbind must therefore cover the same set of views, one line each.
 */
package com.sytanix.trickbdapp.ui.activity.post.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.widgets.ErrorWithRetry;

import butterknife.internal.Utils;

public class PostProcessFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as a one-shot guard.
   */
  public PostProcessFragment target;

  public PostProcessFragment_ViewBinding(PostProcessFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException when the layout has no view with the id, and
    // castView throws when the view has another type. The quoted field name appears only in those
    // messages, and every lookup below follows the same pattern.
    target.successAddnewpost = Utils.castView(Utils.findRequiredView(source, R.id.success_addnewpost, "field 'successAddnewpost'"), R.id.success_addnewpost, "field 'successAddnewpost'", MaterialButton.class);
    target.viewpost = Utils.castView(Utils.findRequiredView(source, R.id.viewpost, "field 'viewpost'"), R.id.viewpost, "field 'viewpost'", MaterialButton.class);
    target.addnewpost = Utils.castView(Utils.findRequiredView(source, R.id.addnewpost, "field 'addnewpost'"), R.id.addnewpost, "field 'addnewpost'", MaterialButton.class);
    target.editpost = Utils.castView(Utils.findRequiredView(source, R.id.editpost, "field 'editpost'"), R.id.editpost, "field 'editpost'", MaterialButton.class);
    target.successtitle = Utils.castView(Utils.findRequiredView(source, R.id.successtitle, "field 'successtitle'"), R.id.successtitle, "field 'successtitle'", TextView.class);
    target.successdetails = Utils.castView(Utils.findRequiredView(source, R.id.successdetails, "field 'successdetails'"), R.id.successdetails, "field 'successdetails'", TextView.class);
    target.home = Utils.castView(Utils.findRequiredView(source, R.id.home, "field 'home'"), R.id.home, "field 'home'", MaterialButton.class);
    target.profile = Utils.castView(Utils.findRequiredView(source, R.id.profile, "field 'profile'"), R.id.profile, "field 'profile'", MaterialButton.class);
    target.waitdetails = Utils.castView(Utils.findRequiredView(source, R.id.waitdetails, "field 'waitdetails'"), R.id.waitdetails, "field 'waitdetails'", TextView.class);
    target.loading = Utils.castView(Utils.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", LottieAnimationView.class);
    target.publishing = Utils.castView(Utils.findRequiredView(source, R.id.publishing, "field 'publishing'"), R.id.publishing, "field 'publishing'", ConstraintLayout.class);
    target.postpublishsuccess = Utils.castView(Utils.findRequiredView(source, R.id.postpublishsuccess, "field 'postpublishsuccess'"), R.id.postpublishsuccess, "field 'postpublishsuccess'", ConstraintLayout.class);
    target.fb = Utils.castView(Utils.findRequiredView(source, R.id.fb, "field 'fb'"), R.id.fb, "field 'fb'", ImageView.class);
    target.messenger = Utils.castView(Utils.findRequiredView(source, R.id.messenger, "field 'messenger'"), R.id.messenger, "field 'messenger'", ImageView.class);
    target.imo = Utils.castView(Utils.findRequiredView(source, R.id.imo, "field 'imo'"), R.id.imo, "field 'imo'", ImageView.class);
    target.more = Utils.castView(Utils.findRequiredView(source, R.id.more, "field 'more'"), R.id.more, "field 'more'", ImageView.class);
    target.whatsapp = Utils.castView(Utils.findRequiredView(source, R.id.whatsapp, "field 'whatsapp'"), R.id.whatsapp, "field 'whatsapp'", ImageView.class);
    target.postpublisherror = Utils.castView(Utils.findRequiredView(source, R.id.postpublisherror, "field 'postpublisherror'"), R.id.postpublisherror, "field 'postpublisherror'", ConstraintLayout.class);
    target.errorwithretry = Utils.castView(Utils.findRequiredView(source, R.id.errorwithretry, "field 'errorwithretry'"), R.id.errorwithretry, "field 'errorwithretry'", ErrorWithRetry.class);
    target.errorreasondetails = Utils.castView(Utils.findRequiredView(source, R.id.errorreasondetails, "field 'errorreasondetails'"), R.id.errorreasondetails, "field 'errorreasondetails'", TextView.class);
    target.errorreason = Utils.castView(Utils.findRequiredView(source, R.id.errorreason, "field 'errorreason'"), R.id.errorreason, "field 'errorreason'", TextView.class);
  }

  @Override
  public void unbind() {
    PostProcessFragment target = this.target;
    // A second unbind, for example onDestroyView running twice after one bind, fails here instead
    // of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the fragment.
    this.target = null;

    // Nulling the views lets the old view tree be collected while the fragment object lives on,
    // for example on the back stack. A view added to the constructor needs a matching line here.
    target.successAddnewpost = null;
    target.viewpost = null;
    target.addnewpost = null;
    target.editpost = null;
    target.successtitle = null;
    target.successdetails = null;
    target.home = null;
    target.profile = null;
    target.waitdetails = null;
    target.loading = null;
    target.publishing = null;
    target.postpublishsuccess = null;
    target.fb = null;
    target.messenger = null;
    target.imo = null;
    target.more = null;
    target.whatsapp = null;
    target.postpublisherror = null;
    target.errorwithretry = null;
    target.errorreasondetails = null;
    target.errorreason = null;
  }
}

/*
 * Binds the views of a single-post screen to public fields of a SinglePostFragment, and clears
 * them again. The constructor looks up each id in the source view hierarchy, checks its type and
 * stores it on the target. unbind nulls the same fields so the fragment no longer holds the old
 * views. Each binding is used once: it is built for one view hierarchy, and unbind may run only
 * once, because a second call finds target already null and throws.
 */
package com.sytanix.trickbdapp.ui.activity.viewpost.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.viewpost.CustomRecycelerview;
import com.sytanix.trickbdapp.ui.widgets.ErrorWithRetry;
import com.sytanix.trickbdapp.ui.widgets.LollipopView;
import com.sytanix.trickbdapp.ui.widgets.TemplateView;

import butterknife.internal.Utils;

public class SinglePostFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads null here as its already-cleared flag.
   */
  public SinglePostFragment target;

  /**
   * Every lookup is required. Utils.findRequiredView throws if source lacks the id, and
   * Utils.castView throws if the view is not the stated class; the quoted field name appears in
   * the message. Any layout used with this fragment must therefore contain all twenty ids with
   * matching types.
   */
  public SinglePostFragment_ViewBinding(SinglePostFragment target, View source) {
    this.target = target;

    target.backdrop = Utils.castView(Utils.findRequiredView(source, R.id.backdrop, "field 'backdrop'"), R.id.backdrop, "field 'backdrop'", ImageView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.collapsingtitle = Utils.castView(Utils.findRequiredView(source, R.id.collapsingtitle, "field 'collapsingtitle'"), R.id.collapsingtitle, "field 'collapsingtitle'", TextView.class);
    target.nested = Utils.castView(Utils.findRequiredView(source, R.id.nested, "field 'nested'"), R.id.nested, "field 'nested'", NestedScrollView.class);
    // imageoverlay is kept as a plain View, so only its presence is checked, not its class.
    target.imageoverlay = Utils.findRequiredView(source, R.id.imageoverlay, "field 'imageoverlay'");
    target.postAuthor = Utils.castView(Utils.findRequiredView(source, R.id.postAuthor, "field 'postAuthor'"), R.id.postAuthor, "field 'postAuthor'", TextView.class);
    target.verify = Utils.castView(Utils.findRequiredView(source, R.id.verify, "field 'verify'"), R.id.verify, "field 'verify'", ImageView.class);
    target.copyright = Utils.castView(Utils.findRequiredView(source, R.id.copyright, "field 'copyright'"), R.id.copyright, "field 'copyright'", TextView.class);
    // Several fields differ from their ids: progressView uses progress_viewpost, appBar uses
    // appbar, viewsText uses views, and adViewEx uses adViewExtra. A layout rename must change the
    // id here, not the field.
    target.progressView = Utils.castView(Utils.findRequiredView(source, R.id.progress_viewpost, "field 'progressView'"), R.id.progress_viewpost, "field 'progressView'", LottieAnimationView.class);
    target.appBar = Utils.castView(Utils.findRequiredView(source, R.id.appbar, "field 'appBar'"), R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.viewsText = Utils.castView(Utils.findRequiredView(source, R.id.views, "field 'viewsText'"), R.id.views, "field 'viewsText'", TextView.class);
    target.adView = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adView'"), R.id.adView, "field 'adView'", TemplateView.class);
    // contentText is the view with id viewPost, recycelerview is id realtedView, and layout is id
    // layOut.
    target.contentText = Utils.castView(Utils.findRequiredView(source, R.id.viewPost, "field 'contentText'"), R.id.viewPost, "field 'contentText'", LollipopView.class);
    target.adViewEx = Utils.castView(Utils.findRequiredView(source, R.id.adViewExtra, "field 'adViewEx'"), R.id.adViewExtra, "field 'adViewEx'", TemplateView.class);
    target.recycelerview = Utils.castView(Utils.findRequiredView(source, R.id.realtedView, "field 'recycelerview'"), R.id.realtedView, "field 'recycelerview'", CustomRecycelerview.class);
    target.layout = Utils.castView(Utils.findRequiredView(source, R.id.layOut, "field 'layout'"), R.id.layOut, "field 'layout'", LinearLayout.class);
    target.errorwithretry = Utils.castView(Utils.findRequiredView(source, R.id.errorwithretry, "field 'errorwithretry'"), R.id.errorwithretry, "field 'errorwithretry'", ErrorWithRetry.class);
    target.bottomBarMenu = Utils.castView(Utils.findRequiredView(source, R.id.bottom_bar_menu, "field 'bottomBarMenu'"), R.id.bottom_bar_menu, "field 'bottomBarMenu'", ActionMenuView.class);
    target.bar = Utils.castView(Utils.findRequiredView(source, R.id.bar, "field 'bar'"), R.id.bar, "field 'bar'", BottomAppBar.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the method clear this.target before touching the fragment, so a
    // later unbind sees null and throws instead of clearing twice.
    SinglePostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree. The fragment must
    // not use these fields until a new binding is made.
    target.backdrop = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.collapsingtitle = null;
    target.nested = null;
    target.imageoverlay = null;
    target.postAuthor = null;
    target.verify = null;
    target.copyright = null;
    target.progressView = null;
    target.appBar = null;
    target.viewsText = null;
    target.adView = null;
    target.contentText = null;
    target.adViewEx = null;
    target.recycelerview = null;
    target.layout = null;
    target.errorwithretry = null;
    target.bottomBarMenu = null;
    target.bar = null;
  }
}

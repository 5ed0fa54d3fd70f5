/*
 * Connects fifteen view fields of UploadMediaDialog to views inside its inflated layout and
 * disconnects them again. The constructor resolves each id in the source view, checks the view's
 * class and assigns it to the target's field. unbind clears the target reference and every field,
 * and can run only once. ButterKnife.bind in onCreateDialog creates this object, and onDestroyView
 * calls unbind through the returned Unbinder.
 */
package com.sytanix.trickbdapp.ui.dialogs.uploadmedia;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.widgets.EmptyView;
import com.sytanix.trickbdapp.ui.widgets.ErrorWithRetry;

import butterknife.internal.Utils;

public class UploadMediaDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null means the bindings are already
   * cleared.
   */
  public UploadMediaDialog target;

  public UploadMediaDialog_ViewBinding(UploadMediaDialog target, View source) {
    this.target = target;

    // Each lookup is required: the description string names the field in the error raised when the
    // id is missing from the layout or its view has another class, so a layout change that drops
    // an id fails here at bind time.
    target.empty = Utils.castView(Utils.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'", EmptyView.class);
    target.errorwithretry = Utils.castView(Utils.findRequiredView(source, R.id.errorwithretry, "field 'errorwithretry'"), R.id.errorwithretry, "field 'errorwithretry'", ErrorWithRetry.class);
    target.caporbro = Utils.castView(Utils.findRequiredView(source, R.id.caporbro, "field 'caporbro'"), R.id.caporbro, "field 'caporbro'", LinearLayout.class);
    // Field and id names differ here and for txtPssitle below: uploadprpgress fills progressBar
    // and headertitle fills txtPssitle.
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.uploadprpgress, "field 'progressBar'"), R.id.uploadprpgress, "field 'progressBar'", ProgressBar.class);
    target.uploadcard = Utils.castView(Utils.findRequiredView(source, R.id.uploadcard, "field 'uploadcard'"), R.id.uploadcard, "field 'uploadcard'", CardView.class);
    target.uploadcount = Utils.castView(Utils.findRequiredView(source, R.id.uploadcount, "field 'uploadcount'"), R.id.uploadcount, "field 'uploadcount'", TextView.class);
    target.txtPssitle = Utils.castView(Utils.findRequiredView(source, R.id.headertitle, "field 'txtPssitle'"), R.id.headertitle, "field 'txtPssitle'", TextView.class);
    target.btnDismiss = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'btnDismiss'"), R.id.close, "field 'btnDismiss'", AppCompatImageView.class);
    target.media_progress = Utils.castView(Utils.findRequiredView(source, R.id.media_progress, "field 'media_progress'"), R.id.media_progress, "field 'media_progress'", LottieAnimationView.class);
    target.mediaList = Utils.castView(Utils.findRequiredView(source, R.id.mediaList, "field 'mediaList'"), R.id.mediaList, "field 'mediaList'", RecyclerView.class);
    target.mediaLib = Utils.castView(Utils.findRequiredView(source, R.id.mediaLib, "field 'mediaLib'"), R.id.mediaLib, "field 'mediaLib'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'swipeRefreshLayout'"), R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.camera = Utils.castView(Utils.findRequiredView(source, R.id.camera, "field 'camera'"), R.id.camera, "field 'camera'", Button.class);
    target.browse = Utils.castView(Utils.findRequiredView(source, R.id.browse, "field 'browse'"), R.id.browse, "field 'browse'", Button.class);
    // select_media_layout is also the name of the inflated layout; here it is looked up as a view
    // id inside it.
    target.selectMediaLayout = Utils.castView(Utils.findRequiredView(source, R.id.select_media_layout, "field 'selectMediaLayout'"), R.id.select_media_layout, "field 'selectMediaLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UploadMediaDialog target = this.target;
    // Calling unbind twice throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the check above catches any repeat call.
    this.target = null;

    // Every field set in the constructor is nulled, so the dialog holds no views from this layout
    // afterwards.
    target.empty = null;
    target.errorwithretry = null;
    target.caporbro = null;
    target.progressBar = null;
    target.uploadcard = null;
    target.uploadcount = null;
    target.txtPssitle = null;
    target.btnDismiss = null;
    target.media_progress = null;
    target.mediaList = null;
    target.mediaLib = null;
    target.swipeRefreshLayout = null;
    target.camera = null;
    target.browse = null;
    target.selectMediaLayout = null;
  }
}

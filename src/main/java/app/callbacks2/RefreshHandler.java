/*
 * Connects post-editor, media-refresh, ad and LiveData callbacks to one target chosen at
 * construction. apply maps a thumbnail-assignment reply to the update-post request. onRefresh
 * reloads an upload dialog's media list. onUnifiedNativeAdLoaded binds or destroys an ad for a
 * SinglePostFragment. onChanged switches on kind to drive a list's loading shimmer, a comment
 * dialog's retry view and a login dialog's unauthorized message.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.singlepost.AssignThumbnail;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;
import com.sytanix.trickbdapp.ui.widgets.TemplateView;

import java.util.Random;

import app.data.DataManager;
import app.post2.PostEditorViewModel;
import app.upload.MediaListCallback;
import app.upload.UploadErrorCallback;
import app.upload.UploadViewModel;
import widget.TemplateStyle;

/**
 * Shared observer, thumbnail mapper, native ad listener and refresh listener; the kind chosen by the constructor selects the target.
 */
public final class RefreshHandler implements Observer, io.reactivex.functions.Function, com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener, SwipeRefreshLayout.OnRefreshListener
{
 /**
  * Set by the constructors: 0 BaseFragment, 1 PostEditorViewModel, 2 SinglePostFragment, 3
  * CommentDialog, 4 LoginDialog, 5 UploadMediaDialog.
  */
 public final int kind;

 public final Object target;

  /**
   * Unlike NativeAdObserver.apply, it lets nothing pass through: every input must be an
   * AssignThumbnail. A status of "error", compared without case, becomes an Observable error.
   * Otherwise it issues updatepost with the post id, stored update and cookie, on io with delivery
   * on ui.
   */
  @Override
  public final Object apply(Object object)
  {

    PostEditorViewModel postEditorViewModel = (PostEditorViewModel)this.target;
    AssignThumbnail thumbnail = (AssignThumbnail)object;
    return thumbnail.getStatus().equalsIgnoreCase("error") ? io.reactivex.Observable.error(new Throwable()) : postEditorViewModel.dataManager.updatepost(thumbnail.getPostId(),postEditorViewModel.dataManager.getUpdate(), postEditorViewModel.dataManager.getCookie()).subscribeOn(postEditorViewModel.schedulers.io()).observeOn(postEditorViewModel.schedulers.ui());
  }

  @Override
  public final void onRefresh()
  {

    // Target must be an UploadMediaDialog. isLoading is raised before the request is built.
    final UploadViewModel model = ((UploadMediaDialog)this.target).viewModel;
    model.isLoading.postValue(Boolean.TRUE);
    try
    {

      io.reactivex.disposables.CompositeDisposable compositeDisposable = model.disposables;
      DataManager dataManager = model.dataManager;
      // nextInt(100) + 1 passes a value from 1 to 100 to refreshmedialist along with the cookie.
      io.reactivex.Observable single = dataManager.refreshmedialist(dataManager.getCookie(), new Random().nextInt(100) + 1).subscribeOn(model.schedulers.io()).observeOn(model.schedulers.ui());
      MediaListCallback mediaListCallback = new MediaListCallback( model,new UploadErrorCallback(model));
      single.subscribe(mediaListCallback);
      // Tracking the subscriber in the view model's disposables lets it be cancelled when they are
      // cleared.
      compositeDisposable.add(mediaListCallback);
    }
    catch (NullPointerException e)
    {
      // Any NullPointerException while building or subscribing the request is reported as
      // unauthorized. isLoading is then posted false, because it was raised before the try.
      model.unauthorized.postValue(Boolean.TRUE);
      model.isLoading.postValue(Boolean.FALSE);
    }
  }

  @Override
  public final void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd)
  {
    SinglePostFragment singlePostFragment = (SinglePostFragment)this.target;
    // Uses adView. While the fragment is alive, the template is shown and styled, then bound to
    // the ad.
    TemplateView template = singlePostFragment.adView;
    if (!singlePostFragment.destroyed) {
      TemplateStyle styles = new TemplateStyle();
      template.setVisibility(0);
      template.setStyles(styles);
      template.setNativeAd(nativeAd);
    } else {
      // A destroyed fragment gets no ad, so the ad is destroyed here.
      nativeAd.destroy();
    }
  }

  @Override
  public final void onChanged(Object object)
  {
    switch (this.kind)
    {
    case 0:
    {
      BaseFragment baseFragment = (BaseFragment) this.target;
      Boolean bool = (Boolean) object;
      if (bool) {
        // The shimmer placeholder appears only while no posts are listed, so a refresh over
        // existing posts leaves them visible.
        if (baseFragment.posts.size() == 0) {
          baseFragment.progressView.setVisibility(0);
          baseFragment.progressView.startShimmer();
        }
      } else {
        // false ends both indicators: the pull-to-refresh spinner, and the shimmer, which is
        // stopped and hidden (8 is View.GONE).
        baseFragment.stopRefreshing();
        baseFragment.progressView.stopShimmer();
        baseFragment.progressView.setVisibility(8);
      }
      return;
    }
    case 3:
    {
      CommentDialog commentDialog = (CommentDialog) this.target;
      Boolean bool = (Boolean) object;
      if (bool) {
        // PostStateObserver built from a CommentDialog has kind 2, whose onRetry hides this view
        // and reloads the comments. A fresh listener is set each time the error is shown.
        commentDialog.errorwithretry.setRetryListener(new PostStateObserver(commentDialog));
        commentDialog.errorwithretry.setVisibility(0);
      } else {
        commentDialog.errorwithretry.setVisibility(8);
      }
      return;
    }
    default:
    {
      LoginDialog loginDialog = (LoginDialog) this.target;
      Boolean bool = (Boolean) object;
      if (bool) {
        // true shows the unauthorized message. false shows nothing.
        loginDialog.showSnackbar(loginDialog.getString(R.string.unauthorizeddetails));
      }
      return;
    }
    }
  }

  public RefreshHandler(BaseFragment baseFragment) {
    kind = 0;
    this.target = baseFragment;
  }

  public RefreshHandler(SinglePostFragment singlePostFragment) {
    kind = 2;
    this.target = singlePostFragment;
  }

  public RefreshHandler(CommentDialog commentDialog) {
    kind = 3;
    this.target = commentDialog;
  }

  public RefreshHandler(LoginDialog loginDialog) {
    kind = 4;
    this.target = loginDialog;
  }

  public RefreshHandler(UploadMediaDialog uploadMediaDialog) {
    kind = 5;
    this.target = uploadMediaDialog;
  }

  public RefreshHandler(PostEditorViewModel postEditorViewModel) {
    kind = 1;
    this.target = postEditorViewModel;
  }
}

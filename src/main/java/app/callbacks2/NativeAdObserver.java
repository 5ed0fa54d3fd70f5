/*
 * Connects post-editor, ad and LiveData callbacks to one target chosen at construction. apply
 * turns a thumbnail-assignment reply into the next request for a PostEditorViewModel.
 * onUnifiedNativeAdLoaded places a loaded ad in a SinglePostFragment. onChanged switches on kind
 * to show errors, fetch remote config, append a comment or react in the login and upload dialogs.
 * In the comment branch, a queued comment is sent only after the previous one comes back.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.singlepost.AssignThumbnail;
import com.sytanix.trickbdapp.model.singlepost.Comment;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseFragment;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;
import com.sytanix.trickbdapp.ui.widgets.TemplateView;

import app.network.Event;
import app.post2.PostEditorViewModel;
import widget.TemplateStyle;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Shared observer, thumbnail mapper and native ad listener; the kind chosen by the constructor selects the target.
 */
public final class NativeAdObserver implements Observer, io.reactivex.functions.Function, com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
 /**
  * Set by the constructors: 0 BaseFragment, 1 HomeActivity, 2 PostEditorViewModel, 3
  * SinglePostFragment, 4 CommentDialog, 5 LoginDialog, 6 UploadMediaDialog.
  */
 public final int kind;
  public final Object target;

  /**
   * Returns an Observable on every path: the passed-through reply, an error, or the update-post
   * request.
   */
  @Override
  public final Object apply(Object object)
  {
    PostEditorViewModel postEditorViewModel = (PostEditorViewModel)this.target;
    // A refused reply that MultiStepAction handed on goes on to the subscriber as it is.
    if (object instanceof com.sytanix.trickbdapp.model.singlepost.SinglePost) return io.reactivex.Observable.just(object);
    AssignThumbnail thumbnail = (AssignThumbnail)object;
    // A status of "error", compared without case, becomes an Observable error. Any other status
    // requests updatepost with the post id, the stored update and cookie, runs it on the io
    // scheduler and delivers on the ui scheduler.
    return thumbnail.getStatus().equalsIgnoreCase("error") ? io.reactivex.Observable.error(new Throwable()) : postEditorViewModel.dataManager.updatepost(thumbnail.getPostId(),postEditorViewModel.dataManager.getUpdate(), postEditorViewModel.dataManager.getCookie()).subscribeOn(postEditorViewModel.schedulers.io()).observeOn(postEditorViewModel.schedulers.ui());
  }

  /**
   * Uses adViewEx. When the fragment is already destroyed, the ad is left as it is and the
   * template stays untouched.
   */
  @Override
  public final void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd)
  {
    SinglePostFragment singlePostFragment = (SinglePostFragment)this.target;
    TemplateView template = singlePostFragment.adViewEx;
    if (!singlePostFragment.destroyed)
    {
      // The template is made visible (0 is View.VISIBLE) and given a default style before the ad
      // is bound.
      TemplateStyle styles = new TemplateStyle();
      template.setVisibility(0);
      template.setStyles(styles);
      template.setNativeAd(nativeAd);
    }
  }

  @Override
  public final void onChanged(Object object)
  {
    switch (this.kind)
    {
    case 0:
    {
      BaseFragment baseFragment = (BaseFragment) target;
      Event event = (Event) object;
      Integer integer = (Integer) event.getContentIfNotHandled();
      if (integer != null) {
        // The integer is a string resource id, shown as an error through the fragment's
        // communicator.
        baseFragment.communicator.showError(baseFragment.getString(integer));
      }
      return;
    }
    case 1:
    {
      HomeActivity homeActivity = (HomeActivity) target;
      // The observed Long is passed to fetch as the cache expiration.
      long longValue = (Long) object;
      // Fetches the remote config with the observed cache expiration, then reports back to the activity
      FirebaseRemoteConfig remoteConfig = homeActivity.viewModel.dataManager.getStore();
      // The completion listener is registered with the activity, which scopes it to that
      // activity's lifecycle.
      remoteConfig.fetch(longValue).addOnCompleteListener(homeActivity, new DataCallbackHandler(homeActivity));
      return;
    }
    case 4:
    {
      CommentDialog commentDialog = (CommentDialog) target;
      Comment comment = (Comment) object;
      // The pre-increment stores the new count before it is shown. For example, a count of 5
      // becomes 6 and 6 is displayed.
      commentDialog.setCommentCount(++commentDialog.commentCount);
      commentDialog.comments.add(comment);
      commentDialog.adapter.notifyItemInserted(commentDialog.comments.size());
      // Scrolls to the adapter's item count so the newly added comment comes into view.
      commentDialog.commentView.smoothScrollToPosition(commentDialog.adapter.getItemCount());
      // Only one queued comment is polled per arriving comment, so queued comments are sent one at
      // a time, each after the previous one has been observed.
      if (!commentDialog.pendingQueue.isEmpty()) {
        commentDialog.viewModel.sendComment(commentDialog.postId, commentDialog.pendingQueue.poll());
      }
      return;
    }
    case 5:
    {
      LoginDialog loginDialog = (LoginDialog) target;
      Boolean bool = (Boolean) object;
      if (bool) {
        // true shows the internet-error message. false shows nothing.
        loginDialog.showSnackbar(loginDialog.getString(R.string.interneterrdetails));
      }
      return;
    }
    default:
    {
      UploadMediaDialog uploadMediaDialog = (UploadMediaDialog) target;
      Boolean bool = (Boolean) object;
      if (bool) {
        // true closes the upload dialog. false leaves it open.
        uploadMediaDialog.dismiss();
      }
      return;
    }
    }
  }

  public NativeAdObserver(BaseFragment baseFragment) {
    kind = 0;
    target = baseFragment;
  }

  public NativeAdObserver(HomeActivity homeActivity) {
    kind = 1;
    target = homeActivity;
  }

  public NativeAdObserver(SinglePostFragment singlePostFragment) {
    kind = 3;
    target = singlePostFragment;
  }

  public NativeAdObserver(CommentDialog commentDialog) {
    kind = 4;
    target = commentDialog;
  }

  public NativeAdObserver(LoginDialog loginDialog) {
    kind = 5;
    target = loginDialog;
  }

  public NativeAdObserver(UploadMediaDialog uploadMediaDialog) {
    kind = 6;
    target = uploadMediaDialog;
  }

  public NativeAdObserver(PostEditorViewModel postEditorViewModel) {
    kind = 2;
    target = postEditorViewModel;
  }
}

/*
 * Routes LiveData values and a cached-post result to one target chosen at construction. accept
 * works only for a PostDetailViewModel and publishes the cached post. onChanged switches on kind
 * to drive a list's refresh spinner, reload the home feed, set a comment count, show login
 * messages or toggle an upload dialog's retry view.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseFragment;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

import entity.CachedPost;
import app.network.Event;
import app.ui.adapters.EventObserver;
import app.post2.PostDetailViewModel;

/**
 * Shared observer and result consumer; the kind chosen by the constructor selects the target.
 */
public final class RefreshStateObserver implements Observer, io.reactivex.functions.Consumer
{
 /**
  * Set by the constructors: 0 BaseFragment, 1 HomeActivity, 2 PostDetailViewModel, 3
  * CommentDialog, 4 LoginDialog, 5 UploadMediaDialog.
  */
 public final int kind;
 public final Object target;

  @Override
  public final void accept(Object object)
  {
  final PostDetailViewModel postDetailViewModel = (PostDetailViewModel) target;
    CachedPost cachedPost = (CachedPost)object;
    // Only the post inside the CachedPost is posted to latestPost. postValue lets this run off the
    // main thread.
    postDetailViewModel.latestPost.postValue(cachedPost.post);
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
        // true starts the spinner directly. false goes through the fragment's stopRefreshing.
        baseFragment.swipeRefreshLayout.setRefreshing(true);
      } else {
        baseFragment.stopRefreshing();
      }
      return;
    }
    case 1:
    {
      HomeActivity homeActivity = (HomeActivity) this.target;
      // The observed value is ignored. Any change reloads the home feed (a refresh left pending
      // until the remote config arrived).
      homeActivity.refreshHomeFeed();
      return;
    }
    case 3:
      ((CommentDialog) this.target).setCommentCount((Integer) object);
      return;
    case 4:
    {
      LoginDialog loginDialog = (LoginDialog) this.target;
      Event event = (Event) object;
      // This event carries a ready-made String rather than a resource id. A null from
      // getContentIfNotHandled shows nothing.
      String str = (String) event.getContentIfNotHandled();
      if (str != null) {
        // Snackbar length 0 is LENGTH_LONG.
        Snackbar.make(loginDialog.rootview, str, 0).show();
      }
      return;
    }
    default:
    {
      UploadMediaDialog uploadMediaDialog = (UploadMediaDialog) this.target;
      Boolean bool = (Boolean) object;
      if (bool) {
        // A new retry listener is attached each time, before the error view is made visible.
        uploadMediaDialog.errorwithretry.setRetryListener(new EventObserver(uploadMediaDialog));
        uploadMediaDialog.errorwithretry.setVisibility(0);
      } else {
        // false goes through the dialog's hideError rather than only hiding the view.
        uploadMediaDialog.hideError();
      }
      return;
    }
    }
  }

  public RefreshStateObserver(BaseFragment baseFragment) {
    kind = 0;
    this.target = baseFragment;
  }

  public RefreshStateObserver(HomeActivity homeActivity) {
    kind = 1;
    this.target = homeActivity;
  }

  public RefreshStateObserver(CommentDialog commentDialog) {
    kind = 3;
    this.target = commentDialog;
  }

  public RefreshStateObserver(LoginDialog loginDialog) {
    kind = 4;
    this.target = loginDialog;
  }

  public RefreshStateObserver(UploadMediaDialog uploadMediaDialog) {
    kind = 5;
    this.target = uploadMediaDialog;
  }

  public RefreshStateObserver(PostDetailViewModel postDetailViewModel) {
    kind = 2;
    this.target = postDetailViewModel;
  }
}

/*
 * Routes LiveData values, retry taps and a reset error to one target chosen at construction.
 * onChanged switches on kind to show messages, report a post update, or toggle the upload card.
 * onRetry works only for a CommentDialog and reloads its comments. accept works only for a
 * NotificationManager2 and shows the reset-failed error.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

import viewmodel.NotificationManager2;
import app.network.Event;
import callbacks.RetryCallback;

/**
 * Shared observer, retry callback and error consumer; the kind chosen by the constructor selects the target.
 */
public final class PostStateObserver implements Observer, RetryCallback, io.reactivex.functions.Consumer
{
  /**
   * Set by the constructors: 0 BaseFragment, 1 PostProcessFragment, 2 CommentDialog, 3
   * NotificationManager2, 4 UploadMediaDialog.
   */
  public final int kind;
  public final Object target;

  /**
   * Hides the error-with-retry view before calling loadComments again for the dialog's postId.
   */
  @Override
  public final void onRetry()
  {
    CommentDialog commentDialog = (CommentDialog) target;
    commentDialog.errorwithretry.setVisibility(8);
    commentDialog.viewModel.loadComments(commentDialog.postId);
  }

  /**
   * The received value is ignored. Any call shows the unabletoreset message.
   */
  @Override
  public final void accept(Object object)
  {
    NotificationManager2 accountViewModel = (NotificationManager2) this.target;
    accountViewModel.showError(R.string.unabletoreset);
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
      // The integer is a string resource id, shown as a message. A null from
      // getContentIfNotHandled shows nothing.
      Integer integer = (Integer) event.getContentIfNotHandled();
      if (integer != null) {
        baseFragment.communicator.showMessage(baseFragment.getString(integer));
      }
      return;
    }
    case 1:
    {
      PostProcessFragment postProcessFragment = (PostProcessFragment) target;
      Boolean bool = (Boolean) object;
      if (bool) {
        // On success, the state, update mode and pending refresh are set before the notice shows.
        postProcessFragment.publishState = 1;
        postProcessFragment.communicator.setEnabled(true);
        postProcessFragment.mediaHelper.setPendingRefresh(true);
        // The postpending string is formatted with the fixed phrase "Post has been updated and",
        // and postispending is passed as the second text.
        postProcessFragment.showPostPublishError(postProcessFragment.getString(R.string.postpending, "Post has been updated and"), postProcessFragment.getString(R.string.postispending));
      } else {
        // Any false value hides the notice.
        postProcessFragment.hidePostPublishError();
      }
      return;
    }
    default:
    {
      UploadMediaDialog uploadMediaDialog = (UploadMediaDialog) target;
      Boolean bool = (Boolean) object;
      if (bool) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        uploadMediaDialog.uploadcard.setVisibility(0);
      } else {
        uploadMediaDialog.uploadcard.setVisibility(8);
      }
      return;
    }
    }
  }

  public PostStateObserver(BaseFragment baseFragment) {
    kind = 0;
    target = baseFragment;
  }

  public PostStateObserver(PostProcessFragment postProcessFragment) {
    kind = 1;
    target = postProcessFragment;
  }

  public PostStateObserver(CommentDialog commentDialog) {
    kind = 2;
    target = commentDialog;
  }

  public PostStateObserver(UploadMediaDialog uploadMediaDialog) {
    kind = 4;
    target = uploadMediaDialog;
  }

  public PostStateObserver(NotificationManager2 accountViewModel) {
    kind = 3;
    target = accountViewModel;
  }
}

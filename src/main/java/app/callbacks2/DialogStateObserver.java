/*
 * Routes LiveData values and a post-creation error to one screen or view model chosen at
 * construction. The constructor stores a target and a kind. onChanged switches on kind to update
 * that screen. accept works only when the target is a PostEditorViewModel, and it reports a failed
 * create. Depending on the kind, the branches toggle views, show an update dialog, replace a
 * comment list or show a snackbar.
 */
package app.callbacks2;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseFragment;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

import app.network.Event;
import home.DialogShowListener;
import app.post2.PostEditorViewModel;
import presenter.NotificationPresenter;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Shared observer and error consumer; the kind chosen by the constructor selects the target.
 */
public final class DialogStateObserver implements Observer, io.reactivex.functions.Consumer
{
 /**
  * Set by the constructors: 0 BaseFragment, 1 HomeActivity, 2 PostEditorViewModel, 3
  * CommentDialog, 4 LoginDialog, 5 UploadMediaDialog.
  */
 public final int kind;

 public final Object target;

  /**
   * The received value is ignored. createFailed is posted true before loading is posted false, so
   * observers see the failure before loading ends. postValue lets this run off the main thread.
   */
  @Override
  public final void accept(Object object)
  {
  final PostEditorViewModel postEditorViewModel = (PostEditorViewModel)this.target;
    postEditorViewModel.createFailed.postValue(Boolean.TRUE);
    postEditorViewModel.loading.postValue(Boolean.FALSE);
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
        // 0 is View.VISIBLE and 8 is View.GONE.
        baseFragment.empty.setVisibility(0);
      } else {
        baseFragment.empty.setVisibility(8);
      }
      return;
    }
    // The observed value is not read. Any change builds and shows the update-app dialog.
    case 1:
    {
      HomeActivity homeActivity = (HomeActivity) this.target;
      NotificationPresenter presenter = homeActivity.viewModel;
      // The logo, title, message and both button labels come from the data manager. The last
      // argument is passed as null.
      AlertDialog.Builder builder = presenter.verificationHelper.buildDialog(homeActivity, R.drawable.sytanix_logo, presenter.dataManager.getUpdateAppTitle(), homeActivity.viewModel.dataManager.getUpdateAppContent(),
              homeActivity.viewModel.dataManager.getUpdateAppButton(), homeActivity.viewModel.dataManager.getUpdateAppButtonNgtv(), null);
      // Making the dialog non-cancelable means back or an outside tap cannot close it.
      builder.setCancelable(false);
      Dialog dialog = builder.create();
      dialog.setOnShowListener(new DialogShowListener(homeActivity));
      dialog.show();
      ((Stack) homeActivity.dialogStack).push(dialog);
      return;
    }
    case 3:
    {
      CommentDialog commentDialog = (CommentDialog) this.target;
      ArrayList list = (ArrayList) object;
      // Clearing before addAll replaces the whole list with the observed one, so
      // notifyDataSetChanged redraws every row.
      commentDialog.comments.clear();
      commentDialog.comments.addAll(list);
      commentDialog.adapter.notifyDataSetChanged();
      return;
    }
    case 4:
    {
      LoginDialog loginDialog = (LoginDialog) this.target;
      Event event = (Event) object;
      // The integer is a string resource id. A null from getContentIfNotHandled shows no snackbar.
      Integer integer = (Integer) event.getContentIfNotHandled();
      if (integer != null) {
        loginDialog.showSnackbar(loginDialog.getString(integer));
      }
      return;
    }
    default:
    {
      UploadMediaDialog uploadMediaDialog = (UploadMediaDialog) this.target;
      Boolean bool = (Boolean) object;
      if (bool) {
        // The observed Boolean drives the swipe-to-refresh spinner directly.
        uploadMediaDialog.swipeRefreshLayout.setRefreshing(true);
      } else {
        uploadMediaDialog.swipeRefreshLayout.setRefreshing(false);
      }
      return;
    }
    }
  }

  public DialogStateObserver(BaseFragment baseFragment) {
    kind = 0;
    this.target = baseFragment;
  }

  public DialogStateObserver(HomeActivity homeActivity) {
    kind = 1;
    this.target = homeActivity;
  }

  public DialogStateObserver(CommentDialog commentDialog) {
    kind = 3;
    this.target = commentDialog;
  }

  public DialogStateObserver(LoginDialog loginDialog) {
    kind = 4;
    this.target = loginDialog;
  }

  public DialogStateObserver(UploadMediaDialog uploadMediaDialog) {
    kind = 5;
    this.target = uploadMediaDialog;
  }

  public DialogStateObserver(PostEditorViewModel postEditorViewModel) {
    kind = 2;
    this.target = postEditorViewModel;
  }
}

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
import w4.v2_2;
import w4.w2_2;

/**
 * Shared observer, thumbnail mapper and native ad listener; the kind chosen by the constructor selects the target.
 */
public final class NativeAdObserver implements Observer, m9.c_2, v3.j_2.a_2
{
 /**
  * Set only by the constructors. Kinds 2, 3 and 6 have no case of their own and reach the default
  * branch, which casts target to UploadMediaDialog.
  */
 public final int kind;
  public final Object target;

  @Override
  public final Object a(Object object)
  {
    // Maps a thumbnail result to the post update. For a status of "error", in any letter case,
    // updatepost is not called. Otherwise it gets the post id, the stored post token and the
    // current user's cookie. getStatus() must not be null.
    PostEditorViewModel postEditorViewModel = (PostEditorViewModel)this.target;
    AssignThumbnail thumbnail = (AssignThumbnail)object;
    return thumbnail.getStatus().equalsIgnoreCase("error") ? i9.e_2.b(new Throwable()) : postEditorViewModel.dataManager.updatepost(thumbnail.getPostId(),postEditorViewModel.dataManager.getPostToken(), postEditorViewModel.dataManager.getCurrentUser().getCookie()).h(postEditorViewModel.schedulers.io()).e(postEditorViewModel.schedulers.ui());
  }

  @Override
  public final void c(v3.j_2 nativeAd)
  {
    // The ad is dropped if the fragment is already destroyed. This listener fills adViewEx,
    // whereas RefreshHandler fills adView.
    SinglePostFragment singlePostFragment = (SinglePostFragment)this.target;
    TemplateView template = singlePostFragment.adViewEx;
    if (!singlePostFragment.destroyed)
    {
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
        baseFragment.baseView.showError(baseFragment.Z(integer));
      }
      return;
    }
    case 1:
    {
      HomeActivity homeActivity = (HomeActivity) target;
      long longValue = (Long) object;
      // Fetches the remote config with the observed cache expiration, then reports back to the activity
      p6.a_2 remoteConfig = homeActivity.presenter.dataManager.getRemoteConfig();
      v2_2 fetchHandler = remoteConfig.f;
      // Defaults to false when the key is absent.
      boolean developerMode = remoteConfig.h.a.getBoolean("is_developer_mode_enabled", false);
      a5.h_2 task = fetchHandler.h.e().h(fetchHandler.e, new w2_2(fetchHandler, developerMode, longValue));
      task.c(remoteConfig.b, new x3.d_2(remoteConfig));
      task.o(p6.g_2.a).b(homeActivity, new RemoteConfigSuccessListener(homeActivity)).d(new RemoteConfigFailureListener(homeActivity));
      return;
    }
    case 4:
    {
      CommentDialog commentDialog = (CommentDialog) target;
      Comment comment = (Comment) object;
      // Pre-increment: the count is raised before it is displayed, so with 4 comments the total
      // shown becomes 5.
      commentDialog.updateTotalComments(++commentDialog.commentCount);
      commentDialog.comments.add(comment);
      commentDialog.adapter.f(commentDialog.comments.size());
      commentDialog.commentView.smoothScrollToPosition(commentDialog.adapter.b());
      // Only one queued comment is sent per comment that arrives here, so pending comments go out
      // one after another.
      if (!commentDialog.pendingComments.isEmpty()) {
        commentDialog.viewModel.addComment(commentDialog.postId, commentDialog.pendingComments.poll());
      }
      return;
    }
    case 5:
    {
      LoginDialog loginDialog = (LoginDialog) target;
      Boolean bool = (Boolean) object;
      // Only true shows the error; false leaves the dialog unchanged.
      if (bool) {
        loginDialog.errorHelper.showError(R.string.interneterrdetails);
      }
      return;
    }
    default:
    {
      UploadMediaDialog uploadMediaDialog = (UploadMediaDialog) target;
      Boolean bool = (Boolean) object;
      if (bool) {
        // Only true acts; false leaves the dialog unchanged.
        uploadMediaDialog.V0(false, false);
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

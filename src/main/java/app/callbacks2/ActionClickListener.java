/*
 * Routes LiveData values to one screen and opens a notification dialog from a font preference
 * click. Each instance holds one target and an integer kind, both fixed by whichever constructor
 * built it. onChanged switches on kind to cast the target and the observed value to matching
 * types, then updates that screen's views. onPreferenceClick works only when the target is a
 * FontPreferenceFragment.
 */
package app.callbacks2;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseFragment;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.OnlineNotification;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;
import com.sytanix.trickbdapp.ui.widgets.LolipopEditor;

import base.BaseView;
import app.network.Event;
import app.ui.font.FontPreferenceFragment;

/**
 * Shared observer, editor listener and preference listener; the kind chosen by the constructor selects the target.
 */
public final class ActionClickListener implements Observer, LolipopEditor.TextChangeListener, Preference.OnPreferenceClickListener {


  /**
   * Chooses the onChanged branch. The constructors set it to 0 for BaseFragment, 1 for
   * HomeActivity, 2 for WritePostFragment, 3 for FontPreferenceFragment, 4 for CommentDialog and 5
   * for UploadMediaDialog.
   */
  public final int kind;

  public final Object target;

  /**
   * Shows an OnlineNotification through the fragment's child fragment manager, tagged
   * ONLINENOTIFICATION. It returns false, so the click is reported as not handled.
   */
  @Override
  public final boolean onPreferenceClick(Preference preference) {

  final FontPreferenceFragment fontPreferenceFragment = (FontPreferenceFragment) this.target;
    OnlineNotification onlineNotification = new OnlineNotification();
    onlineNotification.show(fontPreferenceFragment.getChildFragmentManager(), "ONLINENOTIFICATION");
    return false;
  }

  @Override
  public final void onChanged(Object object)
  {
    // Each branch casts target and object to the types that its constructor and the observed
    // LiveData supply. A value of another type throws ClassCastException.
    switch (this.kind)
    {
    case 0:
    {
      BaseFragment baseFragment = (BaseFragment) this.target;
      Boolean bool = (Boolean) object;
      // Unboxing means the observed Boolean must not be null.
      boolean booleanValue = bool;
      BaseView baseView = baseFragment.communicator;
      // true shows the shared loading indicator and false hides it, both through the fragment's
      // communicator.
      if (booleanValue) {
        baseView.showLoading();
      } else {
        baseView.hideLoading();
      }
      return;
    }
    case 1:
    {
      HomeActivity homeActivity = (HomeActivity) this.target;
      String message = (String) object;
      homeActivity.showMessage(message);
      return;
    }
    case 4:
    {
      CommentDialog commentDialog = (CommentDialog) this.target;
      Boolean bool = (Boolean) object;
      if (bool) {
        // 0 is View.VISIBLE and 8 is View.GONE, so the empty-state view appears only while the
        // value is true.
        commentDialog.empty.setVisibility(0);
      } else {
        commentDialog.empty.setVisibility(8);
      }
      return;
    }
    default:
    {
      UploadMediaDialog uploadMediaDialog = (UploadMediaDialog) this.target;
      Event event = (Event) object;
      // The event's content is read through getContentIfNotHandled. A null result shows nothing.
      Integer integer = (Integer) event.getContentIfNotHandled();
      if (integer != null) {
        int intValue = integer;
        // The integer is a string resource id, and Toast length 0 is LENGTH_SHORT.
        Toast.makeText(uploadMediaDialog.getContext(), uploadMediaDialog.getResources().getString(intValue), 0).show();
      }
      return;
    }
    }
  }

  public ActionClickListener(BaseFragment baseFragment) {
    kind = 0;
    this.target = baseFragment;
  }

  public ActionClickListener(HomeActivity homeActivity) {
    kind = 1;
    this.target = homeActivity;
  }

  public ActionClickListener(WritePostFragment writePostFragment) {
    kind = 2;
    this.target = writePostFragment;
  }

  public ActionClickListener(CommentDialog commentDialog) {
    kind = 4;
    this.target = commentDialog;
  }

  public ActionClickListener(UploadMediaDialog uploadMediaDialog) {
    kind = 5;
    this.target = uploadMediaDialog;
  }

  /**
   * The kind numbers do not follow constructor order: FontPreferenceFragment gets 3, while
   * UploadMediaDialog, declared before it, gets 5.
   */
  public ActionClickListener(FontPreferenceFragment fontPreferenceFragment) {
    kind = 3;
    this.target = fontPreferenceFragment;
  }
}

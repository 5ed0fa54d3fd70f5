/*
 * Routes LiveData values to one screen chosen at construction and opens the font picker from a
 * preference click. onChanged switches on kind to show or hide error views, enable pager swiping,
 * or toggle comment-loading views. onPreferenceClick works only when the target is a
 * FontPreferenceFragment.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseFragment;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.dialogs.FontsDialog;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

import app.ui.adapters.EventObserver;
import app.ui.font.FontPreferenceFragment;

/**
 * Shared observer and preference listener; the kind chosen by the constructor selects the target screen.
 */
public final class ViewStateObserver implements Observer, Preference.OnPreferenceClickListener
{
  /**
   * Set by the constructors: 0 BaseFragment, 1 HomeActivity, 2 FontPreferenceFragment, 3
   * CommentDialog, 4 UploadMediaDialog.
   */
  public final int kind;
  public final Object target;

  @Override
  public final boolean onPreferenceClick(Preference preference) {

    final FontPreferenceFragment fontPreferenceFragment = (FontPreferenceFragment) this.target;

    FontsDialog fontsDialog = new FontsDialog();
    // Setting this fragment as target with request code 10 lets the dialog report its choice back
    // to it.
    fontsDialog.setTargetFragment(fontPreferenceFragment, 10);
    fontsDialog.show(fontPreferenceFragment.getParentFragmentManager(), "fontsdialog");
    // The dialog is shown through the parent fragment manager, tagged fontsdialog. Returning false
    // reports the click as not handled.
    return false;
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
        // true goes through the fragment's showError. false only hides the error-with-retry view
        // (8 is View.GONE).
        baseFragment.showError();
      } else {
        baseFragment.errorwithretry.setVisibility(8);
      }
      return;
    }
    case 1:
    {
      HomeActivity homeActivity = (HomeActivity) this.target;
      Boolean bool = (Boolean) object;
      // The observed Boolean enables or disables swiping between pages.
      homeActivity.viewPager.setPagingEnabled(bool);
      return;
    }
    case 3:
    {
      CommentDialog commentDialog = (CommentDialog) this.target;
      Boolean bool = (Boolean) object;
      if (bool) {
        // true shows the loading view and hides the add-comment control. false hides only the
        // loading view and leaves add-comment as it is.
        commentDialog.commentloading.setVisibility(0);
        commentDialog.addcomment.setVisibility(8);
      } else {
        commentDialog.commentloading.setVisibility(8);
      }
      return;
    }
    default:
    {
      UploadMediaDialog uploadMediaDialog = (UploadMediaDialog) this.target;
      Boolean bool = (Boolean) object;
      if (bool) {
        // A new retry listener is attached each time, before the error view is made visible
        // (0 is View.VISIBLE).
        uploadMediaDialog.errorwithretry.setRetryListener(new EventObserver(uploadMediaDialog));
        uploadMediaDialog.errorwithretry.setVisibility(0);
      } else {
        uploadMediaDialog.hideError();
      }
      return;
    }
    }
  }

  public ViewStateObserver(BaseFragment baseFragment) {
    kind = 0;
    this.target = baseFragment;
  }

  public ViewStateObserver(HomeActivity homeActivity) {
    kind = 1;
    this.target = homeActivity;
  }

  public ViewStateObserver(CommentDialog commentDialog) {
    kind = 3;
    this.target = commentDialog;
  }

  public ViewStateObserver(UploadMediaDialog uploadMediaDialog) {
    kind = 4;
    this.target = uploadMediaDialog;
  }

  public ViewStateObserver(FontPreferenceFragment fontPreferenceFragment) {
    kind = 2;
    this.target = fontPreferenceFragment;
  }
}

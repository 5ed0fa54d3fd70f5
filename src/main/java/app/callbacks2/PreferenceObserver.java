/*
 * Serves as a LiveData Observer for four screen targets and as a preference listener for the
 * night-mode setting. onChanged switches on kind, and UploadMediaDialog is handled by the default
 * branch. onPreferenceChange casts to FontPreferenceFragment without checking kind, so only an
 * instance built from one should be registered for it.
 */
package app.callbacks2;

import android.content.res.Configuration;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import app.network.Event;
import app.ui.font.FontPreferenceFragment;

import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseFragment;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

public final class PreferenceObserver implements Observer,Preference.OnPreferenceChangeListener{
    public final Object target;
    // selects which target type the callbacks act on
    public final int kind;

    public PreferenceObserver(BaseFragment BaseFragment) {
        kind = 0;
        target = BaseFragment;
    }

    public PreferenceObserver(HomeActivity HomeActivity) {
        kind = 1;
        target = HomeActivity;
    }

    public PreferenceObserver(FontPreferenceFragment FontPreferenceFragment) {
        kind = 2;
        target = FontPreferenceFragment;
    }

    public PreferenceObserver(CommentDialog CommentDialog) {
        kind = 3;
        target = CommentDialog;
    }

    public PreferenceObserver(UploadMediaDialog UploadMediaDialog) {
        kind = 4;
        target = UploadMediaDialog;
    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 0:{
                final Boolean enabled = (Boolean) o;
                final BaseFragment BaseFragment = (BaseFragment) target;
                if (enabled) {
                    BaseFragment.communicator.showErrorDialog();
                } else {
                   BaseFragment.communicator.hideErrorDialog();
                }
                break;
            }
            case 1:{
                final Event event = (Event) o;
                final HomeActivity HomeActivity = (HomeActivity) target;
                // The event's content is used as a string resource id; when getContentIfNotHandled
                // yields null, no error is shown.
                final Integer message = (Integer) event.getContentIfNotHandled();
                if (message != null) {
                    HomeActivity.showError(HomeActivity.getString(message));
                }
                break;
            }

            case 3:{
                final Boolean enabled = (Boolean) o;
                final CommentDialog CommentDialog = (CommentDialog) target;
                // While loading, the comment list is hidden and the shimmer placeholder is shown
                // and started. When loading ends, the shimmer is stopped before its view is
                // hidden, and the list comes back.
                if (enabled) {
                    CommentDialog.commentView.setVisibility(View.GONE);
                    CommentDialog.progressView.setVisibility(View.VISIBLE);
                    CommentDialog.progressView.showShimmer(true);
                } else {
                    CommentDialog.commentView.setVisibility(View.VISIBLE);
                    CommentDialog.progressView.hideShimmer();
                    CommentDialog.progressView.setVisibility(View.GONE);
                }
                break;

            }

            default:{
                final Boolean enabled = (Boolean) o;
                final UploadMediaDialog uploadMediaDialog = (UploadMediaDialog) target;
                // The flag is inverted: false shows caporbro and true hides it.
                if(!enabled){
                    uploadMediaDialog.caporbro.setVisibility(View.VISIBLE);

                }else{
                    uploadMediaDialog.caporbro.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        final FontPreferenceFragment settings = (FontPreferenceFragment) target;
        // newValue is the switch's new state cast to Boolean; setRecreate(true) runs on every
        // change, whether or not the activity is recreated below.
        final boolean enabled = (Boolean) newValue;
        settings.fontManager.setRecreate(true);
        // switch the night mode to match the setting and recreate the activity if it changed
        if (enabled) {
            settings.fontManager.setNightMode(true);
            // The activity is recreated only when the current configuration disagrees with the
            // setting: enabling while the configuration reports night off, or disabling while it
            // reports night on. Enabling while night is already on only stores the flag.
            if ((settings.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(2);
                // getActivity returns null once the fragment is detached; in that case the default
                // mode still changes, but no recreate happens here.
                if (settings.getActivity() != null) {
                    settings.getActivity().recreate();
                }
            }
        } else if ((settings.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(1);
            if (settings.getActivity() != null) {
                settings.getActivity().recreate();
            }
        }
        // Returning true lets the preference save the new value.
        return true;
    }
}

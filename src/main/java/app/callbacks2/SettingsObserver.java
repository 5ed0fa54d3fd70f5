/*
 * Observes LiveData for six targets and, for the settings screen, listens for font preference
 * changes. onChanged switches on kind and hands unmatched kinds to the UploadMediaDialog branch.
 * onPreferenceChange casts to FontPreferenceFragment without checking kind.
 */
package app.callbacks2;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import app.network.Event;
import app.ui.font.FontPreferenceFragment;

import com.sytanix.trickbdapp.model.media.Media;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseFragment;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

public final class SettingsObserver implements Observer,Preference.OnPreferenceChangeListener{
    public final Object target;
    // selects which target type the callbacks act on
    public final int kind;

    public SettingsObserver(BaseFragment BaseFragment) {
        kind = 0;
        target = BaseFragment;
    }

    public SettingsObserver(HomeActivity HomeActivity) {
        kind = 1;
        target = HomeActivity;
    }

    public SettingsObserver(PostProcessFragment PostProcessFragment) {
        kind = 2;
        target = PostProcessFragment;
    }

    public SettingsObserver(FontPreferenceFragment FontPreferenceFragment) {
        kind = 3;
        target = FontPreferenceFragment;
    }

    public SettingsObserver(CommentDialog CommentDialog) {
        kind = 4;
        target = CommentDialog;
    }

    public SettingsObserver(UploadMediaDialog UploadMediaDialog) {
        kind = 5;
        target = UploadMediaDialog;
    }


    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 0:{
                final Boolean enabled = (Boolean) o;
                final BaseFragment BaseFragment = (BaseFragment) target;
                if(enabled){
                    // True delegates to the fragment's own showError, while false hides the error
                    // panel directly.
                    BaseFragment.showError();

                }else{
                    BaseFragment.errorwithretry.setVisibility(View.GONE);

                }
                break;
            }
            case 1:{
                final Event event = (Event) o;
                final Boolean enabled = (Boolean) event.getContentIfNotHandled();
                if(enabled!=null){
                    // the value is not used
                    enabled.booleanValue();
                }
                break;
            }

            case 2:{
                final Boolean enabled = (Boolean) o;
                final PostProcessFragment postProcessFragment = (PostProcessFragment) target;
                // Only true acts, by hiding the host's loading view; false leaves the view as it
                // is.
                if(enabled){
                    postProcessFragment.communicator.hideLoading();
                }

                break;
            }


            case 4:{
                final Boolean enabled = (Boolean) o;
                final CommentDialog commentDialog = (CommentDialog) target;
                if(enabled){
                    // Each time the error appears, a fresh PostStateObserver for this dialog
                    // becomes the retry listener before the panel is shown.
                    commentDialog.errorwithretry.setRetryListener(new PostStateObserver(commentDialog));
                    commentDialog.errorwithretry.setVisibility(View.VISIBLE);
                }else{
                    commentDialog.errorwithretry.setVisibility(View.GONE);
                }
                break;
            }

            default:{
                final Media media = (Media)o;
                final UploadMediaDialog uploadMediaDialog = (UploadMediaDialog)target;
                // The selection listener hears about the media first. The item is then put at the
                // head of the list, and the adapter is told of an insertion at position 0 so it
                // stays in step with mediaItems. Finally the list scrolls to the new item.
                uploadMediaDialog.listener.onMediaSelected(media);
                uploadMediaDialog.mediaItems.add(0, media);
                uploadMediaDialog.adapter.notifyItemInserted(0);
                uploadMediaDialog.mediaList.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        final FontPreferenceFragment settings = (FontPreferenceFragment) target;
        // newValue is ignored and -1 is passed on every change; returning true lets the preference
        // keep the user's choice.
        settings.fontManager.setFont(-1);
        return true;
    }
}

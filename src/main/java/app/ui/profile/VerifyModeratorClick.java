/*
 * Click listener for the profile's moderator badge. Each click calls
 * profile.helper.showFormattedStatusPopup anchored at profile.verify and fetches both moderator
 * texts from dataManager at click time, while the UserLogin stays the one passed to the
 * constructor.
 */
package app.ui.profile;

import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.ui.activity.profile.Profile;

/**
 * Shows the moderator badge with the moderator texts from remote config.
 */
public final class VerifyModeratorClick implements View.OnClickListener {
    public final Profile profile;
    public final UserLogin user;

    public VerifyModeratorClick(Profile profile, UserLogin user) {
        this.profile = profile;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        final Profile profile = this.profile;
        // The full name is read through getUser() on every click, so a UserLogin holding a null
        // user throws here.
        final UserLogin user = this.user;
        profile.helper.showFormattedStatusPopup(
                profile.verify,
                R.drawable.moderator_verify,
                profile.viewModel.dataManager.getModerator(),
                profile.viewModel.dataManager.getModeratorVerify(),
                user.getUser().getfullname()
        );
    }
}

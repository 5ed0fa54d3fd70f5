/*
 * Click listener that shows a verification popup through profile.helper.showFormattedStatusPopup
 * anchored at profile.verify. The texts are read from dataManager on each click rather than at
 * construction, and the UserLogin is fixed when the listener is built.
 */
package app.ui.profile;

import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.ui.activity.profile.Profile;

/**
 * Shows the moderator_verify drawable with the contributor texts from remote config.
 */
public final class VerifyUserClick implements View.OnClickListener {
    public final Profile profile;
    public final UserLogin user;

    public VerifyUserClick(Profile profile, UserLogin user) {
        this.profile = profile;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        final Profile profile = this.profile;
        // getUser() is dereferenced on every click, so a UserLogin whose user is null throws here.
        final UserLogin user = this.user;
        profile.helper.showFormattedStatusPopup(
                profile.verify,
                R.drawable.moderator_verify,
                profile.viewModel.dataManager.getContributor(),
                profile.viewModel.dataManager.getContributorVerify(),
                user.getUser().getfullname()
        );
    }
}

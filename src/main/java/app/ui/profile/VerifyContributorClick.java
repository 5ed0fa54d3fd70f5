/*
 * Click listener for the profile's contributor badge. Each click calls
 * profile.helper.showFormattedStatusPopup anchored at profile.verify and reads both texts from
 * dataManager at click time, so updated values show, while the user object is fixed at
 * construction.
 */
package app.ui.profile;

import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.ui.activity.profile.Profile;

/**
 * Shows the contributor badge with the contributor texts from remote config.
 */
public final class VerifyContributorClick implements View.OnClickListener {
    public final Profile profile;
    public final UserLogin user;

    public VerifyContributorClick(Profile profile, UserLogin user) {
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
                R.drawable.contributor_verify,
                profile.viewModel.dataManager.getContributor(),
                profile.viewModel.dataManager.getContributorVerify(),
                user.getUser().getfullname()
        );
    }
}

package app.ui.profile;

import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.ui.activity.profile.Profile;

/**
 * Shows the contributor badge with host strings H0 and Y.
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
        final UserLogin user = this.user;
        // The full name is read when clicked, not when the listener is built.
        profile.helper.showBadgeInfo(
                profile.verify,
                R.drawable.contributor_verify,
                profile.viewModel.host.H0(),
                profile.viewModel.host.Y(),
                user.getUser().getfullname()
        );
    }
}

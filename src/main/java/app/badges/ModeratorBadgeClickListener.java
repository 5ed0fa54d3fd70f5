/*
 * One class shows the moderator popup from either host: the constructor chosen sets kind and
 * target, and onClick casts target back to that host to reach the object whose
 * showFormattedStatusPopup draws it, its verify view and the two moderator texts from its data
 * manager. On the profile the shown name comes from the stored user; in the author dialog it comes
 * from the dialog's errdetails.
 */
package app.badges;

import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.ui.activity.profile.Profile;
import com.sytanix.trickbdapp.ui.dialogs.authorposts.AuthorDialog;

/**
 * The moderator badge popup, on the profile screen (its user) or in the author dialog (its author).
 */
public final class ModeratorBadgeClickListener implements View.OnClickListener {
    // 0: profile screen, 1: author dialog
    public final int kind;
    public final Object target;
    /**
     * Null when built for the author dialog, and read only in the profile branch.
     */
    public final UserLogin user;

    public ModeratorBadgeClickListener(Profile profile, UserLogin user) {
        kind = 0;
        target = profile;
        this.user = user;
    }

    public ModeratorBadgeClickListener(AuthorDialog dialog) {
        kind = 1;
        target = dialog;
        user = null;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            Profile profile = (Profile) target;
            profile.helper.showFormattedStatusPopup(profile.verify, R.drawable.moderator_verify,
                    profile.viewModel.dataManager.getModerator(), profile.viewModel.dataManager.getModeratorVerify(),
                    user.getUser().getfullname());
        } else {
            AuthorDialog dialog = (AuthorDialog) target;
            dialog.navigator.showFormattedStatusPopup(dialog.verify, R.drawable.moderator_verify,
                    dialog.presenter.dataManager.getModerator(), dialog.presenter.dataManager.getModeratorVerify(),
                    dialog.errdetails.getName());
        }
    }
}

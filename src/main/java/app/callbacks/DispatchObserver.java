/*
 * Routes LiveData updates to one of five screens: each constructor stores its screen in target
 * with a matching kind, and onChanged switches on kind to cast target back and update that
 * screen's views. Boolean values toggle a list progress footer, the home app bar, a
 * comment-loading shimmer or an unauthorized-error panel; a UserLogin value fills in the profile
 * header. Since kind is final and set only by the constructors, each branch's cast matches the
 * stored target.
 */
package app.callbacks;

import app.badges.ModeratorBadgeClickListener;
import app.ui.adapters.BasePostAdapter;
import app.ui.adapters.ContributorVerifyListener;
import app.ui.adapters.CopyAdminVerifyListener;
import app.ui.adapters.FontApplyClickListener;
import app.ui.adapters.ModeratorVerifyListener;
import app.ui.profile.VerifyContributorClick;
import app.ui.profile.VerifyModeratorClick;
import app.ui.profile.VerifyUserClick;

import android.text.Html;
import android.view.View;

import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseFragment;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.profile.Profile;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

import app.callbacks2.FragmentEventHandler;

/**
 * The constructor used sets kind, which picks the target type and the branch onChanged takes.
 */
public final class DispatchObserver implements Observer {
    /**
     * 1 is the fragment, 2 the home activity, 3 the profile, 4 the comment dialog and 5 the upload
     * dialog, the last reached through default.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object p0) {
        switch (this.kind) {
            case 1:
                BaseFragment baseFragment = (BaseFragment) this.target;
                // True appends the fragment's progress layout as an extra row; false calls
                // hideProgress instead.
                if (((Boolean) p0).booleanValue()) {
                    BasePostAdapter basePostAdapter = baseFragment.adapter;
                    View view = baseFragment.progressLayout;
                    // The contains check stops a repeated true from adding the progress view
                    // twice.
                    if (!basePostAdapter.extraViews.contains(view)) {
                        basePostAdapter.extraViews.add(view);
                        int size = basePostAdapter.posts.size();
                        // Extra views sit after the posts, so the new row is at posts plus extra
                        // views minus one: with 10 posts and the progress view as the only extra,
                        // the position is 10 + 1 - 1 = 10.
                        basePostAdapter.notifyItemInserted(basePostAdapter.extraViews.size() + size + (-1));
                        return;
                    }
                    return;
                }
                baseFragment.hideProgress();
                return;
            case 2:
                HomeActivity homeActivity = (HomeActivity) this.target;
                Boolean bool = (Boolean) p0;
                // Expands the bar for true and collapses it for false, animated; a null value
                // would fail on unboxing.
                homeActivity.appBar.setExpanded(bool, true);
                bool.booleanValue();
                return;
            case 3:
                Profile profile = (Profile) this.target;
                UserLogin userLogin = (UserLogin) p0;
                profile.name.setText(userLogin.getUser().getfullname());
                // Roles are matched ignoring case; each of the four known roles shows its own
                // badge (0 is VISIBLE) and sets its own pair of click listeners on the name and
                // badge, and any other role leaves the badge untouched.
                if (userLogin.getUser().getRole().equalsIgnoreCase("author")) {
                    profile.verify.setVisibility(0);
                    profile.verify.setImageResource(R.drawable.author_verify);
                    profile.name.setOnClickListener(new ModeratorVerifyListener(profile, userLogin));
                    profile.verify.setOnClickListener(new ContributorVerifyListener(profile, userLogin));
                } else if (userLogin.getUser().getRole().equalsIgnoreCase("administrator")) {
                    profile.verify.setVisibility(0);
                    profile.verify.setImageResource(R.drawable.admin_verify);
                    profile.name.setOnClickListener(new FontApplyClickListener(profile, userLogin));
                    profile.verify.setOnClickListener(new CopyAdminVerifyListener(profile, userLogin));
                } else if (userLogin.getUser().getRole().equalsIgnoreCase("moderator")) {
                    profile.verify.setVisibility(0);
                    profile.verify.setImageResource(R.drawable.moderator_verify);
                    profile.name.setOnClickListener(new VerifyModeratorClick(profile, userLogin));
                    profile.verify.setOnClickListener(new ModeratorBadgeClickListener(profile, userLogin));
                } else if (userLogin.getUser().getRole().equalsIgnoreCase("contributor")) {
                    profile.verify.setVisibility(0);
                    profile.verify.setImageResource(R.drawable.contributor_verify);
                    profile.name.setOnClickListener(new VerifyUserClick(profile, userLogin));
                    profile.verify.setOnClickListener(new VerifyContributorClick(profile, userLogin));
                }
                // Runs for every role; the description is parsed as HTML so its markup renders as
                // styled text.
                profile.status.setText(Html.fromHtml(userLogin.getUser().getDescription()));
                return;
            case 4:
                CommentDialog commentDialog = (CommentDialog) this.target;
                Boolean bool2 = (Boolean) p0;
                commentDialog.getClass();
                // While loading, the comment list is hidden (8 is GONE) and the shimmer is shown
                // and started; afterwards the list returns and the shimmer is stopped before being
                // removed from layout.
                if (bool2.booleanValue()) {
                    commentDialog.commentView.setVisibility(8);
                    commentDialog.progressView.setVisibility(0);
                    commentDialog.progressView.startShimmer();
                    return;
                }
                commentDialog.commentView.setVisibility(0);
                commentDialog.progressView.stopShimmer();
                commentDialog.progressView.setVisibility(8);
                return;
            default:
                UploadMediaDialog uploadMediaDialog = (UploadMediaDialog) this.target;
                Boolean bool3 = (Boolean) p0;
                uploadMediaDialog.getClass();
                // True rewrites the error panel as an unauthorized message with a login button
                // whose retry goes to a FragmentEventHandler for this dialog, then shows it; false
                // hides the panel.
                if (bool3.booleanValue()) {
                    uploadMediaDialog.errorwithretry.getTitleView().setText(uploadMediaDialog.getString(R.string.unauthorized));
                    uploadMediaDialog.errorwithretry.getErrordescription().setText(uploadMediaDialog.getString(R.string.unauthorizeddetails));
                    uploadMediaDialog.errorwithretry.getErrrbtn().setText(uploadMediaDialog.getString(R.string.login));
                    uploadMediaDialog.errorwithretry.setRetryListener(new FragmentEventHandler(uploadMediaDialog));
                    uploadMediaDialog.errorwithretry.setVisibility(0);
                    return;
                }
                uploadMediaDialog.errorwithretry.setVisibility(8);
                return;
        }
    }

    public DispatchObserver(BaseFragment target) {
        kind = 1;
        this.target = target;
    }

    public DispatchObserver(HomeActivity target) {
        kind = 2;
        this.target = target;
    }

    public DispatchObserver(Profile target) {
        kind = 3;
        this.target = target;
    }

    public DispatchObserver(CommentDialog target) {
        kind = 4;
        this.target = target;
    }

    public DispatchObserver(UploadMediaDialog target) {
        kind = 5;
        this.target = target;
    }
}

/*
 * Shows the contributor badge's status popup for either a comment row or the profile screen,
 * depending on which constructor built the listener. The type field picks the branch in onClick
 * and fixes how target and data are cast. The comment branch goes through the holder's callback
 * navigator and session values with the comment's name. The profile branch goes through the
 * profile's helper and data manager with the user's full name.
 */
package app.ui.adapters;

import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.adapter.BaseCommentHolder;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.model.singlepost.Comment;
import com.sytanix.trickbdapp.ui.activity.profile.Profile;

public final class ContributorVerifyListener implements View.OnClickListener {

    // 0: comment holder, 1: profile screen
    public final int type;

    /**
     * A BaseCommentHolder when type is 0, a Profile when type is 1.
     */
    public final Object target;

    /**
     * A Comment when type is 0, a UserLogin when type is 1. Each constructor sets it together with
     * target.
     */
    public final Object data;


    @Override
    public final void onClick(View view) {
        switch (this.type) {

            case 0:
                BaseCommentHolder holder = (BaseCommentHolder) this.target;
                Comment comment = (Comment) this.data;
                holder.callback.getNavigator().showFormattedStatusPopup(holder.verify, R.drawable.contributor_verify, holder.callback.getSession().getContributor(), holder.callback.getSession().getContributorVerify(), comment.getName());
                return;

            case 1:
                Profile profile = (Profile) this.target;
                UserLogin user = (UserLogin) this.data;
                profile.helper.showFormattedStatusPopup(profile.verify, R.drawable.author_verify, profile.viewModel.dataManager.getAuthor(), profile.viewModel.dataManager.getAuthorVerify(), user.getUser().getfullname());
        }

    }

    public ContributorVerifyListener(BaseCommentHolder holder, Comment comment) {
        this.type = 0;
        this.target = holder;
        this.data = comment;
    }

    public ContributorVerifyListener(Profile profile, UserLogin user) {
        this.type = 1;
        this.target = profile;
        this.data = user;
    }
}

/*
 * A single click listener shared by three screens. The constructor used fixes actionType and the
 * matching target. In a WritePostFragment a click runs the RE.setItalic script in the editor. In a
 * SinglePostFragment it shows the contributor badge popup for the post's author. In an
 * AuthorDialog it dismisses the dialog.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.authorposts.AuthorDialog;

public final class ContributorVerifyClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor: 0 for WritePostFragment, 1 for SinglePostFragment and 2 for
     * AuthorDialog. onClick casts target according to this value.
     */
    public final int actionType;
    public final Object target;

    public ContributorVerifyClickListener(WritePostFragment fragment) {
        actionType = 0;
        this.target = fragment;
    }

    public ContributorVerifyClickListener(SinglePostFragment fragment) {
        actionType = 1;
        this.target = fragment;
    }

    public ContributorVerifyClickListener(AuthorDialog dialog) {
        actionType = 2;
        this.target = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                WritePostFragment writePostFragment = (WritePostFragment) this.target;
                writePostFragment.editor.runScript("javascript:RE.setItalic();");
                break;
            case 1:
                SinglePostFragment singlePostFragment = (SinglePostFragment) this.target;
                // Same badge call as the admin one, with the contributor drawable, title and
                // explanation.
                singlePostFragment.verificationHelper.showFormattedStatusPopup(singlePostFragment.verify, R.drawable.contributor_verify, singlePostFragment.dataManager.getContributor(), singlePostFragment.dataManager.getContributorVerify(), singlePostFragment.singlePost.getPost().getAuthor().getName());
                break;
            // Any actionType other than 0 or 1 lands here, and only the AuthorDialog constructor
            // produces one.
            default:
                AuthorDialog authorDialog = (AuthorDialog) this.target;
                authorDialog.dismiss();
                break;
        }
    }
}

/*
 * Click handler for the author badge on a single post: it gathers the badge drawable, the stored
 * badge details and the author's name and hands them to a status popup.
 */
package clicks;

import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;

/**
 * The author badge next to the author's name explains what the badge means.
 */
public final class AuthorClickListener implements View.OnClickListener {
    public final SinglePostFragment fragment;

    public AuthorClickListener(SinglePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Every value is read at click time; a null loaded post or author makes this throw, so it
        // relies on the post having loaded first.
        fragment.verificationHelper.showFormattedStatusPopup(fragment.verify, R.drawable.author_verify, fragment.dataManager.getAuthor(), fragment.dataManager.getAuthorVerify(), fragment.singlePost.getPost().getAuthor().getName());
    }
}

/*
 * Handles four unrelated clicks, chosen by which constructor built the listener: a popup menu for
 * a post row, sharing from the home screen, a superscript script in the post editor, and the
 * author status popup in the author dialog. Each constructor sets type and target together, and
 * onClick casts target by type.
 */
package app.ui.adapters;

import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.adapter.BaseHolder;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.authorposts.AuthorDialog;

public final class PostActionClickListener implements View.OnClickListener {
    // 0: post menu, 1: share app link, 2: superscript, 3: author badge
    public final int type;
    /**
     * One of BaseHolder, HomeActivity, WritePostFragment or AuthorDialog, matching type 0 to 3.
     */
    public final Object target;

    public PostActionClickListener(BaseHolder holder) {
        this.type = 0;
        this.target = holder;
    }

    public PostActionClickListener(HomeActivity homeActivity) {
        this.type = 1;
        this.target = homeActivity;
    }

    public PostActionClickListener(WritePostFragment writePostFragment) {
        this.type = 2;
        this.target = writePostFragment;
    }

    public PostActionClickListener(AuthorDialog authorDialog) {
        this.type = 3;
        this.target = authorDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseHolder holder = (BaseHolder) this.target;
                // The popup is anchored to the clicked view and built with that view's context.
                androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(view.getContext(), view);
                // Fills the popup's menu from R.menu.post, and its clicks go to a MultiCallback
                // for this holder.
                popup.getMenuInflater().inflate(R.menu.post, popup.getMenu());
                popup.setOnMenuItemClickListener(new MultiCallback(holder));
                popup.show();
                return;
            case 1:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // Shares the app's link.
                homeActivity.shareApp();
                return;

            case 2:
                ((WritePostFragment) this.target).editor.runScript("javascript:RE.setSuperscript();");
                return;

            case 3:
                AuthorDialog dialog = (AuthorDialog) this.target;
                // The popup is anchored on the dialog's verify view. It takes its texts from the
                // presenter's data manager and the name from errdetails.
                dialog.navigator.showFormattedStatusPopup(dialog.verify, R.drawable.author_verify, dialog.presenter.dataManager.getAuthor(), dialog.presenter.dataManager.getAuthorVerify(), dialog.errdetails.getName());
        }
    }
}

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
        // Any type outside 0–3 does nothing.
        switch (this.type) {
            case 0:
                BaseHolder holder = (BaseHolder) this.target;
                k.g_2 inflater = new k.g_2(view.getContext());
                m.n0_2 popup = new m.n0_2(view.getContext(), view);
                // Fills the popup's menu from R.menu.post, and popup.e is set to a MultiCallback
                // for this holder.
                inflater.inflate(R.menu.post, popup.b);
                popup.e = new MultiCallback(holder);
                // If d.f() returns false, the click throws IllegalStateException instead of
                // returning.
                if (popup.d.f())
                    return;
                else throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            case 1:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // Emits the app URL from remote config on shareEvent.
                homeActivity.viewModel.shareEvent.emit(homeActivity.viewModel.remoteConfig.getAppUrl());
                return;

            case 2:
                ((WritePostFragment) this.target).editor.b("javascript:RE.setSuperscript();");
                return;

            case 3:
                AuthorDialog dialog = (AuthorDialog) this.target;
                dialog.navigator.showFormattedStatusPopup(dialog.verify, R.drawable.author_verify, dialog.presenter.remoteConfig.getAuthor(), dialog.presenter.remoteConfig.getAuthorVerify(), dialog.author.getName());
        }
    }
}

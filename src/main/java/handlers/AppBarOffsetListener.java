package handlers;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;

/**
 * The large title over the thumbnail gives way to the toolbar's own title once the bar is fully
 * collapsed.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final SinglePostFragment fragment;

    public AppBarOffsetListener(SinglePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (fragment.collapsingtitle == null || !fragment.animationStarted) {
            return;
        }
        boolean collapsed = -verticalOffset >= appBarLayout.getTotalScrollRange();
        fragment.collapsingtitle.setVisibility(collapsed ? View.INVISIBLE : View.VISIBLE);
    }
}

package handlers;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;

/**
 * Listens to the first native ad of the post screen: a failed load leaves its slot hidden.
 */
public final class FirstAdListener extends AdListener {
    public final SinglePostFragment fragment;

    public FirstAdListener(SinglePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (!fragment.destroyed) {
            fragment.adView.setVisibility(View.GONE);
        }
    }
}

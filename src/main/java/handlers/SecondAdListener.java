package handlers;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;

/**
 * Listens to the second native ad of the post screen: a failed load leaves its slot hidden.
 */
public final class SecondAdListener extends AdListener {
    public final SinglePostFragment fragment;

    public SecondAdListener(SinglePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (!fragment.destroyed) {
            fragment.adViewEx.setVisibility(View.GONE);
        }
    }
}

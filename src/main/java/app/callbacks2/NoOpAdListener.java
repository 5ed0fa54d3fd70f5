/*
 * Ad listener that overrides only the load-failure callback and ignores it; the fragment passed to
 * its constructor is not kept.
 */
package app.callbacks2;

import com.google.android.gms.ads.AdListener;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseDBFragment;

public class NoOpAdListener extends AdListener {
    public NoOpAdListener(BaseDBFragment fragment) {
    }

    @Override
    public void onAdFailedToLoad(int adEvent) {
        // Do Nothing
    }
}

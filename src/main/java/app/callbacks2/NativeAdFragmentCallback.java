/*
 * An AdListener for native ad fragments whose two overrides, load failure and load success, have
 * empty bodies.
 */
package app.callbacks2;

import com.google.android.gms.ads.AdListener;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseNativeAdFragment;

public class NativeAdFragmentCallback extends AdListener {

    public NativeAdFragmentCallback(BaseNativeAdFragment context){
    }

    // Ad events are ignored here.
    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded(){
    }
}

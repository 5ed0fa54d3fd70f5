package app.callbacks2;

import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseNativeAdFragment;

/**
 * Every override is empty, and the fragment argument is never stored.
 */
public class NativeAdFragmentCallback extends t3.a_2 {

    public NativeAdFragmentCallback(BaseNativeAdFragment context){
    }

    // Ad events are ignored here.
    @Override
    public void b(int i) {
    }

    @Override
    public void g(){
    }
}

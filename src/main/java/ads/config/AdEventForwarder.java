/*
 * Forwards rewarded-ad callbacks that arrive as wrapped objects to up to four optional listeners.
 * Each callback checks its own listener field and does nothing while that field is null. Most
 * callbacks drop their wrapped argument and call the matching no-argument method on adListener.
 * The load callbacks unwrap their argument and pass on only its class name. Initialization and
 * metadata callbacks go to a RewardedAdController that is reached through the interstitialListener
 * and rewardedListener fields.
 */
package ads.config;

import android.os.Bundle;

import dynamic.WrappedObject;
import dynamic.WrapperUtil;

@AdsComponent
public final class AdEventForwarder extends RewardedListenerStub {
    /**
     * The listener fields are volatile, so a listener set on one thread is seen by callbacks that
     * arrive on another thread.
     */
    public volatile RewardedEventListener adListener;
    public volatile LoadEventListener appEventListener;
    public volatile MetadataListener rewardedListener;
    public volatile InitializationListener interstitialListener;
    
    public AdEventForwarder(RewardedEventListener listener) {
        this.adListener = listener;
    }
    
    @Override
    public final void onOpened(WrappedObject appId) {
        if(this.adListener != null) {
            this.adListener.onOpened();
        }
    }

    @Override
    public final void onStarted(WrappedObject rewardItem) {
        if(this.adListener != null) {
            this.adListener.onStarted();
        }
    }

    @Override
    public final void onClosed(WrappedObject appId) {
        if(this.adListener != null) {
            this.adListener.onClosed();
        }
    }

    @Override
    public final void onInitialized(WrappedObject unused) {
        if(this.interstitialListener != null) {
            // This requires interstitialListener to be a RewardedAdController, or the cast throws
            // ClassCastException. It then loads again, using the controller's stored context and
            // its listener's target.
            RewardedAdController controller = (RewardedAdController)this.interstitialListener;
            controller.load(controller.config.settings.context, controller.listener.target);
        }
    }

    @Override
    public final void onRewarded(WrappedObject adError, final RewardData serverInfo) {
        if(this.adListener != null) {
            this.adListener.onRewarded(serverInfo);
        }
    }

    @Override
    public final void onFailedToLoad(WrappedObject errorCode, int adType) {
        if(this.appEventListener != null) {
            // The wrapped object is not forwarded; only its runtime class name and the ad type
            // are.
            this.appEventListener.onFailedToLoad(WrapperUtil.unwrap(errorCode).getClass().getName(), adType);
        }
    }

    @Override
    public final void onLeftApplication(WrappedObject serverInfo) {
        if(this.adListener != null) {
            this.adListener.onLeftApplication();
        }
    }

    @Override
    public final void onLoaded(WrappedObject errorCode) {
        if(this.appEventListener != null) {
            this.appEventListener.onLoaded(WrapperUtil.unwrap(errorCode).getClass().getName());
        }
    }

    @Override
    public final void onCompleted(WrappedObject adError) {
        if(this.adListener != null) {
            this.adListener.onCompleted();
        }
    }

    @Override
    public final void onMetadataChanged(Bundle errorCode) {
        if(this.rewardedListener != null) {
            // The same RewardedAdController precondition applies here. The bundle is passed on
            // only when the controller has a metadata handler.
            RewardedAdController controller = (RewardedAdController)this.rewardedListener;
            com.google.android.gms.ads.internal.gmsg.c_2 handler = controller.metadataHandler;
            if(handler != null) {
                handler.d1("", errorCode);
            }
        }
    }
}

/*
 * Callback contract for ad lifecycle events, each carrying the wrapped object it concerns. The
 * loaded-with-data variant adds a payload, failure adds an int code, and app events carry only a
 * Bundle.
 */
package ads.config;

import android.os.Bundle;
import android.os.IInterface;

import ads.wrapper.WrappedObject;

public interface AdListenerCallback extends IInterface {
   void onAdClosed(WrappedObject wrapper);

   void onAdOpened(WrappedObject wrapper);

   void onAdLeftApplication(WrappedObject wrapper);

   void onAdLoaded(WrappedObject wrapper);

   void onAdLoadedWithData(WrappedObject wrapper, AdPayload payload);

   void onAdFailed(WrappedObject wrapper, int code);

   void onAdClicked(WrappedObject wrapper);

   void onAdImpression(WrappedObject wrapper);

   void onAdStarted(WrappedObject wrapper);

   void onAppEvent(Bundle extras);
}

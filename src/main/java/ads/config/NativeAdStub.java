/*
 * Receiving side of a binder interface for a unified native ad. dispatchTransaction maps each
 * transaction code to a field of the concrete q6_2 subclass or to an action on it, and every cast
 * assumes this object is a q6_2. Getter codes write the no-exception marker and the value, then
 * return at once. Action codes break out of the switch to a shared reply at the end, and unknown
 * codes return false.
 */
package ads.config;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class NativeAdStub extends RemoteStub implements UnifiedNativeAdApi {

    @Override
      public final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) {
        // Codes 2 to 12, 14, 18, 19 and 20 are getters; the value must be written after
        // writeNoException, because the caller reads the exception status first.
        switch (code) {
          case 2:
            String headline = ((com.google.android.gms.internal.ads.q6_2) this).b;
            out.writeNoException();
            out.writeString(headline);
            return true;
          case 3:
            List<NativeAdImageStub> images = ((com.google.android.gms.internal.ads.q6_2) this).c;
            out.writeNoException();
            out.writeList(images);
            return true;
          case 4:
            String body = ((com.google.android.gms.internal.ads.q6_2) this).d;
            out.writeNoException();
            out.writeString(body);
            return true;
          case 5:
            IInterface icon = ((com.google.android.gms.internal.ads.q6_2) this).e;
            out.writeNoException();
            // Interfaces are written as binders through ParcelUtils, so a null icon travels as an
            // empty binder entry.
            ParcelUtils.writeInterface(out, icon);
            return true;
          case 6:
            String callToAction = ((com.google.android.gms.internal.ads.q6_2) this).f;
            out.writeNoException();
            out.writeString(callToAction);
            return true;
          case 7:
            String advertiser = ((com.google.android.gms.internal.ads.q6_2) this).g;
            out.writeNoException();
            out.writeString(advertiser);
            return true;
          case 8:
            double starRating = ((com.google.android.gms.internal.ads.q6_2) this).h;
            out.writeNoException();
            out.writeDouble(starRating);
            return true;
          case 9:
            String store = ((com.google.android.gms.internal.ads.q6_2) this).i;
            out.writeNoException();
            out.writeString(store);
            return true;
          case 10:
            String price = ((com.google.android.gms.internal.ads.q6_2) this).j;
            out.writeNoException();
            out.writeString(price);
            return true;
          case 11:
            IInterface videoController = ((com.google.android.gms.internal.ads.q6_2) this).l;
            out.writeNoException();
            ParcelUtils.writeInterface(out, videoController);
            return true;
          case 12:
            String advertiserId = ((com.google.android.gms.internal.ads.q6_2) this).o;
            out.writeNoException();
            out.writeString(advertiserId);
            return true;
          case 13:
            com.google.android.gms.internal.ads.q6_2 unifiedNativeAd = (com.google.android.gms.internal.ads.q6_2) this;
            // Posts a NativeAdRunnable for this ad and replies at once without waiting for it to
            // run.
            com.google.android.gms.internal.ads.a0_2.h.post(new NativeAdRunnable(unifiedNativeAd));
            break;
          case 14:
            IInterface customOverlayImage = ((com.google.android.gms.internal.ads.q6_2) this).k;
            out.writeNoException();
            ParcelUtils.writeInterface(out, customOverlayImage);
            return true;
          case 15:
            // Reads the optional extras bundle from the request before taking the lock.
            Bundle extras = ParcelUtils.readParcelable(in, Bundle.CREATOR);
            com.google.android.gms.internal.ads.q6_2 unifiedNativeAd2 = (com.google.android.gms.internal.ads.q6_2) this;
            // The q lock guards r; while r is null the click is only logged, yet the caller still
            // gets a normal reply.
            synchronized (unifiedNativeAd2.q) {
              if (unifiedNativeAd2.r == null) {
                AdLog.logMessage("#001 Attempt to perform click before app native ad initialized.");
              } else {
                unifiedNativeAd2.r.performClick(extras);
              }
              // This break leaves both the synchronized block and the switch, releasing the lock
              // before the shared reply.
              break;
            }
          case 16:
            Bundle data = ParcelUtils.readParcelable(in, Bundle.CREATOR);
            com.google.android.gms.internal.ads.q6_2 unifiedNativeAd3 = (com.google.android.gms.internal.ads.q6_2) this;
            // Starts as false, so an ad whose r is still null reports 0 to the caller.
            boolean wasRecorded = false;
            synchronized (unifiedNativeAd3.q) {
              if (unifiedNativeAd3.r == null) {
                AdLog.logMessage("#002 Attempt to record impression before native ad initialized.");
              } else {
                wasRecorded = unifiedNativeAd3.r.recordImpression(data);
              }
            }
            out.writeNoException();
            // Booleans cross the binder as int 1 or 0.
            out.writeInt(wasRecorded ? 1 : 0);
            return true;
          case 17:
            Bundle extras2 = ParcelUtils.readParcelable(in, Bundle.CREATOR);
            com.google.android.gms.internal.ads.q6_2 unifiedNativeAd4 = (com.google.android.gms.internal.ads.q6_2) this;
            synchronized (unifiedNativeAd4.q) {
              if (unifiedNativeAd4.r == null) {
                AdLog.logMessage("#003 Attempt to report touch event before native ad initialized.");
              } else {
                unifiedNativeAd4.r.reportTouch(extras2);
              }
              break;
            }
          case 18:
            // Unlike the neighbouring getters, this one obtains its value by calling s() rather
            // than reading a field.
            IInterface aChoiceIcon = ((com.google.android.gms.internal.ads.q6_2) this).s();
            out.writeNoException();
            ParcelUtils.writeInterface(out, aChoiceIcon);
            return true;
          case 19:
            IInterface aChoiceContent = ((com.google.android.gms.internal.ads.q6_2) this).n;
            out.writeNoException();
            ParcelUtils.writeInterface(out, aChoiceContent);
            return true;
          case 20:
            Bundle mediaContent = ((com.google.android.gms.internal.ads.q6_2) this).p;
            out.writeNoException();
            ParcelUtils.writeParcelable(out, mediaContent);
            return true;
          case 21:
            // A null binder gives a null listener; a same-process object is used directly, and any
            // other binder is wrapped in a proxy.
            IBinder readStrongBinder = in.readStrongBinder();
            UnconfirmedClickListener listener;
            if (readStrongBinder == null) {
              listener = null;
            } else {
              IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
              listener = (queryLocalInterface instanceof UnconfirmedClickListener) ? (UnconfirmedClickListener) queryLocalInterface : new UnconfirmedClickListenerProxy(readStrongBinder);
            }
            ((com.google.android.gms.internal.ads.q6_2) this).r.setUnconfirmedClickListener(listener);
            break;
          case 22:
            ((com.google.android.gms.internal.ads.q6_2) this).r.reset();
            break;
          // Returning false tells the binder framework that this code was not handled here.
          default:
            return false;
        }
        // Shared reply for the action codes 13, 15, 17, 21 and 22, which all reach this point
        // through break.
        out.writeNoException();
        return true;
      }

  /**
   * Passes the interface descriptor string to the base stub.
   */
  public NativeAdStub() {
    super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
  }
}

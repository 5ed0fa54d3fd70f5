/*
 * Handles a click on an ad by sending it to a remote handler or by building a local web view for
 * it. When the response's u flag is set and the owner's g.C is non-null, the response URL d loses
 * its query and is wrapped with e in a k6_2 payload for C.S3. A RemoteException from that call
 * falls through to the local path. The local path builds one o_2 click state and gets a web view
 * from z5. It gives both view listeners that shared state, then stores the c_2.a result in g.i.
 */
package ads.overlay;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.a_2;
import com.google.android.gms.ads.internal.j_2;
import com.google.android.gms.ads.internal.l_2;
import com.google.android.gms.ads.internal.o_2;
import com.google.android.gms.internal.ads.a0_2;
import com.google.android.gms.internal.ads.c_2;
import com.google.android.gms.internal.ads.j6_2;
import com.google.android.gms.internal.ads.k6_2;
import com.google.android.gms.internal.ads.p0_2;

import ads.config.AdClickListener;
import ads.config.AdRequestData;
import ads.config.Logger2;
import ads.config.WrappedException;

public final class AdClickTask implements Runnable {
    public final l_2 ownerAd;
    public final AdRequestData adRequest;
    public final AdClickListener clickListener;
    public final j6_2 signals;

    public AdClickTask(l_2 adManager, AdRequestData request, AdClickListener listener, j6_2 clickSignals) {
        this.ownerAd = adManager;
        this.adRequest = request;
        this.clickListener = listener;
        this.signals = clickSignals;
    }

    @Override
    public final void run() {
        // Both conditions must hold for the remote hand-off; if either fails, the code goes
        // straight to the local web view path.
        if (this.adRequest.response.u && this.ownerAd.g.C != null) {
            String str2 = this.adRequest.response.d;
            if (str2 != null) {
                AdsRuntime.normalizeUrl();
                str2 = Uri.parse(this.adRequest.response.d).buildUpon().query(null).build().toString();
            }
            k6_2 clickPayload = new k6_2(this.ownerAd, str2, this.adRequest.response.e);
            a_2 adCore = this.ownerAd;
            j_2 adState = adCore.g;
            adState.J = 1;
            try {
                // e is cleared before the remote call and set back to true in the catch below, so
                // after run it records whether the hand-off failed.
                adCore.e = false;
                adState.C.S3(clickPayload);
                // Success ends the task here, so no web view is built for this request.
                return;
            } catch (RemoteException e) {
                Logger2.logError("#007 Could not call remote method.", e);
                this.ownerAd.e = true;
            }
        }
        Context context = this.ownerAd.g.d;
        AdClickListener adClickListener = this.clickListener;
        // This one instance goes to both the touch and the click listener, and each of them sets
        // its b field.
        o_2 adClickState = new o_2(context, adClickListener, this.adRequest.response.I);
        p0_2 adWebView;
        try {
            // If z5 throws, no listeners are installed and a mode-0 CleanupTask is posted through
            // a0_2.h; that task calls q3 with an s_2 wrapping this request.
            adWebView = this.ownerAd.z5(this.adRequest, adClickState, this.clickListener);
        } catch (WrappedException e2) {
            Logger2.logWrapped("Could not obtain webview.", e2);
            a0_2.h.post(new CleanupTask(this));
            return;
        }
        adWebView.setOnTouchListener(new ClickTouchListener(this, adClickState));
        adWebView.setOnClickListener(new ClickListener(this, adClickState));
        j_2 adState2 = this.ownerAd.g;
        // J is 1 while the remote path is tried and 0 once the local web view is ready.
        adState2.J = 0;
        AdsRuntime.notifyLoaded();
        l_2 adCore2 = this.ownerAd;
        j_2 adState3 = adCore2.g;
        adState2.i = c_2.a(adState3.d, adCore2, this.adRequest, adState3.e, adWebView, adCore2.n, adCore2, this.signals);
    }
}

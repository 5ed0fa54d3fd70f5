/*
 * Message handler that counts down the shared latch, then makes the ad web view's view visible (0
 * is View.VISIBLE).
 */
package ads.overlay;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import ads.runnables.GmsgHandler;
import com.google.android.gms.internal.ads.p0_2;

public final class ShowWebViewListener implements GmsgHandler {
    public final CountDownLatch latch;

    public ShowWebViewListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override // ads.runnables.GmsgHandler
    public final void handle(Object nullObject, Map map) {
        p0_2 adWebView = (p0_2) nullObject;
        this.latch.countDown();
        adWebView.getView().setVisibility(0);
    }
}

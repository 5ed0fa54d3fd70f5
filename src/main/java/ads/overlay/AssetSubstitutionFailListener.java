/*
 * Message handler for an ad web view whose adapter returned an ad but failed to substitute its
 * assets. It logs the failure, counts down the latch once so a waiting thread can go on, then
 * destroys the web view.
 */
package ads.overlay;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import ads.config.Logger2;
import ads.runnables.GmsgHandler;
import com.google.android.gms.internal.ads.p0_2;

public final class AssetSubstitutionFailListener implements GmsgHandler {
    /**
     * Declared as Object, but the only constructor stores a CountDownLatch, which handle casts
     * back.
     */
    public final Object latch;

    public AssetSubstitutionFailListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override // ads.runnables.GmsgHandler
    public final void handle(Object nullObject, Map map) {
        p0_2 adWebView = (p0_2) nullObject;
        Logger2.logMessage("Adapter returned an ad, but assets substitution failed");
        ((CountDownLatch) this.latch).countDown();
        adWebView.destroy();
    }
}

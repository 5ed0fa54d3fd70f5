/*
 * Message handler that ignores the parameter map and passes the ad web view it receives to A5 on
 * the l_2 given at construction.
 */
package ads.overlay;

import java.util.Map;

import ads.runnables.GmsgHandler;
import com.google.android.gms.ads.internal.l_2;
import com.google.android.gms.internal.ads.p0_2;

public final class WebViewLoadHandler implements GmsgHandler {
    public final l_2 host;

    public WebViewLoadHandler(l_2 adManager) {
        this.host = adManager;
    }

    @Override // ads.runnables.GmsgHandler
    public final void handle(Object nullObject, Map map) {
        this.host.A5((p0_2) nullObject);
    }
}

/*
 * Message handler with two behaviours picked by constructor. In mode 0 a click on an ad web view
 * goes to the AdViewBinder if one was given, otherwise to the NativeAdBinder. A binder that does
 * not handle clicks itself gets handleClick and then e() on the overlay's manager. Otherwise the
 * web view's own OnClickListener gets the click. In mode 1 a JsEngine is installed into an e7_2
 * holder under the holder's lock, unless the engine's status is -1 or 1.
 */
package ads.overlay;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.p_2;
import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.p0_2;

import java.util.Map;

import ads.config.AdViewBinder;
import ads.config.JsEngine;
import ads.config.JsEngineCallback;
import ads.config.Logger2;
import ads.config.NativeAdBinder;
import ads.runnables.GmsgHandler;

import wrappers.ObjectWrapper;

public final class ClickHandlerTask implements GmsgHandler {
    public final int mode;
    /**
     * Holds a NativeAdBinder in mode 0 and an e7_2 holder in mode 1.
     */
    public final Object engine;
    /**
     * Holds an AdViewBinder in mode 0 and a JsEngine in mode 1.
     */
    public final Object primary;
    /**
     * Holds an OverlayHolder in mode 0 and a JsEngineCallback in mode 1.
     */
    public final Object signal;

    /**
     * Handles a click on the ad's web view (mode 0) or finishes loading a JS engine (mode 1).
     */
    public ClickHandlerTask(AdViewBinder primary, OverlayHolder signal, NativeAdBinder engine) {
        this.mode = 0;
        this.primary = primary;
        this.signal = signal;
        this.engine = engine;
    }

    /**
     * The parameter order differs from the mode-0 constructor; each argument is stored in the
     * field that run casts it from in mode 1.
     */
    public ClickHandlerTask(e7_2 engine, JsEngine primary, JsEngineCallback signal) {
        this.mode = 1;
        this.engine = engine;
        this.primary = primary;
        this.signal = signal;
    }

    @Override
    public final void handle(Object nullObject, Map map) {
        View.OnClickListener onClickListener;
        switch (this.mode) {
            case 0:
                p0_2 adWebView = (p0_2) nullObject;
                View view = adWebView.getView();
                // A web view with no view is ignored: no binder is called and nothing is logged.
                if (view != null) {
                    try {
                        AdViewBinder adViewBinder = (AdViewBinder) this.primary;
                        if (adViewBinder != null) {
                            // A false result means the binder handles the click itself: it gets
                            // the view wrapped in an ObjectWrapper, then the overlay manager's e()
                            // runs.
                            if (!adViewBinder.isClickHandling()) {
                                ((AdViewBinder) this.primary).handleClick(new ObjectWrapper<>(view));
                                ((p_2) ((OverlayHolder) this.signal).manager).e();
                                return;
                            }
                            // The binder leaves clicks to the view, so the click goes to the web
                            // view's own listener; with no listener, the click is dropped.
                            onClickListener = adWebView.getOnClickListener();
                            if (onClickListener != null) {
                                onClickListener.onClick(adWebView.getView());
                            }
                            return;
                        }
                        // Consulted only when no AdViewBinder was given; if both binders are null
                        // the click is dropped.
                        NativeAdBinder nativeAdBinder = (NativeAdBinder) this.engine;
                        if (nativeAdBinder != null) {
                            if (!nativeAdBinder.getOverrideClickHandling()) {
                                ((NativeAdBinder) this.engine).handleClick(new ObjectWrapper<>(view));
                                ((p_2) ((OverlayHolder) this.signal).manager).e();
                                return;
                            }
                            onClickListener = adWebView.getOnClickListener();
                            if (onClickListener != null) {
                                onClickListener.onClick(adWebView.getView());
                            }
                            return;
                        }
                        return;
                    } catch (RemoteException e) {
                        Logger2.logWarning("Unable to call handleClick on mapper", e);
                        return;
                    }
                }
                return;
            default:
                e7_2 jsEngineHolder = (e7_2) this.engine;
                // The status check and the install happen under the same lock on a, so they run as
                // one step for any code that also locks it.
                synchronized (jsEngineHolder.a) {
                    // A status of -1 or 1 leaves the holder untouched; any other value installs
                    // the engine below.
                    if (((JsEngine) this.primary).status != -1) {
                        if (((JsEngine) this.primary).status == 1) {
                            return;
                        }
                        e7_2 jsEngineHolder2 = (e7_2) this.engine;
                        // Order of install: h is reset to 0, the callback is registered with e,
                        // the engine is attached to the callback, and only then is the engine
                        // stored in g.
                        jsEngineHolder2.h = 0;
                        jsEngineHolder2.e.a((JsEngineCallback) this.signal);
                        ((JsEngine) this.primary).attach((JsEngineCallback) this.signal);
                        ((e7_2) this.engine).g = (JsEngine) this.primary;
                        Logger2.logInfo("Successfully loaded JS Engine.");
                        return;
                    }
                    return;
                }
        }
    }
}

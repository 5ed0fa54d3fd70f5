/*
 * Holds either a weak reference to an AdWebView or a ResponseSource, depending on which
 * constructor was used. a, b and f need the AdWebView form, and onFailure needs the ResponseSource
 * form. Using the wrong form throws ClassCastException.
 */
package ads.config;

import android.view.View;

import java.lang.ref.WeakReference;

import ads.overlay.AdsRuntime;

public final class WeakHttpGetter implements FailureHandler, com.google.android.gms.internal.ads.f5_2 {
    public Object reference;
    
    public WeakHttpGetter(AdWebView ad) {
        this.reference = new WeakReference<>(ad);
    }
    
    public WeakHttpGetter(ResponseSource weakRef) {
        this.reference = weakRef;
    }
    
    @Override
    public final boolean a() {
        // Returns true once the web view has been garbage-collected.
        return ((WeakReference)this.reference).get() == null;
    }
    
    @Override
    public final com.google.android.gms.internal.ads.f5_2 b() {
        return new ViewReference(((WeakReference<AdWebView>)this.reference).get());
    }
    
    @Override
    public final View f() {
        AdWebView webView = ((WeakReference<AdWebView>)this.reference).get();
        // Returns null after collection instead of throwing.
        return webView != null? webView.getView(): null;
    }

    @Override
    public final ResultFuture onFailure(Object object) {
        AdLog.error("Error occurred while dispatching http response in getter.", (Throwable)object);
        AdsRuntime.getExceptionReporter().report((Throwable)object, "HttpGetter.deliverResponse.1");
        // The failure is logged and reported, then the source's default value is returned as an
        // already completed future.
        Object fallback = ((ResponseSource)this.reference).getDefault();
        return new CompletedFuture<>(fallback);
    }
}

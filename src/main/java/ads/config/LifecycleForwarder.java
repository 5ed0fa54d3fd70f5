/*
 * OverlayListener that ignores pause and resume. For hidden and shown events it notifies
 * pauseListener first and then calls the delegate, n1 or q1.
 */
package ads.config;

import overlay.OverlayListener;

public final class LifecycleForwarder implements OverlayListener {
    public OverlayListener pauseListener;
    public com.google.android.gms.internal.ads.p0_2 delegate;

    public LifecycleForwarder(com.google.android.gms.internal.ads.p0_2 delegate,OverlayListener pauseListener) {
        this.delegate = delegate;
        this.pauseListener = pauseListener;
    }

    @Override
    public final void onPause() {

    }

    @Override
    public final void onHidden() {
        // pauseListener must be non-null, or this throws NullPointerException before the delegate
        // is called.
        this.pauseListener.onHidden();
        this.delegate.n1();
    }

    @Override
    public final void onResume() {

    }

    @Override
    public final void onShown() {
        this.pauseListener.onShown();
        this.delegate.q1();
    }


}

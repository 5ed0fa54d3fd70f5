/*
 * Runnable that defers one of two callbacks chosen by kind: kind 0 calls D5 on its owner with the
 * owner's current g.k value, and kind 1 passes the "ended" event to a VideoView's listener.
 */
package ads.overlay;

import ads.config.VideoView;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackTask(VideoView videoView) {
        this.kind = 1;
        this.target = videoView;
    }

    public CallbackTask(com.google.android.gms.ads.internal.p_2 owner) {
        this.kind = 0;
        this.target = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.google.android.gms.ads.internal.p_2 owner = (com.google.android.gms.ads.internal.p_2) this.target;
                owner.D5(owner.g.k);
                return;
            // Any kind other than 0 lands here, and only the VideoView constructor sets another
            // kind, namely 1.
            default:
                VideoView videoView = (VideoView) this.target;
                com.google.android.gms.internal.ads.l0_2 listener = videoView.videoListener;
                // With no listener the task does nothing; otherwise the listener is cast to m0_2,
                // receives "ended" through a(), and then has e() called.
                if (listener != null) {
                    com.google.android.gms.internal.ads.m0_2 endedListener = (com.google.android.gms.internal.ads.m0_2) listener;
                    endedListener.a("ended");
                    endedListener.e();
                    return;
                }
                return;
        }
    }
}

/*
 * Runnable that runs one of three deferred actions, chosen by which constructor built it. The
 * constructor stores the target and a type code: ActionTarget gives 0, l0_2 gives 1 and
 * ClientCallback gives 2. run() switches on that code and casts the target back.
 */
package ads.config;

import android.os.SystemClock;

import app.measurement.ClientCallback;

public final class DeferredTask implements Runnable {
    public final Object target;
    public final int taskType;

    public DeferredTask(ActionTarget runnable) {
        this.taskType = 0;
        this.target = runnable;
    }

    public DeferredTask(ClientCallback runnable) {
        this.taskType = 2;
        this.target = runnable;
    }

    public DeferredTask(com.google.android.gms.internal.ads.l0_2 runnable) {
        this.taskType = 1;
        this.target = runnable;
    }

    @Override
    public final void run() {
        switch(this.taskType) {
            case 0:
                ((ActionTarget) this.target).perform(1, false);
                break;
            case 1: {
                // Type 1 requires the stored target to also be an m0_2, or the cast throws
                // ClassCastException.
                com.google.android.gms.internal.ads.m0_2 runnable = (com.google.android.gms.internal.ads.m0_2) this.target;
                if(runnable.h && (runnable.p.getParent() != null? 1: 0) != 0) {
                    runnable.c.removeView(runnable.p);
                }

                if(runnable.o != null) {
                    // The bitmap grab is timed with elapsedRealtime, which is monotonic and
                    // unaffected by changes to the wall clock.
                    long start = SystemClock.elapsedRealtime();
                    if(runnable.g.getBitmap(runnable.o) != null) {
                        runnable.q = true;
                    }

                    long elapsed = SystemClock.elapsedRealtime() - start;
                    if(AdLog.isDebugEnabled()) {
                        AdLog.debug("Spinner frame grab took " + elapsed + "ms");
                    }

                    // For example, if f is 16 and the grab takes 20 ms, the spinner is suspended,
                    // o is cleared so later runs skip the grab, and "20" is recorded under
                    // "spinner_jank" when a tracker is set.
                    if(elapsed > (long)runnable.f) {
                        AdLog.warn("Spinner frame grab crossed jank threshold! Suspending spinner.");
                        runnable.k = false;
                        runnable.o = null;
                        com.google.android.gms.internal.ads.j6_2 tracker = runnable.d;
                        if(tracker != null) {
                            tracker.d("spinner_jank", Long.toString(elapsed));
                        }
                    }
                }

                break;
            }
            default: {
                // The default case is reached only with type 2, so the target is a ClientCallback.
                // Its client's service is cleared before reconnect is called.
                ClientCallback callback = (ClientCallback)this.target;
                callback.client.service = null;
                callback.client.reconnect();
                break;
            }
        }
    }

}

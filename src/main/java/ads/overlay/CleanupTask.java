/*
 * Each constructor fixes mode and target. Mode 0 asks an AdClickTask's owner to q3 an s_2 wrapping
 * its request. Mode 1 records the current thread on a ThreadTask, then executes the task. Mode 2
 * calls T0 on a u0_2's c, detaches and closes any overlay from c.L0, then runs the k callback once
 * and clears it.
 */
package ads.overlay;

import ads.config.AdCallback;
import ads.config.ThreadTask;

import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.u0_2;

import overlay.OverlayController;

/**
 * Runs one of three tasks, selected by {@link #mode}.
 */
public final class CleanupTask implements Runnable {
    public final int mode;
    public final Object target;

    public CleanupTask(AdClickTask clickTask) {
        this.mode = 0;
        this.target = clickTask;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AdClickTask clickTask = (AdClickTask) this.target;
                clickTask.ownerAd.q3(new s_2(clickTask.adRequest));
                return;
            case 1:
                ThreadTask threadTask = (ThreadTask) this.target;
                // The thread is stored before execute, so it is already set for the whole run of
                // the task.
                threadTask.thread = Thread.currentThread();
                threadTask.execute();
                return;
            default:
                u0_2 cleanupTarget = (u0_2) this.target;
                cleanupTarget.c.T0();
                OverlayController overlay = cleanupTarget.c.L0();
                if (overlay != null) {
                    // The view is taken out of its container before close(true) is called.
                    overlay.container.removeView(overlay.view);
                    overlay.close(true);
                }
                AdCallback callback = cleanupTarget.k;
                if (callback != null) {
                    callback.invoke();
                    // k is cleared after it is invoked, so running this task again will not call
                    // the callback a second time.
                    cleanupTarget.k = null;
                    return;
                }
                return;
        }
    }

    public CleanupTask(ThreadTask threadTask) {
        this.mode = 1;
        this.target = threadTask;
    }

    public CleanupTask(u0_2 cleanupTarget) {
        this.mode = 2;
        this.target = cleanupTarget;
    }
}

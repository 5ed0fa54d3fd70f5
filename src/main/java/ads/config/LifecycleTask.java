/*
 * Runnable whose run step is chosen by the constructor, which records a kind code and its target.
 * Kind 0 cancels a pending future, kind 1 sets the keep-screen-on window flag through an overlay
 * host's listener, and kind 2 reports the app as background to registered listeners. Each instance
 * performs only its one step when run.
 */
package ads.config;

import java.util.concurrent.Future;

public final class LifecycleTask implements Runnable {
   public final Object target;
   public final int kind;

   public LifecycleTask(Future f) {
      kind = 0;
      target = f;
   }

   public LifecycleTask(OverlayHost o) {
      kind = 1;
      target = o;
   }


   public LifecycleTask(com.google.android.gms.internal.ads.j5_2 monitor) {
      kind = 2;
      target = monitor;
   }


   @Override
   public final void run() {
      int kind;
      kind = this.kind;
      switch (kind) {
         case 2: {
            // The whole check and notification run under the monitor's lock, so the two flags are
            // read and updated as one step.
            synchronized (((com.google.android.gms.internal.ads.j5_2) this.target).d) {
               com.google.android.gms.internal.ads.j5_2 monitor = (com.google.android.gms.internal.ads.j5_2) this.target;
               // Listeners hear false only when both flags are true, and clearing the first flag
               // means a second run logs "still foreground" instead of notifying again.
               if (monitor.e && monitor.f) {
                  ((com.google.android.gms.internal.ads.j5_2) this.target).e = false;
                  Logger2.debug("App went background");
                  for (AppStateListener listener : ((com.google.android.gms.internal.ads.j5_2) this.target).g) {
                     try {
                        listener.onStateChanged(false);
                     } catch (Exception e) {
                        Logger2.error("", e);
                     }
                  }
               } else {
                  Logger2.debug("App is still foreground");
               }
            }
            break;
         }
         case 1: {
            com.google.android.gms.internal.ads.l0_2 screenListener = ((OverlayHost) target).overlayListener;
            // With no listener attached the task does nothing, and the later field update is
            // skipped too.
            if (screenListener == null) {
               break;
            }

            com.google.android.gms.internal.ads.m0_2 handler = (com.google.android.gms.internal.ads.m0_2) screenListener;
            if (handler.b.r() != null && !handler.i) {
               // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
               boolean keepScreenOn = (handler.b.r().getWindow().getAttributes().flags & 128) != 0;
               // The flag's prior state is stored before any change. The flag is added only when
               // it was unset and the guard field is false, so repeated runs add it at most once.
               handler.j = keepScreenOn;
               if (!keepScreenOn) {
                  handler.b.r().getWindow().addFlags(128);
                  handler.i = true;
               }
            }

            handler.h = true;
            break;
         }
         case 0: {
            // A finished future is left alone. Otherwise, cancel(true) may interrupt a running
            // task.
            if (!((Future) this.target).isDone()) {
               ((Future) this.target).cancel(true);
            }
         }
      }

   }
}

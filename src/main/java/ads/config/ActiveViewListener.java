/*
 * Handles events in one of two modes fixed by the constructor and stored in kind. Mode 0 enables
 * active-view monitoring using state held by the owner's manager, and mode 1 hands the event map
 * to the forwarder's target. The object argument of onEvent is ignored in both modes.
 */
package ads.config;

import java.util.Map;

import ads.events.EventHandler;
import ads.overlay.AdsRuntime;

public final class ActiveViewListener implements EventHandler {
   public final Object target;
   public final int kind;

   public ActiveViewListener(com.google.android.gms.internal.ads.e_2 owner) {
      this.kind = 0;
      this.target = owner;
   }

   public ActiveViewListener(EventForwarder forwarder) {
      this.kind = 1;
      this.target = forwarder;
   }

   @Override
   public final void onEvent(Object object, Map map) {
      switch (kind) {
         case 0: {
            com.google.android.gms.ads.internal.g_2 manager = ((com.google.android.gms.internal.ads.e_2) this.target).f;
            manager.u = false;
            // The flag is cleared before this check, so it stays cleared even when either value is
            // missing and the method returns early after the warning.
            if (manager.g.k == null || manager.s == null) {
               Logger2.warn("Request to enable ActiveView before adState is available.");
               return;
            }

            AdsRuntime.getInstance().activeViewMonitor.enable(manager.g.k);
            break;
         }
         case 1: {
            ((EventForwarder)this.target).target.handleEvent(map);
            break;
         }
      }

   }
}

/*
 * Video controller whose playback, state and sizing methods all throw RemoteException without
 * declaring it. Only the callback getter and setter work, and they share a lock. The callback is
 * also volatile, so reads and writes both go through the lock and are visible across threads.
 */
package ads.config;

import android.os.RemoteException;

public final class RemoteAdapter extends VideoControllerBase {
   public final Object lock = new Object();
   public volatile VideoCallback callback;

   @Override
   public final void reset() {
      // Callers get a checked RemoteException even though this signature does not declare it, so
      // catching it needs a broad catch clause.
      throw sneakyThrow(new RemoteException());
   }

   @Override
   public final boolean isReady() {
      throw sneakyThrow(new RemoteException());
   }

   @Override
   public final void setCallback(VideoCallback callback) {
      synchronized(this.lock) {
         // Holding the lock makes replacing the callback atomic with respect to getCallback.
         this.callback = callback;
      }
   }

   @Override
   public final boolean isPlaying() {
      throw sneakyThrow(new RemoteException());
   }

   @Override
   public final boolean isMuted() {
      throw sneakyThrow(new RemoteException());
   }

   @Override
   public final float getVolume() {
      throw sneakyThrow(new RemoteException());
   }

   @Override
   public final void setAutoplay(boolean enabled) {
      throw sneakyThrow(new RemoteException());
   }

   @Override
   public final VideoCallback getCallback() {
      synchronized(this.lock) {
         return this.callback;
      }
   }

   @Override
   public final void release() {
      throw sneakyThrow(new RemoteException());
   }

   @Override
   public final int getDuration() {
      throw sneakyThrow(new RemoteException());
   }

   @Override
   public final float getCurrentPosition() {
      throw sneakyThrow(new RemoteException());
   }

   @Override
   public final float getAspectRatio() {
      throw sneakyThrow(new RemoteException());
   }

   // Throws a checked exception from methods that do not declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

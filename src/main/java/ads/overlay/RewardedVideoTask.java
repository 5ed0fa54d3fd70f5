/*
 * Runs one of two small tasks chosen by its constructor. Kind 0 calls q3 on the manager with that
 * manager's own q field. Kind 1 reports a failed rewarded video load, with code 1, to the
 * callbacks' listener when one is set.
 */
package ads.overlay;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.n_2;

import ads.config.Logger2;
import ads.config.RewardedVideoCallbacks;

public final class RewardedVideoTask implements Runnable
{
    // Selects which task run() performs
    public final int kind;
    public final Object target;

    public RewardedVideoTask(n_2 manager) {
        kind = 0;
        target = manager;
    }

    public RewardedVideoTask(RewardedVideoCallbacks callbacks) {
        kind = 1;
        target = callbacks;
    }

    @Override
    public final void run() {

        switch (kind)
        {
            case 0:
            {
                final n_2 manager = (n_2) target;
                manager.q3(manager.q);
                return;
            }
            default:
            {
                final RewardedVideoCallbacks callbacks = (RewardedVideoCallbacks) target;
                // Without a listener nothing is reported. A RemoteException from the listener is
                // logged as a warning and not rethrown.
                if (callbacks.listener != null) {
                    try {
                        callbacks.listener.onRewardedVideoAdFailedToLoad(1);
                    }
                    catch (RemoteException e) {
                        Logger2.warn("Could not notify onRewardedVideoAdFailedToLoad event.", (Throwable)e);
                    }
                }
            }
        }
    }
}

/*
 * Builds an AdResult from the owner's state each time it is called, passing false as the third
 * argument to AdResultBuilder.create, and keeps no state beyond the owner.
 */
package ads.overlay;

import java.util.concurrent.Callable;

import ads.config.AdResult;
import ads.config.AdResultBuilder;

public final class AdInfoCallable implements Callable {
    public final com.google.android.gms.ads.internal.i_2 owner;

    public AdInfoCallable(com.google.android.gms.ads.internal.i_2 scion) {
        this.owner = scion;
    }

    @Override
    public final Object call() {
        com.google.android.gms.ads.internal.i_2 scion = this.owner;
        return new AdResult(AdResultBuilder.create(scion.b.b, scion.e, false));
    }
}

/*
 * Deprecated NetworkExtras implementation whose only content is a mutable map from string keys to
 * arbitrary values.
 */
package app.store;

import java.util.HashMap;

import com.google.android.gms.ads.mediation.NetworkExtras;

@Deprecated
public final class ObjectMap implements NetworkExtras {
    public final HashMap<String, Object> values = new HashMap<>();
}

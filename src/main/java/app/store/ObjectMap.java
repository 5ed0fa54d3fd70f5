package app.store;

import java.util.HashMap;

import app.extras.Extras;

@Deprecated
public final class ObjectMap implements Extras {
    /**
     * Backing map is public and mutable. The class adds no behaviour.
     */
    public final HashMap<String, Object> values = new HashMap<>();
}

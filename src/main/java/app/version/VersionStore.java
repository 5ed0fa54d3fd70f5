/*
 * Holds one process-wide instance through the volatile field and exposes its set of LibraryVersion
 * values as a read-only view.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class VersionStore {
    /**
     * Typed as Object but holding a HashSet, which also serves as the lock.
     */
    public final Object components = new HashSet<LibraryVersion>();

    public static volatile VersionStore instance;

    public Set<LibraryVersion> getComponents() {
        synchronized (components) {
            // The view wraps the same set, so later additions show through it.
            return Collections.unmodifiableSet((Set<? extends LibraryVersion>) components);
        }
    }


}

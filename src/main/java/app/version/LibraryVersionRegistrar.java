/*
 * Factory called through i6.e_2.a with a container: it collects the container's set of
 * LibraryVersion values and pairs it with the shared VersionStore.
 */
package app.version;

import java.util.Set;

/**
 * Creates the {@link VersionRecorder} from the registered {@link LibraryVersion}s.
 */
public final class LibraryVersionRegistrar implements i6.e_2 {
    public static final LibraryVersionRegistrar INSTANCE = new LibraryVersionRegistrar();

    @Override
    public Object a(i6.a_2 container) {
        Set libraryVersions = container.c(LibraryVersion.class);
        // Double-checked lazy creation: the volatile field is read without a lock, then read again
        // under the class lock, so concurrent first calls here create just one store.
        VersionStore store = VersionStore.instance;
        if (store == null) {
            synchronized (VersionStore.class) {
                store = VersionStore.instance;
                if (store == null) {
                    store = new VersionStore();
                    VersionStore.instance = store;
                }
            }
        }
        // Each call builds a new recorder, and all of them share the one store.
        return new VersionRecorder(libraryVersions, store);
    }

}

/*
 * The registered set is joined into a fixed string once, at construction. The store's set is
 * joined again on every getVersionString call and appended after a space.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

/**
 * Implementation of {@link VersionProvider} that combines all libraries in container, and
 * appends them in string.
 */
public class VersionRecorder implements VersionProvider {
    public final String versionString;
    public final VersionStore store;

    public VersionRecorder(
            Set<LibraryVersion> libraryVersions, VersionStore store) {
        this.versionString = joinLibraries(libraryVersions);
        this.store = store;
    }

    /**
     * Each entry is written as name/version, with single spaces between entries, in iteration
     * order; an empty set gives "". Example: core 1.0 and auth 2.1 give "core/1.0 auth/2.1".
     */
    public static String joinLibraries(Set<LibraryVersion> libraryVersions) {
        StringBuilder versions = new StringBuilder();
        for (Iterator<LibraryVersion> iterator = libraryVersions.iterator(); iterator.hasNext(); ) {
            LibraryVersion version = iterator.next();
            versions.append(version.getLibraryName());
            versions.append('/');
            versions.append(version.getVersion());
            // The hasNext check keeps a trailing space off the end.
            if (iterator.hasNext()) {
                versions.append(' ');
            }
        }
        return versions.toString();
    }

    @Override
    public String getVersionString() {
        final Set<LibraryVersion> components = store.getComponents();
        // With an empty store only the construction-time string is returned, so no trailing space
        // is added.
        if (components.isEmpty()) {
            return versionString;
        }
        return versionString + ' ' + joinLibraries(components);
    }
}

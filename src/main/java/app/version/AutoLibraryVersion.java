/*
 * Immutable pair of a library name and a version string. The constructor rejects null for either
 * one, and equality, hashing and text are all based on those two values.
 */
package app.version;

import javax.annotation.Nonnull;

/**
 * Value implementation of {@link LibraryVersion}.
 */
public final class AutoLibraryVersion extends LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * A null for either argument throws NullPointerException naming that field, so the getters
     * never return null.
     */
    public AutoLibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    @Nonnull
    public String getLibraryName() {
        return libraryName;
    }

    @Override
    @Nonnull
    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any LibraryVersion through its getters, so equal values from another
        // implementation also match.
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            return libraryName.equals(other.getLibraryName()) && version.equals(other.getVersion());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both fields with the constant 1000003, so objects that are equal by name and
        // version get equal hashes.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public String toString() {
        // Example output: LibraryVersion{libraryName=core, version=1.0}.
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }
}

// Stand-in for an ML Kit common internal (library internal); the registry does not serve ML Kit.
package app.lib;

/**
 * The versions of the SDK's libraries by name.
 */
public final class LibraryVersion {
    public static final LibraryVersion DEFAULT = new LibraryVersion();

    /**
     * Always answers UNKNOWN, unlike the library, which reads the version from a bundled
     * properties file.
     */
    public String resolve(String libraryName) {
        return "UNKNOWN";
    }
}

// Stand-in for an ML Kit common internal (library internal); the registry does not serve ML Kit.
package app.model;

public interface VersionProvider {
    String getVersion();
}

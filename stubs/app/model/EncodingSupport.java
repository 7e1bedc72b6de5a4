// Stand-in for an ML Kit logging internal (library internal); the registry does not serve ML Kit.
package app.model;

public final class EncodingSupport {
    public static void initialize() {
    }
}

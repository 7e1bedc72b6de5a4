// Stand-in for the Firebase transport runtime (not served), under the names the app imports.
package encoding;

/**
 * The name of the payload encoding of stored events, such as "proto".
 */
public final class Encoding {
    public final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }
}

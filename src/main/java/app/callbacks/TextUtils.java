/*
 * A single static helper that builds a name from two parts and a separator character.
 */
package app.callbacks;

public final class TextUtils {
    /**
     * Joins two texts around a separator, e.g. "a", '_', "passes.json" gives "a_passes.json".
     */
    public static String join(String first, char separator, String second) {
        return first + separator + second;
    }
}

// Stand-in for the Firebase transport runtime (not served), under the names the app imports.
package priority;

/**
 * Delivery priority of a transport context; the stored value is the ordinal.
 */
public enum Priorities {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public static Priorities fromValue(int value) {
        if (value < 0 || value >= values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values()[value];
    }
}

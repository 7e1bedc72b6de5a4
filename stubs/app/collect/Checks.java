// Stand-in for Guava collection internals (package-private in Guava), under the name the app's code uses: CollectPreconditions.
package app.collect;

public final class Checks {
    private Checks() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}

/*
 * Wraps new StringBuilder, seeded with its first text.
 */
package shared;

/**
 * Starts a toString text.
 */
public final class Bundles {
    private Bundles() {
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}

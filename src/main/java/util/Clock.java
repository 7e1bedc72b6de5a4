/*
 * Holds a kind code and gives the wall-clock time in milliseconds since the epoch through the
 * static now.
 */
package util;

/**
 * Current time for the updaters, used when a response carries no updated-at date.
 */
public final class Clock {
    /** The shared instance, created on first use by TokenExpiryChecker. */
    public static Clock instance;

    public final int kind;

    private Clock() {
        // The no-argument constructor uses kind 0.
        this(0);
    }

    public Clock(int kind) {
        this.kind = kind;
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}

package util;

/**
 * Current time for the updaters, used when a response carries no updated-at date.
 */
public final class Clock {
    private Clock() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}

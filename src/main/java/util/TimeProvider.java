/*
 * Forwards to System.currentTimeMillis, giving the clock one static call site.
 */
package util;

/**
 * Current time in milliseconds since the epoch.
 */
public final class TimeProvider {
    private TimeProvider() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

/*
 * A static now() that returns System.currentTimeMillis directly.
 */
package util;

/**
 * Current time in milliseconds since the epoch.
 */
public final class Timestamps {
    private Timestamps() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}

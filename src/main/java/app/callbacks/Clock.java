package app.callbacks;

/**
 * Wall-clock time, and the null check of enum values stored as ints (0 is null).
 */
public final class Clock {
    public static Clock instance;

    public final int kind;

    public Clock(int kind) {
        this.kind = kind;
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /** Throws when mode is 0 (null), naming the parameter. */
    public static void requireMode(int mode, String name) {
        if (mode == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }
}

/*
 * Adds a float's hash to the running result, then multiplies by factor; int overflow wraps
 * silently.
 */
package androidx.activity;

/**
 * Outlined step of a generated hashCode for a float field.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }
}

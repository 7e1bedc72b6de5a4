/*
 * Folds one value into a running hash. For example, hash 31, a value hash of 5 and factor 31 give
 * (31 + 5) * 31 = 1116, and a null value throws NullPointerException.
 */
package unnamed;

/** One step of a data class's hashCode: adds the value's hash to the running hash, then multiplies. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}

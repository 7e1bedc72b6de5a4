/*
 * Validates int-coded enum arguments where 0 means null, failing the way Kotlin's non-null
 * parameter checks do.
 */
package helpers;

/**
 * Argument checks for enums kept as int values, where 0 stands for null.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkEnumNotNull(int value, String name) {
        // Only zero is rejected; any other int passes unchecked.
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}

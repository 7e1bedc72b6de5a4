/*
 * Validates an int-coded enum value, rejecting 0, which stands for null.
 */
package helpers;

/** Null check of an int-coded enum value (0 stands for null). */
public final class StatusCheck {
    private StatusCheck() {
    }

    /**
     * Same test as Checks.checkEnumNotNull; only the exception message differs, reading "<name>
     * must not be null".
     */
    public static void checkStatus(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}

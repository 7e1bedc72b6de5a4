/*
 * Delegates to ItemTypeHelper.check, so only 0 is rejected and every other int passes.
 */
package unnamed;

/** Checks an enum stored as an int: 0 stands for null and throws NullPointerException. */
public final class IntEnumChecks {
    private IntEnumChecks() {
    }

    public static void check(int value) {
        ItemTypeHelper.check(value);
    }
}

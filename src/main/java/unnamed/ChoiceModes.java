/*
 * Lists and names the two choice modes using ItemTypeHelper's int scheme.
 */
package unnamed;

/** The choice sheet's modes as ints: 1 single choice, 2 multiple choices; the key is the name. */
public final class ChoiceModes {
    private ChoiceModes() {
    }

    public static int[] values() {
        // ItemTypeHelper.values(2) yields [1, 2].
        return ItemTypeHelper.values(2);
    }

    public static String getKey(int mode) {
        // Any mode other than 1, including 0, yields MULTIPLE; for example, getKey(2) gives
        // MULTIPLE.
        return mode == 1 ? "SINGLE" : "MULTIPLE";
    }
}

/*
 * all() yields [1] from ItemTypeHelper, one value for the single row type; the Companion instance
 * declares no members.
 */
package unnamed;

/** The item types of the user list; it has one, the user's profile row. */
public final class ItemTypes {
    public static final Companion Companion = new Companion();

    private ItemTypes() {
    }

    public static int[] all() {
        return ItemTypeHelper.values(1);
    }

    public static final class Companion {
    }
}

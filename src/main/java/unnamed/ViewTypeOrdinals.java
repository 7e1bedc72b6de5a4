/*
 * Forwards to ItemTypeHelper.ordinal: type 1 gives view type 0, and 0 throws.
 */
package unnamed;

/**
 * View types of enums stored as ints: the view type of an item type is its ordinal.
 */
public final class ViewTypeOrdinals {
    private ViewTypeOrdinals() {
    }

    public static int viewTypeOf(int type) {
        return ItemTypeHelper.ordinal(type);
    }
}

/*
 * Returns the three view types of the ticket registration list through ItemTypeHelper.values(3);
 * the class has no instances.
 */
package camera;

import unnamed.ItemTypeHelper;

/**
 * View types of the ticket registration list, stored as ints (ordinal plus one): header, ticket
 * cell, footer.
 */
public final class ViewTypes {
    private ViewTypes() {
    }

    public static int[] values() {
        return ItemTypeHelper.values(3);
    }
}

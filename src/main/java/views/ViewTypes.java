/*
 * Supplies the view-type ints through ItemTypeHelper.values with a count of 3. The Companion
 * carries no members, and only this class can create it.
 */
package views;

import unnamed.ItemTypeHelper;

/**
 * View types of the admission completion list, stored as ints (ordinal plus one): header, info,
 * image.
 */
public final class ViewTypes {
    public static final Companion Companion = new Companion();

    private ViewTypes() {
    }

    public static int[] values() {
        return ItemTypeHelper.values(3);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

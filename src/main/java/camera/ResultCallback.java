/*
 * Exposes the five view types of the user edit list as the int array from
 * ItemTypeHelper.values(5). Its Companion holder has no members, and the class itself cannot be
 * instantiated.
 */
package camera;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ItemTypeHelper;

/**
 * The view types of the user edit list (image, text, identity, account, space), stored as
 * ordinal plus one.
 */
public final class ResultCallback {
    public static final ResultCallback.Companion Companion = new ResultCallback.Companion(null);

    private ResultCallback() {
    }

    public static int[] getViewTypes() {
        return ItemTypeHelper.values(5);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

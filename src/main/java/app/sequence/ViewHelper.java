/*
 * Static helpers over ViewGroup children. getChildAt turns the null that ViewGroup returns for a
 * bad index into an exception.
 */
package app.sequence;

import android.view.View;
import android.view.ViewGroup;

/**
 * Child access on a ViewGroup.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static int getChildCount(ViewGroup viewGroup) {
        return viewGroup.getChildCount();
    }

    /**
     * The child at index; an index out of range throws IndexOutOfBoundsException.
     */
    public static View getChildAt(ViewGroup viewGroup, int index) {
        View child = viewGroup.getChildAt(index);
        // Example: index 4 in a group of 2 children throws with "Index: 4, Size: 2". The return is
        // reached only with a non-null child.
        if (child == null) {
            new IndexedAction(index).invoke(viewGroup.getChildCount());
        }
        return child;
    }
}

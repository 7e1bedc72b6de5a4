/*
 * Turns getChildAt's null for a bad index into an exception that names the index and the child
 * count.
 */
package viewgroups;

import android.view.View;
import android.view.ViewGroup;

/**
 * Child access on a ViewGroup that fails loudly instead of returning null.
 */
public final class ViewGroupKt {
    private ViewGroupKt() {
    }

    public static View get(ViewGroup viewGroup, int index) {
        View child = viewGroup.getChildAt(index);
        if (child == null) {
            // With three children, get(group, 5) throws with the message "Index: 5, Size: 3".
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + viewGroup.getChildCount());
        }
        return child;
    }
}

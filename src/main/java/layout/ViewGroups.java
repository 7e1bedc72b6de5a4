/*
 * Holds a helper for inflating item layouts against a parent view.
 */
package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewGroups {
    private ViewGroups() {
    }

    /** Inflates the layout into the parent's context without attaching it. */
    public static View inflate(ViewGroup parent, int layoutId) {
        // With attachToRoot false, the parent only supplies the context and layout params; the
        // caller must add the view to a parent itself, as a RecyclerView does with its items.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}

// Stands in for androidx viewbinding's ViewBindings (viewbinding is not served).
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the view of an id below a root view, for generated view bindings.
 */
public class ViewBindings {

    private ViewBindings() {
    }

    /** The first child of rootView (not rootView itself) with the id, searched depth-first; null if none. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}

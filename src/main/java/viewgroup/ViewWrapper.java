/*
 * Returns the ViewGroup it is given unchanged and creates no wrapper object.
 */
package viewgroup;

import android.view.ViewGroup;

/**
 * The ViewGroup whose children a caller walks.
 */
public final class ViewWrapper {
    private ViewWrapper() {
    }

    public static ViewGroup wrap(ViewGroup viewGroup) {
        return viewGroup;
    }
}

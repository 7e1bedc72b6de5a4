/*
 * Compares the window's visible frame with the full root view height, so the test relies on view
 * geometry alone.
 */
package app.host;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** Whether the soft keyboard covers part of an activity's window. */
public final class KeyboardVisibility {
    private KeyboardVisibility() {
    }

    /** The activity's own root view inside its content frame. */
    public static View getActivityRoot(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** True when less than 85% of the root view's height stays visible, which only the keyboard causes. */
    public static boolean isKeyboardVisible(Activity activity) {
        View root = getActivityRoot(activity);
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getRootView().getHeight();
        // Example: a 2000 px root with a 1500 px visible frame hides 500 px. That is above the 300
        // px limit, so this returns true.
        return height - visible.height() > height * 0.15f;
    }
}

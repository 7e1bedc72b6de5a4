package containers;

import android.widget.FrameLayout;

/**
 * Set-up of the frames that hold a screen's content.
 */
public final class ContainerUtils {
    private ContainerUtils() {
    }

    /** Lets the container draw behind and lay out within the system bars' insets. */
    public static void setupContainer(FrameLayout container) {
        container.setFitsSystemWindows(true);
        // Insets are requested again so the new fitsSystemWindows flag applies at once instead of
        // waiting for the next dispatch.
        container.requestApplyInsets();
    }
}

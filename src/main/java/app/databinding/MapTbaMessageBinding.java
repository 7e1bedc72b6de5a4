/*
 * Holds three views handed in by the caller and exposes the outer frame as the root; it does no
 * inflation or binding itself.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Views of the included "to be announced" placeholder of the map: its frame and the message in it.
 */
public final class MapTbaMessageBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;
    public final TextView messageView;

    public MapTbaMessageBinding(FrameLayout rootView, FrameLayout container, TextView messageView) {
        this.rootView = rootView;
        this.container = container;
        this.messageView = messageView;
    }

    /**
     * Returns rootView, not container, although both are frames.
     */
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

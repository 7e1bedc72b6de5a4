package app.zoom;

import android.view.View;

/**
 * Registers the engine as a global layout listener while the view is attached.
 */
public final class LayoutListenerAttacher implements View.OnAttachStateChangeListener {
    public final ZoomEngine layoutListener;

    public LayoutListenerAttacher(ZoomEngine zoomEngine) {
        this.layoutListener = zoomEngine;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Registered on each attach and removed on detach, so the observer holds the engine only
        // while the view is attached.
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
}

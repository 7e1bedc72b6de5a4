/*
 * Subclasses override only the callbacks they need, and any callback left alone does nothing.
 */
package app.camera;

import app.settings.BindingInflater;

/**
 * Callback with no-op default implementations.
 */
public abstract class Listener {

    public void onStart() {
    }

    public void onResult(CaptureResult result) {
    }

    public void onEvent(BindingInflater event) {
    }

}

package app.camera;

import app.settings.BindingInflater;

/**
 * Callback with no-op default implementations.
 */
public abstract class Listener {

    /**
     * Subclasses override only the callbacks they need.
     */
    public void onStart() {
    }

    public void onResult(CartListener result) {
    }

    public void onEvent(BindingInflater event) {
    }

}

/*
 * Listener subclass whose three callbacks are final and each throw a NullPointerException through
 * throw null, so any invocation fails.
 */
package app.camera;

import app.settings.BindingInflater;

public final class StubListener extends Listener {

    @Override
    public final void onEvent(BindingInflater message) {
        throw null;
    }

    @Override
    public final void onResult(CaptureResult pickerResponse) {
        throw null;
    }

    @Override
    public final void onStart() {
        throw null;
    }
}

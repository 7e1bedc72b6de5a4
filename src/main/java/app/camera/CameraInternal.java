/*
 * Declares what a camera offers the rest of the camera code: a stream of its states, enabling,
 * configuration, attaching and detaching use cases, and access to its control and info.
 */
package app.camera;

import java.util.Collection;

/** An internal interface implemented by a camera. */
public interface CameraInternal extends androidx.camera.core.Camera, androidx.camera.core.UseCase.StateChangeCallback {

    /** @return Returns an {@link Observable} of the camera's {@link InternalState}. */
    Observable<CameraInternal.InternalState> getStateObservable();

    callbacks.CameraInfo getCameraInfo();

    void setEnabled(boolean enabled);

    void setConfiguration(Configuration configuration);

    void detachUseCases(Collection<androidx.camera.core.UseCase> useCases);

    void attachUseCases(Collection<androidx.camera.core.UseCase> useCases);

    Control getControl();

    CameraInfoInternal getCameraInfoInternal();

    /**
     * CameraInternal state
     */
    enum InternalState {
        PENDING_OPEN(false),

        OPENING(true),

        OPEN(true),

        CLOSING(true),

        CLOSED(false),

        RELEASING(true),

        RELEASED(false);

        /**
         * True for OPENING, OPEN, CLOSING and RELEASING, and false for PENDING_OPEN, CLOSED and
         * RELEASED.
         */
        public final boolean acceptsInput;

        InternalState(boolean acceptsInput) {
            this.acceptsInput = acceptsInput;
        }
    }
}

package app.callbacks;

import java.util.List;

import app.camera.DefaultIdentifier;
import app.camera.FilterIdentifier;

/**
 * CameraSettings passes the input list as unmodifiable and calls retainAll on the result, so an
 * implementation must return a new, mutable list.
 */
public interface CameraFilter {
    /**
     * Default identifier, backed by a new object.
     */
    FilterIdentifier DEFAULT_IDENTIFIER = createDefaultIdentifier();

    /**
     * Each call wraps a distinct new Object, so DEFAULT_IDENTIFIER is a single instance made once.
     */
    static FilterIdentifier createDefaultIdentifier() {
        return new DefaultIdentifier(new Object());
    }

    /**
     * Get the identifier of the filter.
     */
    FilterIdentifier getIdentifier();

    /**
     * Get the filtered camera list.
     *
     * @param cameraIds a list for selecting camera list
     * @return the cameras that pass this filter.
     */
    List<CameraIdentity> filter(List<CameraIdentity> cameraIds);
}

/*
 * Factory building a surface output from target, format, rotation, size and stream use case.
 */
package app.callbacks;

import app.camera.SurfaceOutput;

public interface OutputConfigFactory {

    SurfaceOutput create(int targetType, int format, int targetRotation, int size,
            long streamUseCase);

}

package app.callbacks;

import android.graphics.Matrix;

import app.camera.ImageData;
import app.metadata.ImageMetadata;

/**
 * Read-only details of a captured image: timestamp, rotation, sensor-to-buffer transform and the
 * image itself.
 */
public interface ImageInfo {

    /** Returns the timestamp. **/
    long getTimestamp();

    /** Returns the rotation degrees. **/
    int getRotationDegrees();

    /** Returns the sensor to buffer transform matrix. **/
    Matrix getSensorToBufferTransform();

    /**
     * Writes this information into the given builder.
     *
     * @param builder the metadata builder.
     */
    void applyTo(ImageMetadata.Builder builder);

    ImageData getImage();
}

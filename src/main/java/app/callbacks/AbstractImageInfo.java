/*
 * Abstract base for image info whose subclasses supply the image, timestamp, rotation and
 * sensor-to-buffer transform. The static create method builds a SimpleImageInfo from those four
 * values.
 */
package app.callbacks;

import android.graphics.Matrix;

import app.camera.ImageData;
import app.metadata.ImageMetadata;

/**
 * Base implementation of {@link ImageInfo}; {@link #create} returns a {@link SimpleImageInfo}.
 */
abstract public class AbstractImageInfo implements ImageInfo {

    /** Creates a {@link ImageInfo}. **/
    public static ImageInfo create(ImageData imageProxy,
            long timestamp,
            int rotation,
            Matrix sensorToBufferTransform) {
        return new SimpleImageInfo(imageProxy,timestamp,rotation,sensorToBufferTransform);
    }

    @Override
    public abstract long getTimestamp();

    @Override
    public abstract int getRotationDegrees();

    public abstract Matrix getSensorToBufferTransform();

    @Override
    public abstract ImageData getImage();

    /** {@inheritDoc} */
    @Override
    public void applyTo(ImageMetadata.Builder builder) {
        // Only the rotation goes into the builder; the timestamp and transform are not written.
        builder.setRotationDegrees(getRotationDegrees());
    }
}

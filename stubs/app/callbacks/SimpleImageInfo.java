// Stand-in for CameraX's generated ImmutableImageInfo (AutoValue class of camera-core): a captured image's info.
package app.callbacks;

import android.graphics.Matrix;

import app.camera.ImageData;

public final class SimpleImageInfo extends AbstractImageInfo {
    private final ImageData image;
    private final long timestamp;
    private final int rotationDegrees;
    private final Matrix sensorToBufferTransform;

    public SimpleImageInfo(ImageData image, long timestamp, int rotationDegrees, Matrix sensorToBufferTransform) {
        this.image = image;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransform;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public Matrix getSensorToBufferTransform() {
        return sensorToBufferTransform;
    }

    @Override
    public ImageData getImage() {
        return image;
    }
}

// Stand-in for CameraX's ExifData (camera-core internal): only its builder's rotation is set by the app.
package app.metadata;

public class ImageMetadata {
    public static class Builder {
        public int rotationDegrees;

        public Builder setRotationDegrees(int rotationDegrees) {
            this.rotationDegrees = rotationDegrees;
            return this;
        }
    }
}

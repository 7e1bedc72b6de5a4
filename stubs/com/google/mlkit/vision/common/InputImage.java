// Stand-in for ML Kit's InputImage (vision-common): a frame to scan, as a bitmap or a camera image, with its rotation.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

public class InputImage {
    public final Bitmap bitmap;
    public final Image mediaImage;
    public final int width;
    public final int height;
    public final int rotationDegrees;

    public InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.mediaImage = null;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotationDegrees = rotationDegrees;
    }

    public InputImage(Image image, int width, int height, int rotationDegrees, Matrix matrix) {
        this.bitmap = null;
        this.mediaImage = image;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees);
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image, image.getWidth(), image.getHeight(), rotationDegrees, null);
    }
}

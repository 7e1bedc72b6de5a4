/*
 * Binds an Image to an ImageView in one call to loadImage, with every other argument of that call
 * fixed at the values shown.
 */
package images;

import android.widget.ImageView;

import app.analytics.event.ImageViewExtensionsKt;

import com.solbevia.fespli.model.Image;

public final class ImageBinder {
    private ImageBinder() {
    }

    public static void load(ImageView imageView, Image image) {
        ImageViewExtensionsKt.loadImage(imageView, image, null, null, null, false, null, 62);
    }
}

// Stand-in for Compose ui-graphics' AndroidImageBitmap: an ImageBitmap over an android.graphics.Bitmap.
package image;

import android.graphics.Bitmap;

public final class AndroidBitmap implements ImageBitmap {
    public final Bitmap bitmap;

    public AndroidBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

/*
 * Receives the bitmap of an admission image that was tapped.
 */
package admission;

import android.graphics.Bitmap;

public interface ImageClickListener {
    void onImageClick(Bitmap bitmap);
}

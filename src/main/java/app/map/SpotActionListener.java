/*
 * Callbacks for the save and share buttons and for taps on a single image.
 */
package app.map;

import app.state2.ImageSource;

public interface SpotActionListener {
    void onSave();

    void onShare();

    void onImageClick(ImageSource image);
}

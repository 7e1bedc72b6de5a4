package app.merch;

import com.solbevia.fespli.model.Image;

/**
 * Receives the Image stored as the tapped view's tag, and never receives null.
 */
public interface ImageClickListener {
    /**
     * Called when an image is clicked.
     * @param image the image which was clicked
     */
    void onImageClicked(Image image);
}

/*
 * Binds ListStore to media.json with Media elements.
 */
package app.store;

import com.solbevia.fespli.model.Media;

/** The tenant's Media list, kept as media.json. */
public final class MediaStore2 extends ListStore<Media> {
    public MediaStore2(String prefix) {
        super(prefix, "media.json", Media.class);
    }
}

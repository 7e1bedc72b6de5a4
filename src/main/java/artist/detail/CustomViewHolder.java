/*
 * Keeps the header row's view already cast to its header type.
 */
package artist.detail;

import android.view.View;

import app.artist.ArtistDetailHeaderView;

/**
 * Holds the header row: the artist's image, name and tags.
 */
public final class CustomViewHolder extends ArtistDetailViewHolder {
    public final ArtistDetailHeaderView view;

    public CustomViewHolder(View view) {
        super(view);
        // The cast throws ClassCastException if the inflated row is not an ArtistDetailHeaderView.
        this.view = (ArtistDetailHeaderView) view;
    }
}

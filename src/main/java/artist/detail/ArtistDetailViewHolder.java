/*
 * Common base type, so one list adapter can hold every artist detail row holder.
 */
package artist.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder of the artist detail list.
 */
public abstract class ArtistDetailViewHolder extends RecyclerView.ViewHolder {
    public ArtistDetailViewHolder(View view) {
        super(view);
    }
}

/*
 * Holds the horizontal list of related artists and acts as the click listener for its cells, which
 * the lineup cell factories create. Every artist tap and every like is routed to the artist detail
 * navigator.
 */
package artist.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.state2.LineupItem;
import lineup2.AdapterFactory;
import lineup2.ArtistClickListener;

/**
 * Holds the carousel of related artists; a tap opens the artist, a like toggles its slots.
 */
public final class RelatedArtistsViewHolder extends ArtistDetailViewHolder implements ArtistClickListener {
    public final RecyclerView recyclerView;
    public final RecyclerView.LayoutManager layoutManager;
    public final ArtistDetailListener navigator;

    public RelatedArtistsViewHolder(View view, ArtistDetailListener navigator) {
        super(view);
        this.navigator = navigator;
        // The carousel must be the second child of the root view.
        this.recyclerView = (RecyclerView) ((ViewGroup) view).getChildAt(1);
        // Horizontal and not reversed, so items run from start to end in adapter order.
        this.layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false);
    }

    @Override
    public AdapterFactory createSingleItemView(Context context) {
        return new lineup2.LineupListCellView(context, null, 0);
    }

    @Override
    public AdapterFactory createGridItemView(Context context) {
        return new lineup2.LineupGridCellView(context, null, 0);
    }

    @Override
    public void onItemClicked(LineupItem item) {
        this.navigator.onRelatedArtistClick(item);
    }

    @Override
    public void onCompactItemClicked(LineupItem item) {
        // Compact cells open the artist the same way as full cells.
        this.navigator.onRelatedArtistClick(item);
    }

    @Override
    public void onLikeClicked(LineupItem item) {
        // A like is reported through the long-click callback, so both gestures reach one handler
        // on the navigator side.
        this.navigator.onRelatedArtistLongClick(item);
    }
}

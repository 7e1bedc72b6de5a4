/*
 * Holds the video carousel row: it finds the inner list by id, keeps a horizontal layout manager
 * for it, and passes video taps from its adapter on to the navigator.
 */
package artist.detail;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.state2.MusicVideo;
import jp.co.renvibex.rsr.RSR.R;

/**
 * Holds the horizontal carousel of the artist's music videos.
 */
public final class VideosCarouselViewHolder extends ArtistDetailViewHolder {
    public final RecyclerView recyclerView;
    public final RecyclerView.LayoutManager layoutManager;
    public final ArtistDetailListener navigator;

    public VideosCarouselViewHolder(View view, ArtistDetailListener navigator) {
        super(view);
        this.navigator = navigator;
        this.recyclerView = view.findViewById(R.id.artist_detail_video_carousel_recycler_view);
        this.layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false);
    }

    /**
     * Called by the click listener that VideosAdapter sets on each cell; the video is forwarded
     * unchanged.
     */
    public void onVideoClick(MusicVideo musicVideo) {
        this.navigator.onVideoClick(musicVideo);
    }
}

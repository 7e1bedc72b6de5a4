/*
 * Adapts the videos of one artist detail item to a horizontal list. It inflates a video cell per
 * position, fills in title and thumbnail, and sends taps back through the carousel holder to the
 * navigator.
 */
package artist.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import app.state2.MusicVideo;
import jp.co.renvibex.rsr.RSR.R;

/**
 * The music videos of an artist: title and thumbnail; a tap opens the video.
 */
public final class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideoViewHolder> {
    /**
     * Both getItemCount and onBindViewHolder read this item's videos list, so the count and the
     * bound positions stay in step.
     */
    public final ArtistDetailItem.Videos item;
    public final VideosCarouselViewHolder listener;

    public VideosAdapter(ArtistDetailItem.Videos item, VideosCarouselViewHolder listener) {
        this.item = item;
        this.listener = listener;
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final ImageView image;
        public final View background;

        public VideoViewHolder(View view) {
            super(view);
            // The title must be the first child of the cell.
            this.titleText = (TextView) ((ViewGroup) view).getChildAt(0);
            this.image = view.findViewById(R.id.artist_detail_video_item_image);
            this.background = view.findViewById(R.id.artist_detail_video_item_background);
        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.artist_detail_video_item, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        MusicVideo video = this.item.videos.get(position);
        holder.titleText.setText(video.title);
        // With no thumbnail, or a thumbnail without a URL, the image view is left untouched.
        if (video.thumbnail != null && video.thumbnail.url != null) {
            Picasso.get().load(video.thumbnail.url).into(holder.image);
        }
        // The lambda captures this position's video and is set again on every bind, so a recycled
        // cell reports the video it now shows.
        holder.background.setOnClickListener(v -> this.listener.onVideoClick(video));
    }

    @Override
    public int getItemCount() {
        return this.item.videos.size();
    }
}

/*
 * Feeds media entries into a RecyclerView, capped at a maximum count, and reports taps as media
 * clicks. During bind, each cell's background stores its adapter position as a tag. The adapter is
 * the one click listener for every cell; it reads that tag back to find the Media it passes to
 * HomeItemListener.onMediaClick.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.HomeItem;
import com.solbevia.fespli.model.Media;

import app.analytics.event.ImageViewExtensionsKt;

import jp.co.renvibex.rsr.RSR.R;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

/**
 * Adapter for {@link HomeItem.MediaItems}.
 */
public class MediaItemsAdapter extends RecyclerView.Adapter<MediaItemsAdapter.MediaItemViewHolder> implements View.OnClickListener {
    public final HomeItem.MediaItems mediaItems;
    /**
     * Upper limit on the number of cells shown; getItemCount never returns more than this.
     */
    public final int maxItems;
    public final HomeItemListener listener;

    public MediaItemsAdapter(HomeItem.MediaItems mediaItems, int maxItems, HomeItemListener listener) {
        checkNotNullParameter(listener, "listener");
        this.mediaItems = mediaItems;
        this.maxItems = maxItems;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MediaItemViewHolder holder, int position) {
        checkNotNullParameter(holder, "holder");
        Media item = mediaItems.data.get(position);
        checkNotNullExpressionValue(item, "mediaItems.data[position]");
        // The position is stored as the tag on each bind, so a recycled cell always reports the
        // item it currently shows.
        holder.background.setTag(position);
        holder.title.setText(item.title);
        // Loads the entry's thumbnail into the cell's ImageView through the loadImage helper.
        ImageViewExtensionsKt.loadImage(holder.image, item.thumbnail, null, null, null, false, null, 62);
    }

    @Override
    public MediaItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_media_item, parent, false);
        checkNotNullExpressionValue(view, "view");

        MediaItemViewHolder holder = new MediaItemViewHolder(view);
        // A single adapter-wide listener is attached when the cell is created; it depends on the
        // tag set in bind rather than on any captured item.
        holder.background.setOnClickListener(this);

        return holder;
    }

    @Override
    public int getItemCount() {
        // Shows the smaller of the data size and maxItems. For example, 10 entries with maxItems 4
        // give 4 cells, and 2 entries give 2.
        return Math.min(mediaItems.data.size(), maxItems);
    }

    @Override
    public void onClick(View v) {
        Object tagObject;
        if (v == null) {
            tagObject = null;
        } else {
            tagObject = v.getTag();
        }
        Integer tag = null;
        if (tagObject instanceof Integer) {
            tag = (Integer) tagObject;
        }
        // Views without an Integer tag are ignored, so a click on a cell that was never bound does
        // nothing.
        if (tag == null) return;
        int position = tag;
        // The stored position indexes the full data list. Because it was set in bind, it stays
        // below getItemCount.
        Media item = mediaItems.data.get(position);
        checkNotNullExpressionValue(item, "mediaItems.data[position]");
        listener.onMediaClick(item);
    }

    /**
     * Caches the thumbnail, title and clickable background views, which are looked up once in the
     * inflated cell.
     */
    public static final class MediaItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final View background;

        public MediaItemViewHolder(View v) {
            super(v);

            View imageView = v.findViewById(R.id.home_media_item_image);
            checkNotNullExpressionValue(imageView, "view.findViewById(R.id.home_media_item_image)");
            image = (ImageView) imageView;

            View titleView = v.findViewById(R.id.home_media_item_title);
            checkNotNullExpressionValue(titleView, "view.findViewById(R.id.home_media_item_title)");
            title = (TextView) titleView;

            View backgroundView = v.findViewById(R.id.home_media_item_background);
            checkNotNullExpressionValue(backgroundView, "view.findViewById(R.id.home_media_item_background)");
            background = backgroundView;
        }
    }
}

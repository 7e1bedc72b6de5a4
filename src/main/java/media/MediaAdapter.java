/*
 * Shows a list of Media as cells, each with a thumbnail and a title, and reports taps to a
 * MediaSelectListener. Every holder's background view uses the adapter as its click listener.
 * onBindViewHolder stores the bound position in that view's tag, and onClick reads the tag back to
 * find the tapped item. The item list is kept by reference rather than copied, so the count and
 * lookups follow its current contents.
 */
package media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MediaListItemBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Media;

import app.analytics.event.ImageViewExtensionsKt;

import app.settings.BindingInflater;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import app.state.AppState;

import app.lifecycle.Store;

import app.callbacks.ViewBindings;

public class MediaAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final List<Media> items;
    public final MediaSelectListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The tag is reset on every bind, so a recycled holder reports its current position rather
        // than the one it had when it was created.
        holder.background.setTag(Integer.valueOf(position));
        // The last argument is the bit mask of the arguments left at their defaults.
        ImageViewExtensionsKt.loadImage(holder.imageView, this.items.get(position).thumbnail, null, null, null, false, null, 62);
        holder.titleView.setText(this.items.get(position).title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Store store = ViewBindings.findStore(parent, "parent", "parent.context");
        MediaListItemBinding binding = (MediaListItemBinding) BindingInflater.inflate(parent, R.layout.media_list_item, false, 2);
        Colors colors = null;
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                colors = state.colors;
            }
        }

        // Colours are applied once per holder, at creation. executePendingBindings applies them
        // immediately instead of waiting for the next frame.
        binding.setColors(colors);
        binding.executePendingBindings();
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        MediaAdapter.MediaViewHolder holder = new MediaAdapter.MediaViewHolder(root);
        holder.background.setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onClick(View v) {
        Integer position = null;
        Object tag;
        if (v == null) {
            tag = null;
        } else {
            tag = v.getTag();
        }

        // A null view, or a view without an Integer tag, is ignored. Otherwise the tag indexes
        // items; for example, tag 3 sends items.get(3) to the listener.
        if (tag instanceof Integer) {
            position = (Integer) tag;
        }

        if (position == null) {
            return;
        }
        int index = position;
        this.listener.onMediaClicked(this.items.get(index));
    }

    public MediaAdapter(List<Media> items, MediaSelectListener listener) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.listener = listener;
    }

    /**
     * Looks up the image, title and background views once, so binding does not search the view
     * tree again.
     */
    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleView;
        public final View background;

        public MediaViewHolder(View itemView) {
            super(itemView);
            View found = itemView.findViewById(R.id.media_list_item_image);
            Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.media_list_item_image)");
            this.imageView = (ImageView) found;
            found = itemView.findViewById(R.id.media_list_item_title);
            Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.media_list_item_title)");
            this.titleView = (TextView) found;
            found = itemView.findViewById(R.id.media_list_item_background);
            Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.media_list_item_background)");
            this.background = found;
        }
    }
}

/*
 * Shows a list of SpotListItem entries as cards with a title and a thumbnail in a RecyclerView,
 * and reports taps through a SpotItemClickListener. onCreateViewHolder inflates the card layout
 * and binds the app's current colors from the Store. onBindViewHolder picks the name and image
 * source by item subtype, then stores the item as the background view's tag. The adapter itself is
 * that view's click listener, and onClick reads the tag back and forwards the item, so taps need
 * no position lookup.
 */
package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Image;

import app.databinding.CardTitleBinding;

import kotlin.NoWhenBranchMatchedException;

import app.settings.BindingInflater;

import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import app.state2.ImageSource;

import app.state.AppState;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import app.analytics.event.ImageViewExtensionsKt;

public class MySpotsAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Backing list, kept by reference through an unchecked cast; getItemCount and onBindViewHolder
     * read it by position.
     */
    public final List<SpotListItem> items;
    /**
     * Receives the item whose card was tapped; called only from onClick.
     */
    public final SpotItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the card layout without attaching it to the parent, because RecyclerView
        // attaches holder views itself.
        CardTitleBinding binding = (CardTitleBinding) BindingInflater.inflate(viewGroup, R.layout.my_spots_item, false, 2);
        Store storeContext = lookup.StoreLookup.fromView(viewGroup, "parent.context");
        // Colors stay null when there is no Store or its state is null, so the card is bound with
        // null colors instead of failing.
        Colors colors = null;
        if (storeContext != null) {
            AppState state = (AppState) storeContext.state;
            if (state != null) {
                colors = state.colors;
            }
        }

        binding.setColors(colors);
        // Applies the colors binding at once, so the card is styled before its first layout rather
        // than on the next frame.
        binding.executePendingBindings();
        View view = binding.getRoot();
        new MySpotsViewHolder(view);
        return new MySpotsViewHolder(view);
    }

    public MySpotsAdapter(List<? extends SpotListItem> list, SpotItemClickListener spotItemClickListener) {
        super();
        this.items = (List<SpotListItem>) list;
        this.listener = spotItemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MySpotsViewHolder holder = (MySpotsViewHolder) viewHolder;
        SpotListItem item = this.items.get(position);
        TextView holderView = holder.title;

        // The name is the spot's spotName for a SpotItem or the user spot's title for a
        // UserSpotItem; any other subtype throws NoWhenBranchMatchedException.
        String name = null;
        if (item instanceof SpotListItem.SpotItem) {
            SpotListItem.SpotItem spotItem = (SpotListItem.SpotItem) item;
            name = spotItem.spot.spotName;
        } else if (item instanceof SpotListItem.UserSpotItem) {
            SpotListItem.UserSpotItem userSpotItem = (SpotListItem.UserSpotItem) item;
            name = userSpotItem.userSpot.title;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        holderView.setText(name);
        Context ctx = holder.view.getContext();
        // source stays null when the spot has no thumbnail or loadThumbnail returns null, and a
        // null source falls through to the no_image placeholder below.
        ImageSource source = null;
        if (item instanceof SpotListItem.SpotItem) {
            SpotListItem.SpotItem spotItem = (SpotListItem.SpotItem) item;
            Image image = spotItem.spot.thumbnail;
            if (image != null) {
                source = new ImageSource.ImageModel(image);
            }
        } else if (item instanceof SpotListItem.UserSpotItem) {
            SpotListItem.UserSpotItem userSpotItem = (SpotListItem.UserSpotItem) item;
            // The user spot's bitmap is loaded synchronously on every bind, not cached by the
            // adapter.
            Bitmap bitmap = userSpotItem.userSpot.loadThumbnail(ctx);
            if (bitmap != null) {
                source = new ImageSource.BitmapItem(bitmap);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Remote Image models go through loadImage with center-crop, while local bitmaps are set
        // on the ImageView directly.
        if (source instanceof ImageSource.ImageModel) {
            ImageViewExtensionsKt.loadImage(holder.image, ((ImageSource.ImageModel) source).image, null, ImageView.ScaleType.CENTER_CROP, null, false, null, 58);
        } else if (source instanceof ImageSource.BitmapItem) {
            holder.image.setImageBitmap(((ImageSource.BitmapItem) source).bitmap);
        } else {
            ImageView imageView = holder.image;
            Context ctx2 = holder.view.getContext();
            Image image = ViewUtils.getImage(ctx2, "no_image");
            ImageViewExtensionsKt.loadImage(imageView, image, null, ImageView.ScaleType.CENTER_CROP, null, false, null, 58);
        }

        // The listener and tag are set on every bind, so a recycled holder always reports the item
        // it shows now and not the one it showed before.
        holder.background.setOnClickListener(this);
        holder.background.setTag(item);
    }

    @Override
    public void onClick(View view) {
        // A null view, or one whose tag is not a SpotListItem, is ignored rather than forwarded.
        Object tag = view == null ? null : view.getTag();
        SpotListItem obj = tag instanceof SpotListItem ? (SpotListItem) tag : null;
        if (obj == null) {
            return;
        }
        this.listener.onItemClick(obj);
    }

    /**
     * Looks up the image, title and background views once per card, so binds avoid repeated
     * findViewById; the casts fail at construction if the layout's views have other types.
     */
    public static final class MySpotsViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final ImageView image;
        public final TextView title;
        public final View background;

        public MySpotsViewHolder(View view) {
            super(view);
            this.view = view;

            View findViewById = view.findViewById(R.id.my_spots_item_image);
            this.image = (ImageView) findViewById;

            View findViewById2 = view.findViewById(R.id.my_spots_item_title);
            this.title = (TextView) findViewById2;

            View findViewById3 = view.findViewById(R.id.my_spots_item_background);
            this.background = findViewById3;
        }
    }
}

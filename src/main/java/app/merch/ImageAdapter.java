/*
 * Shows a list of Image values as full-width image views, one per row, and reports taps to an
 * ImageClickListener. The adapter itself is the click listener for every row, and each view's tag
 * carries its Image so onClick knows which one was tapped.
 */
package app.merch;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ImageViewExtensionsKt;

import com.solbevia.fespli.model.Image;

import java.util.List;

/**
 * An adapter which displays a collection of images.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> implements View.OnClickListener {
    /**
     * Held as given and read by position; its size is the item count.
     */
    public final List<Image> images;

    public final ImageClickListener listener;

    /**
     * A RecyclerView ViewHolder which holds an ImageView
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageViewHolder(final ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    public ImageAdapter(final List<Image> images, final ImageClickListener listener) {
        this.images = images;
        this.listener = listener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Built in code rather than inflated, with the full parent width and a wrapping height;
        // adjustViewBounds lets the height follow the image's aspect ratio.
        final ImageView imageView = new ImageView(parent.getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setClickable(true);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, final int position) {
        ImageViewExtensionsKt.loadImage(holder.imageView, images.get(position), new ColorDrawable(Color.WHITE), null, null, false, null, 60);
        // Retagged on every bind, so a recycled view reports the image now at its position.
        holder.imageView.setTag(images.get(position));
        holder.imageView.setOnClickListener(this);
    }

    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onClick(final View v) {
        // Views without an Image tag are ignored.
        final Object object = v == null ? null : v.getTag();
        final Image image = object instanceof Image ? (Image) object : null;
        if (image == null) return;
        listener.onImageClicked(image);
    }
}

/*
 * Shows a fixed list of ImageSource entries as ImageViews built in code, sized so that as many
 * columns as fit the screen share its width. Binding loads the picture according to the source
 * kind and stores the source as the view's tag. The adapter is the click listener of every bound
 * view and passes that tag to SpotActionListener.onImageClick.
 */
package app.map;

import android.content.Context;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ImageViewExtensionsKt;
import app.state2.ImageSource;
import app.questionnaire.ViewUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class ImageAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Kept as the reference given to the constructor; the item count and binding read it directly.
     */
    public final List<ImageSource> images;
    public final SpotActionListener listener;

    public static final ImageAdapter.SpotAdapterCompanion Companion = new ImageAdapter.SpotAdapterCompanion();

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public ImageViewHolder(ImageView image) {
            super((View)image);
            this.image = image;
        }
    }

    public static final class SpotAdapterCompanion {

    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast relies on onCreateViewHolder being where RecyclerView gets holders for this
        // adapter.
        ImageAdapter.ImageViewHolder imageHolder = (ImageAdapter.ImageViewHolder)holder;
        ImageSource source = this.images.get(position);
        // Remote image models go through loadImage and bitmaps are set directly; only these two
        // kinds are handled.
        if (source instanceof ImageSource.ImageModel) {
            ImageViewExtensionsKt.loadImage(imageHolder.image, ((ImageSource.ImageModel)source).image, null, null, null, false, null, 62);
        } else if (source instanceof ImageSource.BitmapItem) {
            imageHolder.image.setImageBitmap(((ImageSource.BitmapItem)source).bitmap);
        }

        // The tag lets onClick recover the source without looking up an adapter position.
        imageHolder.image.setTag(this.images.get(position));
        imageHolder.image.setOnClickListener((View.OnClickListener)this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        Integer color = ViewUtils.findColorRes(context, "spotImageBackground");
        // A missing spotImageBackground color falls back to 0, which is fully transparent.
        imageView.setBackgroundColor(color == null ? 0 : color.intValue());
        imageView.setClickable(true);
        Context sizeContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(sizeContext, "imageView.context");
        int count = this.images.size();
        // Show as many 320dp-wide columns as fit the screen, at least one and at most one per image.
        float itemWidth = ViewUtils.getScreenWidth(sizeContext) - 32.0F;
        // Example: a width of 720 leaves 688, and 688 / 320 = 2.15 truncates to 2 columns when
        // there are at least two images, so w = 344 and the height is 275.2 before conversion.
        // With one image h is 1, because the count caps it.
        int h = (int)Math.min(Math.max(1.0F, itemWidth / 320.0F), count);
        float w = itemWidth / h;
        float wPx = ViewUtils.dpToPx(sizeContext, w);
        // The height is 0.8 of the column width, and both values go through dpToPx, so the screen
        // width is treated as dp.
        float hPx = ViewUtils.dpToPx(sizeContext, w * 0.8F);
        Size size = new Size((int)wPx, (int)hPx);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(size.getWidth(), size.getHeight()));
        return (RecyclerView.ViewHolder)(new ImageAdapter.ImageViewHolder(imageView));
    }

    @Override
    public void onClick(View view) {
        Object tag = view != null ? view.getTag() : null;
        ImageSource image = tag instanceof ImageSource ? (ImageSource)tag : null;
        // A null view, or a view without an ImageSource tag, is ignored.
        if (image == null) {
            return;
        }
        this.listener.onImageClick(image);
    }

    public ImageAdapter(List<? extends ImageSource> images, SpotActionListener listener) {
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.images = (List<ImageSource>)images;
        this.listener = listener;
    }
}

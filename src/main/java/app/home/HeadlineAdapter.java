/*
 * Supplies RecyclerView rows for a list of headlines. onCreateViewHolder inflates each row and
 * registers the adapter as the click listener on the row's background. onBindViewHolder fills the
 * title, subtitle, image and shadow, and sizes the row from the screen width. onClick maps the
 * tapped background back to its headline through the position stored as that view's tag. The
 * headline list, listener, column count and aspect ratio are fixed at construction and shared by
 * all three paths.
 */
package app.home;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Headline;
import com.solbevia.fespli.model.HomeItem;
import com.solbevia.fespli.model.Image;

import org.jetbrains.annotations.NotNull;

import app.analytics.event.ImageViewExtensionsKt;
import app.questionnaire.ViewUtils;

import jp.co.renvibex.rsr.RSR.R;

/**
 * ホーム画面に表示されるヘッドライン一覧の描画Adapterクラス.
 */
public class HeadlineAdapter
        extends RecyclerView.Adapter
        implements View.OnClickListener {

    /**
     * Caches the six views of one headline row so binding does not search the hierarchy again. The
     * image, shadow, title and subtitle are cast to ImageView or TextView, so a layout with
     * another view type under those ids fails with ClassCastException when the holder is built.
     */
    public static final class HeadlineViewHolder
            extends RecyclerView.ViewHolder {

        @NotNull
        public final View container;

        @NotNull
        public final View background;

        @NotNull
        public final ImageView image;

        @NotNull
        public final ImageView gradientShadow;

        @NotNull
        public final TextView titleView;

        @NotNull
        public final TextView subtitleView;

        public HeadlineViewHolder(View view) {
            super(view);
            View v = view.findViewById(R.id.home_headline_item_container);
            container = v;

            v = view.findViewById(R.id.home_headline_item_background);
            background = v;

            v = view.findViewById(R.id.home_headline_item_image);
            image = (ImageView) v;

            v = view.findViewById(R.id.home_headline_item_grad_shadow);
            gradientShadow = (ImageView) v;

            v = view.findViewById(R.id.home_headline_item_title);
            titleView = (TextView) v;

            v = view.findViewById(R.id.home_headline_item_subtitle);
            subtitleView = (TextView) v;

        }
    }

    /**
     * One row per entry in headlines.data, with no cap on the count.
     */
    @Override
    public int getItemCount() {
        return headlines.data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HeadlineAdapter.HeadlineViewHolder viewHolder = (HeadlineAdapter.HeadlineViewHolder) holder;
        Context context = viewHolder.container.getContext();
        Headline headline = headlines.data.get(position);

        // The position is kept as the background's tag because onClick receives only the view. It
        // is rewritten on every bind, so a recycled row reports its current position.
        viewHolder.background.setTag(Integer.valueOf(position));
        int columns = this.columns;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Row width is the screen width less a 38dp allowance, split evenly over the columns, and
        // the height follows from aspectRatio. For example, on a 1080px screen where the 38dp come
        // to 114px, one column gets 966px and a height of 966 / 2.7916667 ≈ 346px. columns must be
        // non-zero, since integer division by zero throws ArithmeticException.
        int dw = (int) ViewUtils.dpToPx(context, 38.0F);
        int margin = dm.widthPixels - dw;
        int width = margin / columns;
        int height = (int) (width / aspectRatio);
        Image e = headline.image;
        // Image loading is skipped when the headline has no image.
        if (e != null) {
            ImageViewExtensionsKt.loadImage(viewHolder.image, e, null, ImageView.ScaleType.CENTER_CROP, null, false, null, 42);
        }

        // New layout params give the container the computed size on every bind, replacing the
        // dimensions it was inflated with.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, height);

        viewHolder.container.setLayoutParams(lp);
        ViewUtils.bindText(viewHolder.titleView, headline.title);
        ViewUtils.bindText(viewHolder.subtitleView, headline.subtitle);
        ViewUtils.applyShadow(viewHolder.gradientShadow);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.home_headline_item, parent, false);
        HeadlineViewHolder holder = new HeadlineAdapter.HeadlineViewHolder(view);
        // Every row shares this adapter as its click listener, so only the background's tag tells
        // the rows apart.
        holder.background.setOnClickListener(this);
        return holder;
    }

    /**
     * Ignores a null view or a tag that is not an Integer, such as a background that was never
     * bound. Otherwise it passes the headline at the tagged position to the listener.
     */
    @Override
    public void onClick(View it) {
        Object tag = it == null ? null : it.getTag();
        Integer int_pos = null;
        if (tag instanceof Integer) {
            int_pos = (Integer) tag;
        }
        if (int_pos == null) {
            return;
        }
        int position = int_pos;

        HomeItemListener homeItemListener = this.listener;
        Headline headline = headlines.data.get(position);
        homeItemListener.onHeadlineClick(headline);
    }

    /**
     * aspectRatio is always 2.7916667 whatever the arguments, and columns becomes the divisor of
     * the row width.
     */
    public HeadlineAdapter(@NotNull HomeItem.Headlines headlines,
                           @NotNull HomeItemListener listener,
                           int columns) {
        super();
        this.headlines = headlines;
        this.listener = listener;
        this.columns = columns;
        this.aspectRatio = 2.7916667F;
    }

    @NotNull
    public final HomeItem.Headlines headlines;

    @NotNull
    public final HomeItemListener listener;

    public final int columns;

    public final float aspectRatio;
}

/*
 * Lays out a grid of banners in which every cell is one column wide and as tall as its image's
 * aspect ratio needs. The column width comes from BannersViewHolder.Companion.calculateItemWidth
 * with the same span count the parent grid uses. As a result, cell heights match the container
 * height that the holder measured. The adapter itself is the BannerListener given to each
 * BannerView, and it forwards selections to the HomeItemListener.
 */
package app.home;

import android.content.Context;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.view.RoundFrameLayout;
import com.solbevia.fespli.view.home.BannerView;

import app.questionnaire.ViewUtils;

import app.ui.Corner;

import jp.co.renvibex.rsr.RSR.R;

import ui.home.BannerListener;

import java.util.ArrayList;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public class BannersAdapter extends RecyclerView.Adapter<BannersAdapter.BannerViewHolder> implements BannerListener {
    public final ArrayList<Banner> banners;
    /**
     * Number of grid columns; it is used only to work out each cell's width.
     */
    public final int spanCount;
    public final HomeItemListener listener;

    public BannersAdapter(ArrayList<Banner> items, int spanCount, HomeItemListener listener) {
        checkNotNullParameter(items, "items");
        checkNotNullParameter(listener, "listener");
        this.banners = items;
        this.spanCount = spanCount;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        checkNotNullParameter(holder, "holder");
        Context c = holder.background.getContext();
        BannerView bannerView = holder.bannerView;
        // Tags the banner view with its adapter position; the tag is set again on every bind
        // because views are recycled.
        bannerView.setTag(position);

        Banner item = banners.get(position);
        checkNotNullExpressionValue(item, "items[position]");
        Banner banner = item;
        Image image = banner.image;
        if (image != null) {
            checkNotNullExpressionValue(c, "c");
            // Prepares the banner image with the cell's context before BannerView binds the
            // banner.
            image.prepare(c);
        }

        bannerView.bind(banner, this);

        BannersViewHolder.Companion companion = BannersViewHolder.Companion;
        checkNotNullExpressionValue(c, "c");
        int itemWidth = companion.calculateItemWidth(c, spanCount);

        // Height scales the image size to the column width with integer division. For example, a
        // 600x300 image at width 300 gives 150. With no image or no image size, the 335:120 ratio
        // applies, so width 335 gives 120.
        Size bannerSize = (image == null ? null : image.getSize()) == null ?
                new Size(itemWidth, itemWidth * 120 / 335) :
                new Size(itemWidth,
                        (image.getSize().getHeight() * itemWidth) / image.getSize().getWidth());
        // This exact pixel size overrides the MATCH_PARENT/WRAP_CONTENT params that were set when
        // the holder was created.
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(bannerSize.getWidth(), bannerSize.getHeight()));
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_banners_item, parent, false);
        checkNotNullExpressionValue(view, "view");

        BannerViewHolder holder = new BannerViewHolder(view);
        RoundFrameLayout bannerFrame = holder.bannerView;
        Context context = parent.getContext();
        checkNotNullExpressionValue(context, "parent.context");
        // A 6 dp radius on all four corners is set once per created holder, since these settings
        // do not change between binds.
        bannerFrame.setCornerRadius(ViewUtils.dpToPx(context, 6.0F));
        holder.bannerView.setRoundCorners(new Corner[]{Corner.TOP_LEFT, Corner.TOP_RIGHT, Corner.BOTTOM_LEFT, Corner.BOTTOM_RIGHT});
        holder.bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return holder;
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public void onBannerSelected(Banner banner) {
        listener.onBannerClick(banner);
    }

    /**
     * Holds the inflated cell root and the BannerView inside it; the root supplies the Context
     * used while binding.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final View background;
        public final BannerView bannerView;

        public BannerViewHolder(View v) {
            super(v);

            this.background = v;

            View bannerViewView = v.findViewById(R.id.home_banners_item_banner);
            checkNotNullExpressionValue(bannerViewView, "view.findViewById(R.id.home_banners_item_banner)");
            this.bannerView = (BannerView) bannerViewView;
        }
    }
}

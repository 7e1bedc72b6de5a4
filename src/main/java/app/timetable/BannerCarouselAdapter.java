/*
 * Supplies the horizontal banner strip for the image timetable. Every item gets the same pixel
 * height and margins from the constructor, and its width is scaled from its display image's
 * proportions. onCreateViewHolder inflates one item layout per holder, and onBindViewHolder binds
 * a banner and sizes its BannerView. A tap goes from the BannerView to the holder, which
 * implements the home screen's listener, and then on to this package's BannerListener given at
 * construction. The banner list is kept as given, so getItemCount follows its current size.
 */
package app.timetable;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.view.home.BannerView;

import java.util.List;

import jp.co.renvibex.rsr.RSR.R;
import kotlin.jvm.internal.Intrinsics;
import app.settings.BindingInflater;

// 画像タイムテーブルに表示されるバナーカルーセル
public class BannerCarouselAdapter
        extends RecyclerView.Adapter {

    /**
     * Item height in pixels, shared by every banner; each width is derived from it.
     */
    public final float height;
    /**
     * Applied to each item: left as the start margin, right as the end margin, plus top and
     * bottom.
     */
    public final Rect margin;
    public final List<Banner> banners;
    /**
     * Receives every banner tap that the view holders forward.
     */
    public final BannerListener listener;

    public BannerCarouselAdapter(float height, Rect margin, List<Banner> banners, BannerListener listener) {
        this.height = height;
        this.margin = margin;
        this.banners = banners;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.banners.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fails fast on a null parent before inflating.
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = BindingInflater.inflate(parent, R.layout.banner_carousel_item);
        // Every holder gets the same listener, so taps from any recycled item reach one receiver.
        return new BannerViewHolder(view, listener);
    }

    // bindViewHolder 時に呼ばれる処理
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates nothing but BannerViewHolder.
        final BannerViewHolder viewHolder = (BannerViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        final Banner banner = this.banners.get(position);
        float height = this.height;
        Rect margin = this.margin;
        Intrinsics.checkNotNullParameter(banner, "banner");
        Intrinsics.checkNotNullParameter(margin, "margin");
        // The holder is passed as the selection listener, so a tap on this BannerView arrives at
        // its onBannerSelected.
        viewHolder.bannerView.bind(banner, viewHolder);
        Image image = banner.getDisplayImage();
        // Width keeps the image's proportions at the shared height. A 600×200 image at height 336
        // gives 600 × 336 / 200 = 1008 px. Without a display image the width falls back to 200 px.
        float width = image != null ? (float) image.getSize().getWidth() * height
                / (float) image.getSize().getHeight() : 200.0f;
        // Casting to int drops the fraction, so 1008.7 becomes 1008.
        FrameLayout.LayoutParams frameLayoutParams =
                new FrameLayout.LayoutParams((int) width, (int) height);
        // Start and end margins follow layout direction, so in a right-to-left layout margin.left
        // lands on the right side.
        frameLayoutParams.setMarginStart(margin.left);
        frameLayoutParams.setMarginEnd(margin.right);
        frameLayoutParams.topMargin = margin.top;
        frameLayoutParams.bottomMargin = margin.bottom;
        // New params are set on every bind, so a recycled view does not keep the previous banner's
        // width.
        viewHolder.bannerView.setLayoutParams(frameLayoutParams);
    }

    /**
     * Holds one BannerView and passes its selection callback on to this package's listener.
     */
    public static final class BannerViewHolder
            extends RecyclerView.ViewHolder
            implements ui.home.BannerListener {

        public final BannerView bannerView;
        public final BannerListener listener;

        public BannerViewHolder(View view, BannerListener listener) {
            super(view);
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
            // The inflated item must contain this id. A missing view throws here, before the cast.
            View bannerView = view.findViewById(R.id.banner_carousel_item_banner);
            Intrinsics.checkNotNullExpressionValue(bannerView,
                    "view.findViewById(R.id.b…ner_carousel_item_banner)");
            this.bannerView = (BannerView) bannerView;
        }

        @Override
        public void onBannerSelected(Banner banner) {
            // Forwards the selected banner unchanged.
            this.listener.onBannerClick(banner);
        }
    }
}

/*
 * Feeds the banners of one carousel item into a RecyclerView and sizes each cell from a single
 * shared height. The constructor reads the carousel metadata once to fix that height in dp.
 * onCreateViewHolder inflates a cell whose holder forwards taps to the HomeItemListener.
 * onBindViewHolder passes each banner and the height to the holder, which derives the width from
 * the image's aspect ratio and converts both values to pixels.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.HomeItem;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.view.home.BannerView;

import app.settings.BindingInflater;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.text.StringsKt;

import unnamed.FormatKt;

import ui.home.BannerListener;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public class BannerCarouselAdapter extends RecyclerView.Adapter<BannerCarouselAdapter.BannerCarouselViewHolder> {
    public final HomeItem.BannerCarousel bannerCarousel;
    public final HomeItemListener listener;
    /**
     * Banner height in dp that every cell shares; it is fixed once in the constructor.
     */
    public final float bannerHeight;

    public BannerCarouselAdapter(HomeItem.BannerCarousel bannerCarousel, HomeItemListener listener) {
        checkNotNullParameter(listener, "listener");
        this.bannerCarousel = bannerCarousel;
        this.listener = listener;

        // 120 dp is the fallback when there is no metadata, no height, or height text that is not
        // a float. For example, "150" gives 150, while "tall" keeps 120.
        float height = 120f;
        if (this.bannerCarousel.metadata != null) {
            String bannerHeight = bannerCarousel.metadata.height;
            if (bannerHeight != null) {
                Float floatHeight = null;

                try {
                    // toFloatOrNull screens out unparsable text first, so parseFloat runs only on
                    // text that already parsed. If parseFloat still throws, the empty catch leaves
                    // floatHeight null and the fallback stands.
                    if (StringsKt.toFloatOrNull(bannerHeight) != null) {
                        floatHeight = Float.parseFloat(bannerHeight);
                    }
                } catch (NumberFormatException e) {}

                if (floatHeight != null) height = floatHeight;
            }
        }

        this.bannerHeight = height;
    }

    @Override
    public void onBindViewHolder(BannerCarouselViewHolder holder, int position) {
        checkNotNullParameter(holder, "holder");
        // The position comes from RecyclerView and stays below getItemCount, which is the full
        // size of the carousel data.
        Banner banner = bannerCarousel.data.get(position);
        checkNotNullExpressionValue(banner, "bannerCarousel.data[position]");
        holder.bind(banner, bannerHeight);
    }

    @Override
    public BannerCarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        checkNotNullParameter(parent, "parent");
        View view = BindingInflater.inflate(parent, R.layout.banner_carousel_item);
        return new BannerCarouselViewHolder(view, listener);
    }

    @Override
    public int getItemCount() {
        return bannerCarousel.data.size();
    }

    public static final class BannerCarouselViewHolder extends RecyclerView.ViewHolder implements BannerListener {
        public final View view;
        public final HomeItemListener listener;
        public final BannerView bannerView;

        public BannerCarouselViewHolder(View v, HomeItemListener listener) {
            super(v);
            checkNotNullParameter(listener, "listener");
            this.view = v;
            this.listener = listener;

            View bannerViewRef = view.findViewById(R.id.banner_carousel_item_banner);
            checkNotNullExpressionValue(bannerViewRef, "view.findViewById(R.id.b…ner_carousel_item_banner)");
            this.bannerView = (BannerView) bannerViewRef;
        }

        public void bind(Banner banner, float height) {
            bannerView.bind(banner, this);

            Image i = banner.getDisplayImage();
            // Width keeps the display image's aspect ratio at the given height. For example, a
            // 400x200 image at height 120 gives 240 dp. With no display image the width is 200 dp.
            float width = i != null ? ((height * i.getSize().getWidth()) / i.getSize().getHeight()) : 200;

            // Both dp values are converted to pixels through the view's context and truncated to
            // int. They replace whatever size the recycled view had before.
            bannerView.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) FormatKt.viewDpToPx(view, "view.context", width),
                    (int) FormatKt.viewDpToPx(view, "view.context", height)));
        }

        /**
         * BannerView calls this because bind registered this holder with it; the tapped banner
         * goes straight to the home listener.
         */
        @Override public void onBannerSelected(Banner banner) {
            listener.onBannerClick(banner);
        }
    }
}

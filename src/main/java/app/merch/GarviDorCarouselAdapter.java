/*
 * Feeds a RecyclerView with a mixed list of order cards and banners. getItemViewType gives each
 * CarouselItem a view type number, and onCreateViewHolder inflates the matching layout tinted with
 * colours from the app store's state. onBindViewHolder fills the holder with the item at that
 * position and sizes it to a fraction of the screen width. Taps go back to the MerchesListener:
 * order cards through the GarviDor stored as the background view's tag, and banners through the
 * BannerListener callback.
 */
package app.merch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import types.CarouselViewTypes;
import androidx.recyclerview.widget.RecyclerView;

import ui.home.BannerListener;

import app.settings.BindingInflater;

import app.callbacks.ViewBindings;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.GarviDorItem;
import com.solbevia.fespli.model.GarviDorStatus;
import com.solbevia.fespli.model.PickupDate;
import com.solbevia.fespli.view.home.BannerView;

import unnamed.FormatKt;
import unnamed.ItemTypeHelper;

import kotlin.NoWhenBranchMatchedException;

import app.analytics.event.ImageViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import app.databinding.BannerBinding;
import app.databinding.ColoredCardBinding;

import kotlin.jvm.internal.Intrinsics;


import app.state.AppState;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;
import kotlin.collections.CollectionsKt;

public class GarviDorCarouselAdapter extends RecyclerView.Adapter<GarviDorCarouselAdapter.CarouselViewHolder> {
    /**
     * Held by reference, not copied, and only read here; when its owner changes it, the matching
     * notify call must follow before RecyclerView asks for positions again.
     */
    public final List<CarouselItem> items;
    public final MerchesListener listener;
    /**
     * Fraction of the screen width each card or banner takes; for example, 0.8 on a screen 1080 px
     * wide gives 864 px.
     */
    public final float itemRatio;

    @SuppressWarnings("ConstantConditions")
    public static abstract class CarouselViewHolder extends RecyclerView.ViewHolder {
        public CarouselViewHolder(final View view) {
            super(view);
        }

        /**
         * Clicks arrive on the background view, whose tag holds the bound GarviDor.
         */
        public static final class GarviDorViewHolder extends CarouselViewHolder implements View.OnClickListener {
            public final MerchesListener listener;
            public final float ratio;

            public final View rootView;
            public final View container;
            public final View background;
            public final ImageView thumbnail;
            public final TextView titleView;
            public final TextView subtitleView;

            public GarviDorViewHolder(final View view, final MerchesListener listener, final float ratio) {
                super(view);
                this.rootView = view;
                this.listener = listener;
                this.ratio = ratio;
                this.container = view.findViewById(R.id.merch_order_carousel_item_container);
                this.background = view.findViewById(R.id.merch_order_carousel_item_background);
                this.thumbnail = view.findViewById(R.id.merch_order_carousel_item_thumbnail);
                this.titleView = view.findViewById(R.id.merch_order_carousel_item_title);
                this.subtitleView = view.findViewById(R.id.merch_order_carousel_item_subtitle);
            }

            @Override
            public void onClick(final View v) {
                // Reads the order set by onBindViewHolder; a view without a GarviDor tag is
                // ignored rather than reported.
                final Object object = v == null ? null : v.getTag();
                final GarviDor order = object instanceof GarviDor ? (GarviDor) object : null;
                if (order == null) return;
                listener.onOrderClicked(order);
            }
        }

        public static final class BannerViewHolder extends CarouselViewHolder implements BannerListener {
            public final MerchesListener listener;
            public final float ratio;

            public final View rootView;
            public final BannerView bannerView;

            public BannerViewHolder(final View view, final MerchesListener listener, final float ratio) {
                super(view);
                this.rootView = view;
                this.listener = listener;
                this.ratio = ratio;
                this.bannerView = view.findViewById(R.id.merch_order_carousel_banner_view);
            }

            /**
             * BannerView.bind receives this holder as its listener, so a banner selection is
             * passed straight to the shared MerchesListener.
             */
            @Override
            public void onBannerSelected(final Banner banner) {
                listener.onBannerClick(banner);
            }
        }
    }

    public GarviDorCarouselAdapter(final List<? extends CarouselItem> items, final MerchesListener listener, final float itemRatio) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The cast only changes the static element type; the adapter never adds to the list, it
        // only reads elements as CarouselItem.
        this.items = (List<CarouselItem>) items;
        this.listener = listener;
        this.itemRatio = itemRatio;
    }

    @Override
    public CarouselViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The store can be null; then every colour binding below receives null instead of the
        // state's colours.
        final Store store = ViewBindings.getStore(parent, "parent", "parent.context");
        final CarouselViewHolder holder;
        // Finds the first CarouselViewTypes value whose view type equals the requested one and
        // builds that holder; if no value maps to viewType, the loop ends and
        // NoSuchElementException is thrown.
        for (final int type : CarouselViewTypes.values()) {
            if (ItemTypeHelper.toViewType(type) != viewType) continue;
            switch (ItemTypeHelper.toViewType(type)) {
                case 0:
                    // Colours are applied and executePendingBindings runs now, so the bound values
                    // are already in the view when the holder is first bound.
                    final ColoredCardBinding binding = (ColoredCardBinding) BindingInflater.inflate(parent, R.layout.merch_order_carousel_item, false, 2);
                    final AppState state = store == null ? null : (AppState) store.state;
                    binding.setColors(state == null ? null : state.colors);
                    binding.executePendingBindings();
                    final View root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    holder = new CarouselViewHolder.GarviDorViewHolder(root, listener, itemRatio);
                    break;
                case 1:
                    // Same steps as the order card, with the banner layout and a BannerViewHolder.
                    final BannerBinding binding1 = (BannerBinding) BindingInflater.inflate(parent, R.layout.merch_order_carousel_banner, false, 2);
                    final AppState state1 = store == null ? null : (AppState) store.state;
                    binding1.setColors(state1 == null ? null : state1.colors);
                    binding1.executePendingBindings();
                    final View root1 = binding1.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root1, "binding.root");
                    holder = new CarouselViewHolder.BannerViewHolder(root1, listener, itemRatio);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return holder;
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(final CarouselViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final CarouselItem item = items.get(position);
        // A holder and an item are bound only when their kinds match; a mismatched pair leaves the
        // recycled view as it was.
        if (holder instanceof CarouselViewHolder.GarviDorViewHolder && item instanceof CarouselItem.OrderItem) {
            final CarouselItem.OrderItem orderItem = (CarouselItem.OrderItem) item;
            final CarouselViewHolder.GarviDorViewHolder viewHolder = (CarouselViewHolder.GarviDorViewHolder) holder;
            final GarviDor order = orderItem.order;
            Intrinsics.checkNotNullParameter(order, "order");

            final Context c = viewHolder.rootView.getContext();

            // The tag is refreshed on every bind, so a recycled card reports the order now at this
            // position and not the one it showed before.
            viewHolder.background.setTag(order);
            viewHolder.background.setOnClickListener(viewHolder);
            // The thumbnail comes from the orderable of the order's first item; it is null when
            // the item list is empty or the first item has no orderable.
            ImageViewExtensionsKt.loadImage(
                viewHolder.thumbnail,
                CollectionsKt.firstOrNull(order.items) == null ? null : CollectionsKt.firstOrNull(order.items).orderable == null ? null : CollectionsKt.firstOrNull(order.items).orderable.thumbnail,
                null, null, null, false, null, 62);
            ViewUtils.setTextOrGone(viewHolder.titleView, order.title);
            final PickupDate date = order.pickupDate;
            final ArrayList<String> labels = new ArrayList();
            final GarviDorStatus status = order.status;
            // Orders preparing for pickup or waiting for pickup show no status label, only the
            // pickup date; any other status adds its localized name unless that name is null or
            // empty.
            if (status != GarviDorStatus.PREPARING_FOR_PICKUP && status != GarviDorStatus.WAITING_FOR_PICKUP) {
                Intrinsics.checkNotNullExpressionValue(c, "c");
                final String localizedLabel = status.localizedName(c);
                if (!(localizedLabel == null || localizedLabel.length() == 0)) labels.add(localizedLabel);
            }
            if (date != null) {
                Intrinsics.checkNotNullExpressionValue(c, "c");
                // The pickup label is built from the localized merch_order_pickup_date string,
                // then " : ", then the formatted date.
                labels.add(ViewUtils.getString(c, "merch_order_pickup_date") + " : " + date.format());
            }

            // Labels are joined with ", " and no limit; for example, a status label A and a pickup
            // label B give "A, B", while a waiting order with no date yields an empty string.
            ViewUtils.setTextOrGone(viewHolder.subtitleView, CollectionsKt.joinToString(labels, ", ", "", "", -1, "...", null));

            final View container = viewHolder.container;
            final Context context = viewHolder.rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            final int width = (int) (ViewUtils.getScreenWidth(context) * viewHolder.ratio);
            // Replaces the container's layout params with the computed width and a wrapping
            // height, so every order card gets the same width whatever the layout file declares.
            container.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (holder instanceof CarouselViewHolder.BannerViewHolder && item instanceof CarouselItem.BannerItem) {
            final CarouselItem.BannerItem bannerItem = (CarouselItem.BannerItem) item;
            final CarouselViewHolder.BannerViewHolder viewHolder = (CarouselViewHolder.BannerViewHolder) holder;
            final Banner banner = bannerItem.banner;
            Intrinsics.checkNotNullParameter(banner, "banner");
            viewHolder.bannerView.bind(banner, viewHolder);
            final FrameLayout bannerView = viewHolder.bannerView;
            final Context context = viewHolder.rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            final int width = (int) (ViewUtils.getScreenWidth(context) * viewHolder.ratio);
            // Banners are fixed at 116 dp high, converted through FormatKt.viewDpToPx; only the
            // width follows itemRatio.
            final int height = (int) FormatKt.viewDpToPx(viewHolder.rootView, "view.context", 116.0f);
            bannerView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // BannerItem maps to 1 and OrderItem to 0, the same numbers onCreateViewHolder switches
        // on; any other CarouselItem subclass throws.
        final CarouselItem item = items.get(position);
        final int viewType;
        if (item instanceof CarouselItem.BannerItem) {
            viewType = 1;
        } else if (item instanceof CarouselItem.OrderItem) {
            viewType = 0;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }
}

/*
 * Feeds a RecyclerView with an optional header and merch item cells; every position decision goes
 * through hasHeader, evaluated anew on each call. The header binds a horizontal carousel built
 * from orders then banners. Each item cell stores its MerchItem as the view tag, and the holder,
 * acting as its own click listener, reports that item to the MerchesListener. The adapter only
 * reads its lists, never changes them.
 */
package app.merch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ImageViewExtensionsKt;
import app.questionnaire.ViewUtils;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.MerchItem;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

/**
 * The merch list: with merch ordering on and any orders or banners, one header row holding the
 * carousel of orders and banners, then one cell per merch item (cellWidth px wide).
 */
public final class MerchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When false, the header is never shown, whatever the orders and banners hold.
     */
    public final boolean merchEnabled;
    public final List<GarviDor> orders;
    public final List<Banner> banners;
    public final List<MerchItem> items;
    /**
     * Cell width in pixels, written into each item view's layout params on bind.
     */
    public final int cellWidth;
    /**
     * Shared by every item holder and the carousel adapter.
     */
    public final MerchesListener listener;

    public MerchAdapter(boolean merchEnabled, List<GarviDor> orders, List<Banner> banners, List<MerchItem> items, int cellWidth, MerchesListener listener) {
        this.merchEnabled = merchEnabled;
        this.orders = orders;
        this.banners = banners;
        this.items = items;
        this.cellWidth = cellWidth;
        this.listener = listener;
    }

    /**
     * The header exists only when ordering is enabled and there is at least one order or banner.
     */
    public final boolean hasHeader() {
        return merchEnabled && (!orders.isEmpty() || !banners.isEmpty());
    }

    @Override
    public int getItemCount() {
        // Example: five items with a header give six rows; without one, five.
        return items.size() + (hasHeader() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header row, and only position 0 can take it; every other row is type 1.
        return hasHeader() && position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new HeaderViewHolder(inflater.inflate(R.layout.merches_merch_orders, parent, false));
        }
        return new ItemViewHolder(inflater.inflate(R.layout.merches_item, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            // Orders come first, then banners, in list order.
            List<CarouselItem> carousel = new ArrayList<>();
            for (GarviDor order : orders) {
                carousel.add(new CarouselItem.OrderItem(order));
            }
            for (Banner banner : banners) {
                carousel.add(new CarouselItem.BannerItem(banner));
            }
            RecyclerView recyclerView = ((HeaderViewHolder) holder).recyclerView;
            // A new layout manager and carousel adapter are set on every bind, so the carousel
            // always reflects the current lists.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(new GarviDorCarouselAdapter(carousel, listener, 0.8f));
            return;
        }
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The header takes position 0, so with a header, position 3 reads item index 2.
        MerchItem item = items.get(hasHeader() ? position - 1 : position);
        ViewGroup.LayoutParams params = itemHolder.itemView.getLayoutParams();
        // If the view has no layout params, its width is left as inflated.
        if (params != null) {
            params.width = cellWidth;
        }
        ViewUtils.setTextOrHide(itemHolder.titleView, item.primaryTitle);
        ViewUtils.setTextOrHide(itemHolder.subtitleView, item.secondaryText);
        ImageViewExtensionsKt.loadImage(itemHolder.imageView, item.thumbnail, null, null, null, false, null, 62);
        // The tag carries the bound item to onClick, and a rebind replaces it, so a recycled cell
        // never reports an earlier item.
        itemHolder.itemView.setTag(item);
        itemHolder.itemView.setOnClickListener(itemHolder);
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView recyclerView;

        public HeaderViewHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.merches_merch_orders_recycler_view);
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final MerchesListener listener;
        public final TextView titleView;
        public final TextView subtitleView;
        public final ImageView imageView;

        public ItemViewHolder(View view, MerchesListener listener) {
            super(view);
            this.listener = listener;
            // Title and subtitle views are found by the tags the layout sets, not by id.
            titleView = view.findViewWithTag("binding_1");
            subtitleView = view.findViewWithTag("binding_2");
            imageView = view.findViewById(R.id.merches_item_image);
        }

        @Override
        public void onClick(View v) {
            // A click on a view without a MerchItem tag does nothing.
            Object tag = v == null ? null : v.getTag();
            if (tag instanceof MerchItem) {
                listener.onItemClick((MerchItem) tag);
            }
        }
    }
}

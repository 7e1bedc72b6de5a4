/*
 * RecyclerView adapter for a carousel that mixes shop order cards and banner cards from one
 * ListItem2 list. getItemViewType maps banners to 1 and everything else to 0, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder sizes each card from dp
 * values, tags the card view with its item and makes the holder its click listener. The holders'
 * onClick read that tag back to pass the order or banner to the ShopListListener, so binding must
 * always set the tag.
 */
package app.shoplist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ImageViewExtensionsKt;
import app.questionnaire.ViewUtils;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.ShopOrder;
import com.solbevia.fespli.model.ShopOrderItem;

import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

/**
 * The horizontal carousel of shop orders, then banners. Each card is itemWidth dp wide with
 * spacing dp after it; taps go to the listener with the order or banner.
 */
public final class OrdersBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept as is, not copied, so changes made outside show only after a
     * notify.
     */
    public final List<ListItem2> items;
    public final ShopListListener listener;
    /**
     * Both are in dp and converted to pixels on every bind.
     */
    public final float itemWidth;
    public final float spacing;

    public OrdersBannerAdapter(List<? extends ListItem2> items, ShopListListener listener, float itemWidth, float spacing) {
        // The unchecked cast only retypes the reference; the adapter never adds to the list.
        this.items = (List<ListItem2>) items;
        this.listener = listener;
        this.itemWidth = itemWidth;
        this.spacing = spacing;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a banner, order items included, uses type 0.
        return items.get(position) instanceof ListItem2.BannerItem ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 gets the banner layout; every other type falls through to the order layout.
        if (viewType == 1) {
            return new BannerViewHolder(inflater.inflate(R.layout.shop_order_carousel_banner, parent, false), listener);
        }
        return new OrderViewHolder(inflater.inflate(R.layout.shop_order_carousel_item, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem2 item = items.get(position);
        Context context = holder.itemView.getContext();
        // The converted width is cast to int, dropping any fraction, and the height wraps the
        // content.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams((int) ViewUtils.dpToPx(context, itemWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin is set only at the end, so spacing falls between cards and after the last
        // one.
        params.setMarginEnd((int) ViewUtils.dpToPx(context, spacing));
        holder.itemView.setLayoutParams(params);
        // onClick finds the item through this tag. It is set again on every bind because holders
        // are recycled across positions.
        holder.itemView.setTag(item);
        // The cast works because both holder classes this adapter creates implement
        // OnClickListener.
        holder.itemView.setOnClickListener((View.OnClickListener) holder);
        // Holder and item kinds are both checked, so a mismatched pair gets only its size, tag and
        // click listener.
        if (holder instanceof OrderViewHolder && item instanceof ListItem2.OrderItem) {
            OrderViewHolder orderHolder = (OrderViewHolder) holder;
            ShopOrder order = ((ListItem2.OrderItem) item).order;
            ViewUtils.setTextOrHide(orderHolder.titleView, order.title);
            ViewUtils.setTextOrHide(orderHolder.statusView, order.status == null ? null : order.status.localize(context));
            // The thumbnail comes from the first item's orderable. A null or empty item list, or a
            // null orderable, passes a null image.
            ShopOrderItem first = order.items == null || order.items.isEmpty() ? null : order.items.get(0);
            ImageViewExtensionsKt.loadImage(orderHolder.thumbnailView, first == null || first.orderable == null ? null : first.orderable.thumbnail, null, null, null, false, null, 62);
        } else if (holder instanceof BannerViewHolder && item instanceof ListItem2.BannerItem) {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            Banner banner = ((ListItem2.BannerItem) item).banner;
            ViewUtils.setTextOrHide(bannerHolder.titleView, banner.title);
            ViewUtils.setTextOrHide(bannerHolder.subtitleView, banner.subtitle);
            ImageViewExtensionsKt.loadImage(bannerHolder.imageView, banner.image, null, null, null, false, null, 62);
            ImageViewExtensionsKt.loadImage(bannerHolder.backgroundImageView, banner.backgroundImage, null, null, null, false, null, 62);
        }
    }

    public static final class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ShopListListener listener;
        public final TextView titleView;
        public final TextView statusView;
        public final ImageView thumbnailView;

        public OrderViewHolder(View view, ShopListListener listener) {
            super(view);
            this.listener = listener;
            // Title and status are found by view tags rather than ids, so the layout must carry
            // those tags.
            titleView = view.findViewWithTag("binding_2");
            statusView = view.findViewWithTag("binding_3");
            thumbnailView = view.findViewById(R.id.shop_order_carousel_item_thumbnail);
        }

        @Override
        public void onClick(View v) {
            // A null view, or a tag that is not an order item, is ignored.
            Object tag = v == null ? null : v.getTag();
            if (tag instanceof ListItem2.OrderItem) {
                listener.onOrderClick(((ListItem2.OrderItem) tag).order);
            }
        }
    }

    public static final class BannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ShopListListener listener;
        public final TextView titleView;
        public final TextView subtitleView;
        public final ImageView imageView;
        public final ImageView backgroundImageView;

        public BannerViewHolder(View view, ShopListListener listener) {
            super(view);
            this.listener = listener;
            titleView = view.findViewById(R.id.shop_order_carousel_banner_title);
            subtitleView = view.findViewById(R.id.shop_order_carousel_banner_subtitle);
            imageView = view.findViewById(R.id.shop_order_carousel_banner_image);
            backgroundImageView = view.findViewById(R.id.shop_order_carousel_banner_background_image);
        }

        @Override
        public void onClick(View v) {
            // A null view, or a tag that is not a banner item, is ignored.
            Object tag = v == null ? null : v.getTag();
            if (tag instanceof ListItem2.BannerItem) {
                listener.onBannerClick(((ListItem2.BannerItem) tag).banner);
            }
        }
    }
}

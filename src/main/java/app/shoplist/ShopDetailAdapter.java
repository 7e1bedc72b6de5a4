/*
 * Feeds a RecyclerView with a shop detail screen built from a list of ListItem variants: a header,
 * a duration row, a horizontal strip of shop orders, orderable rows and section headers.
 * getItemViewType maps each variant to a number from 0 to 4. onCreateViewHolder inflates the
 * matching data-binding layout, tints it with the colors held in the Store's AppState, and wraps
 * it in one of the nested holders. onBindViewHolder then fills that holder from the item at the
 * same position. Taps on an orderable's add button, and on item views whose tag holds a list
 * position, reach the shared OrderableClickListener with the item's orderable.
 */
package app.shoplist;

import app.analytics.event.ButtonExtensionsKt;
import app.callbacks.ViewBindings;
import app.settings.BindingInflater;
import kotlin.collections.CollectionsKt;
import databinding.ShopDetailDurationBinding;
import databinding.ShopDetailHeaderBinding;
import databinding.ShopDetailOrderableBinding;
import databinding.ShopDetailSectionHeaderBinding;
import databinding.ShopDetailShopOrdersBinding;
import kotlin.NoWhenBranchMatchedException;
import app.lifecycle.Store;
import app.reservation.PriceFormatter;
import app.state.AppState;
import app.ui.EdgeSpacingDecoration;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;
import viewtype.ViewType;
import app.questionnaire.ViewUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Availability;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.ShopOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import unnamed.FormatKt;
import unnamed.ItemTypeHelper;
import unnamed.ColorBindingAdapter;

public class ShopDetailAdapter extends RecyclerView.Adapter<ShopDetailAdapter.ShopDetailViewHolder> implements View.OnClickListener {
    /**
     * The same list object the caller passed, not a copy, because the constructor only casts it.
     * Binding and onClick index straight into it, so any change to it needs the matching
     * RecyclerView notify call before the next layout.
     */
    public final List<ListItem> items;
    /**
     * Handed to every HeaderViewHolder, which uses it to set the shop description as HTML text.
     */
    public final HtmlTextHost simpleHtmlable;
    /**
     * Shared by the adapter's own onClick, every orderable holder and the orders strip holder, so
     * all click paths end at the same callback.
     */
    public final OrderableClickListener listener;
    
    @SuppressWarnings("unchecked")
    public ShopDetailAdapter(List<? extends ListItem> items, HtmlTextHost simpleHtmlable, OrderableClickListener listener) {
        super();
        // The unchecked cast widens the wildcard list type without copying; the adapter only reads
        // from it.
        this.items = (List<ListItem>) items;
        this.simpleHtmlable = simpleHtmlable;
        this.listener = listener;
    }
    
    @Override
    public int getItemViewType(int position) {
        ListItem item = items.get(position);
        int viewType;
        if (item instanceof ListItem.Header) {
            viewType = 0;
        } else if (item instanceof ListItem.DurationItem) {
            viewType = 1;
        } else if (item instanceof ListItem.OrdersItem) {
            viewType = 2;
        } else if (item instanceof ListItem.OrderableItem) {
            viewType = 3;
        } else {
            if (!(item instanceof ListItem.SectionHeaderItem)) {
                throw new NoWhenBranchMatchedException();
            }
            viewType = 4;
        }
        return viewType;
    }
    
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    @Override
    public void onClick(View view) {
        ListItem.OrderableItem orderableItem = null;
        Object tag = view == null ? null : view.getTag();
        Integer index = tag instanceof Integer ? (Integer) tag : null;
        if (index == null) {
            return;
        }
        Object item = items.get(index);
        if (item instanceof ListItem.OrderableItem) {
            orderableItem = (ListItem.OrderableItem) item;
        }
        if (orderableItem == null) {
            return;
        }
        listener.onOrderableClick(orderableItem.orderable);
    }
    
    @Override
    public void onBindViewHolder(ShopDetailViewHolder holder, int position) {
        ListItem item = items.get(position);
        if (holder instanceof ShopDetailViewHolder.HeaderViewHolder) {
            if (item instanceof ListItem.Header) {
                ShopDetailViewHolder.HeaderViewHolder headerHolder = (ShopDetailViewHolder.HeaderViewHolder) holder;
                ListItem.Header header = (ListItem.Header) item;
                ViewUtils.bindText(headerHolder.titleView, header.shop.title);
                ViewUtils.bindText(headerHolder.subtitleView, header.shop.subtitle);
                headerHolder.simpleHtmlable.setHtmlText(headerHolder.descriptionView, header.shop.description);
            }
        } else if (holder instanceof ShopDetailViewHolder.DurationViewHolder) {
            if (item instanceof ListItem.DurationItem) {
                ShopDetailViewHolder.DurationViewHolder durationHolder = (ShopDetailViewHolder.DurationViewHolder) holder;
                ListItem.DurationItem duration = (ListItem.DurationItem) item;
                Context context = durationHolder.itemView.getContext();
                // Without a context the localized strings can't be looked up, so both texts keep
                // whatever a previous bind left in them.
                if (context != null) {
                    ViewUtils.bindText(durationHolder.keyView, ViewUtils.localizedString(context, "shop_duration"));
                    String format = ViewUtils.localizedString(context, "shop_duration_format");
                    // The duration integer is the single argument substituted into the localized
                    // format, so a duration of 30 is filled into its one placeholder. When the
                    // format string is missing, the value text is cleared.
                    ViewUtils.bindText(durationHolder.valueView,
                            format != null
                            ? FormatKt.format(new Object[]{Integer.valueOf(duration.duration)}, 1, format, "format(format, *args)")
                            : null);
                }
            }
        } else if (holder instanceof ShopDetailViewHolder.ShopOrdersViewHolder) {
            if (item instanceof ListItem.OrdersItem) {
                ShopDetailViewHolder.ShopOrdersViewHolder ordersHolder = (ShopDetailViewHolder.ShopOrdersViewHolder) holder;
                ListItem.OrdersItem shopOrders = (ListItem.OrdersItem) item;
                Context context = ordersHolder.itemView.getContext();
                // Widths are in dp. On a 360dp screen, width is 328 and adding the 4dp spacing
                // twice gives 336, which stays under the cap. On a 500dp screen the sum is 476,
                // which the cap lowers to 396.
                float width = ViewUtils.screenWidthDp(context) - 32.0F;
                float spacing = 4;
                // Item width is capped at 396dp
                float itemWidth = Math.min(width + spacing + spacing, 396.0F);
                ordersHolder.recyclerView.setHasFixedSize(true);
                ordersHolder.recyclerView.setLayoutManager(ordersHolder.layoutManager);
                Iterable<ShopOrder> orders = shopOrders.orders;
                // Each ShopOrder becomes one OrderItem in the same order. The capacity hint is the
                // collection's size, or 10 when the Iterable isn't a Collection.
                ArrayList<ListItem2> orderItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orders, 10));
                for (ShopOrder order : orders) {
                    orderItems.add(new ListItem2.OrderItem(order));
                }
                // A fresh adapter is set on every bind, so a recycled holder shows only the orders
                // of the item it is bound to now. The trailing 0 is passed through unchanged.
                ordersHolder.recyclerView.setAdapter(new OrdersBannerAdapter(ColorBindingAdapter.toArrayList(orderItems), ordersHolder.listener, itemWidth, 0.0F));
            }
        } else if (holder instanceof ShopDetailViewHolder.OrderableViewHolder) {
            if (item instanceof ListItem.OrderableItem) {
                ShopDetailViewHolder.OrderableViewHolder orderableHolder = (ShopDetailViewHolder.OrderableViewHolder) holder;
                ListItem.OrderableItem orderableItem = (ListItem.OrderableItem) item;
                Context context = orderableHolder.itemView.getContext();
                // The holder itself handles the tap and reads the OrderableItem back from the tag
                // set next, so the listener and the tag must stay paired. Rebinding replaces the
                // tag, which keeps a recycled button pointed at its current item.
                orderableHolder.addButton.setOnClickListener(orderableHolder);
                orderableHolder.addButton.setTag(orderableItem);
                ViewUtils.bindText(orderableHolder.titleView, orderableItem.orderable.title);
                ViewUtils.bindText(orderableHolder.subtitleView, orderableItem.orderable.subtitle);
                Integer price = orderableItem.orderable.price;
                // A null price clears the price text instead of formatting a number.
                ViewUtils.bindText(orderableHolder.priceView, price == null ? null : PriceFormatter.format(price.intValue()));
                String status = null;
                Availability availability = orderableItem.orderable.availability;
                if (availability != null) {
                    // Ordinal 2 picks the limited-availability string and ordinal 3 the
                    // unavailable one. Any higher ordinal throws NoWhenBranchMatchedException, and
                    // a null availability leaves status null, which clears the status text.
                    int ordinal = availability.ordinal();
                    // The first two availabilities show no status text
                    if (ordinal != 0 && ordinal != 1) {
                        String key;
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            key = "reservation_orderable_availability_unavailable";
                        } else {
                            key = "reservation_orderable_availability_limited";
                        }
                        status = ViewUtils.localizedString(context, key);
                    }
                }
                ViewUtils.bindText(orderableHolder.statusView, status);
                ViewUtils.bindText(orderableHolder.addButton, ViewUtils.localizedString(context, "shop_add_to_cart"));
                // The button is explicitly enabled or disabled on every bind, so a recycled button
                // never keeps a previous item's disabled state. A null availability leaves it
                // enabled.
                Availability buttonAvailability = orderableItem.orderable.availability;
                // The button is disabled only for the unavailable state
                if (buttonAvailability != null && buttonAvailability.ordinal() == 3) {
                    ButtonExtensionsKt.disable(orderableHolder.addButton);
                } else {
                    ButtonExtensionsKt.enable(orderableHolder.addButton);
                }
            }
        } else if (holder instanceof ShopDetailViewHolder.SectionHeaderViewHolder && item instanceof ListItem.SectionHeaderItem) {
            ShopDetailViewHolder.SectionHeaderViewHolder sectionHolder = (ShopDetailViewHolder.SectionHeaderViewHolder) holder;
            ListItem.SectionHeaderItem sectionHeader = (ListItem.SectionHeaderItem) item;
            ViewUtils.bindText(sectionHolder.titleView, sectionHeader.title);
        }
    }
    
    @Override
    public ShopDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The Store found through the parent view may be null, and so may its state. Either way
        // colors stays null and each binding receives null colors.
        Store store = ViewBindings.storeOf(parent, "parent", "parent.context");
        Objects.requireNonNull(ViewType.Companion);
        // Look up the view type whose ordinal matches the requested type
        for (int type : ViewType.values()) {
            // The matching ordinal is recomputed below. When no ViewType matches viewType, the
            // loop finishes and the NoSuchElementException at the end is thrown.
            if (ItemTypeHelper.ordinal(type) == viewType) {
                int ordinal = ItemTypeHelper.ordinal(type);
                Colors colors = null;
                if (store != null) {
                    AppState state = (AppState) store.state;
                    if (state != null) {
                        colors = state.colors;
                    }
                }
                ShopDetailViewHolder holder;
                // The ordinals follow getItemViewType: 0 header, 1 duration, 2 orders strip, 3
                // orderable, 4 section header.
                if (ordinal == 0) {
                    ShopDetailHeaderBinding binding = (ShopDetailHeaderBinding) BindingInflater.inflate(parent, R.layout.shop_detail_header, false, 2);
                    binding.setColors(colors);
                    // Running the pending bindings here applies the colors before the holder is
                    // returned, rather than on a later frame.
                    binding.executePendingBindings();
                    View root = binding.getRoot();
                    holder = new ShopDetailViewHolder.HeaderViewHolder(root, simpleHtmlable);
                } else if (ordinal == 1) {
                    ShopDetailDurationBinding binding = (ShopDetailDurationBinding) BindingInflater.inflate(parent, R.layout.shop_detail_duration, false, 2);
                    binding.setColors(colors);
                    binding.executePendingBindings();
                    View root = binding.getRoot();
                    holder = new ShopDetailViewHolder.DurationViewHolder(root);
                } else if (ordinal == 2) {
                    ShopDetailShopOrdersBinding binding = (ShopDetailShopOrdersBinding) BindingInflater.inflate(parent, R.layout.shop_detail_shop_orders, false, 2);
                    binding.setColors(colors);
                    binding.executePendingBindings();
                    View root = binding.getRoot();
                    holder = new ShopDetailViewHolder.ShopOrdersViewHolder(root, listener);
                } else if (ordinal == 3) {
                    ShopDetailOrderableBinding binding = (ShopDetailOrderableBinding) BindingInflater.inflate(parent, R.layout.shop_detail_orderable, false, 2);
                    binding.setColors(colors);
                    binding.executePendingBindings();
                    View root = binding.getRoot();
                    holder = new ShopDetailViewHolder.OrderableViewHolder(root, listener);
                } else if (ordinal == 4) {
                    ShopDetailSectionHeaderBinding binding = (ShopDetailSectionHeaderBinding) BindingInflater.inflate(parent, R.layout.shop_detail_section_header, false, 2);
                    binding.setColors(colors);
                    binding.executePendingBindings();
                    View root = binding.getRoot();
                    holder = new ShopDetailViewHolder.SectionHeaderViewHolder(root);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // Every item view sends taps to the adapter's onClick, which only reacts when the
                // view's tag is an Integer position.
                holder.itemView.setOnClickListener(this);
                return holder;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
    
    /**
     * The private constructor restricts subclasses to the nested holders, one for each view type.
     */
    public abstract static class ShopDetailViewHolder extends RecyclerView.ViewHolder implements SkipItemDecoration.SkippedViewHolder {
        
        private ShopDetailViewHolder(View view) {
            super(view);
        }
        
        public static final class DurationViewHolder extends ShopDetailViewHolder {
            public final TextView keyView;
            public final TextView valueView;
            
            public DurationViewHolder(View view) {
                super(view);
                keyView = view.findViewById(R.id.shop_detail_duration_key);
                valueView = view.findViewById(R.id.shop_detail_duration_value);
            }
        }
        
        public static final class HeaderViewHolder extends ShopDetailViewHolder {
            public final HtmlTextHost simpleHtmlable;
            public final TextView titleView;
            public final TextView subtitleView;
            public final TextView descriptionView;
            
            /**
             * Keeps the adapter's HtmlTextHost so onBindViewHolder can render the description
             * through the holder.
             */
            public HeaderViewHolder(View view, HtmlTextHost simpleHtmlable) {
                super(view);
                this.simpleHtmlable = simpleHtmlable;
                titleView = view.findViewById(R.id.shop_detail_header_title);
                subtitleView = view.findViewById(R.id.shop_detail_header_subtitle);
                descriptionView = view.findViewById(R.id.shop_detail_header_description);
            }
        }
        
        public static final class OrderableViewHolder extends ShopDetailViewHolder implements View.OnClickListener {
            public final OrderableClickListener listener;
            public final TextView titleView;
            public final TextView subtitleView;
            public final TextView priceView;
            public final TextView statusView;
            public final MaterialButton addButton;
            
            public OrderableViewHolder(View view, OrderableClickListener listener) {
                super(view);
                this.listener = listener;
                titleView = view.findViewById(R.id.shop_detail_orderable_title);
                subtitleView = view.findViewById(R.id.shop_detail_orderable_subtitle);
                priceView = view.findViewById(R.id.shop_detail_orderable_price);
                statusView = view.findViewById(R.id.shop_detail_orderable_status);
                addButton = view.findViewById(R.id.shop_detail_orderable_button);
            }
            
            @Override
            public void onClick(View view) {
                ListItem.OrderableItem orderableItem = null;
                Object tag = view == null ? null : view.getTag();
                if (tag instanceof ListItem.OrderableItem) {
                    orderableItem = (ListItem.OrderableItem) tag;
                }
                if (orderableItem == null) {
                    return;
                }
                listener.onOrderableClick(orderableItem.orderable);
            }
        }
        
        public static final class ShopOrdersViewHolder extends ShopDetailViewHolder {
            public final OrderableClickListener listener;
            public final RecyclerView.LayoutManager layoutManager;
            public final RecyclerView recyclerView;
            
            public ShopOrdersViewHolder(View view, OrderableClickListener listener) {
                super(view);
                this.listener = listener;
                // Created once per holder and scrolling horizontally without reversal.
                // onBindViewHolder attaches it to the inner RecyclerView.
                layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                recyclerView = view.findViewById(R.id.shop_detail_shop_orders_recycler_view);
                // Added in the constructor so each holder gets the decoration once, since item
                // decorations accumulate and adding one on each bind would stack them. The 12dp
                // value is converted to pixels for this view's context.
                recyclerView.addItemDecoration(new EdgeSpacingDecoration(0, (int) FormatKt.viewDpToPx(itemView, "itemView.context", 12.0F)));
            }
        }
        
        public static final class SectionHeaderViewHolder extends ShopDetailViewHolder {
            public final TextView titleView;
            
            /**
             * Only the title is bound for section headers, from SectionHeaderItem.title.
             */
            public SectionHeaderViewHolder(View view) {
                super(view);
                titleView = view.findViewById(R.id.shop_detail_section_header_title);
            }
        }
    }
}

/*
 * Binds a list of order rows to a RecyclerView using five view kinds. getItemViewType maps each
 * row class to a number from 0 to 4, onCreateViewHolder builds the holder for that number, and
 * onBindViewHolder fills a holder only when its kind matches the row's kind. An item row stores
 * its cell as the container's tag, so the holder's click handler can pass the item and its order
 * to the OrderItemListener. The separator, fee and total holders implement
 * SkipItemDecoration.SkippedViewHolder.
 */
package app.garvidor;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.GarviDorItem;
import com.solbevia.fespli.model.MerchOrderable;

import common.ViewTypes;

import app.reservation.PriceFormatter;

import images.ImageBinder;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;

import layout.ViewGroups;

import app.ui.SkipItemDecoration;

import util.Views;

import unnamed.ItemTypeHelper;

import cells.DividerView;
import cells.FeeView;
import cells.SectionHeaderView;
import cells.TotalPriceView;

public class GarviDorListAdapter extends RecyclerView.Adapter<GarviDorListAdapter.GarviDorViewHolder> {
    /**
     * Rows in display order. The constructor casts them from a wildcard list, and the adapter only
     * reads them.
     */
    public final List<OrderListRow> items;
    public final OrderItemListener listener;

    /**
     * Each branch checks both the holder class and the row class. If the pair does not match,
     * nothing is bound and the recycled view keeps its old content.
     */
    @Override
    public void onBindViewHolder(GarviDorViewHolder holder, int position) {
        OrderListRow row = items.get(position);
        if (holder instanceof GarviDorViewHolder.SectionHeaderViewHolder) {
            if (row instanceof OrderListRow.Separator) {
                ((GarviDorViewHolder.SectionHeaderViewHolder) holder).view.reset();
            }
        } else if (holder instanceof GarviDorViewHolder.DateViewHolder) {
            if (row instanceof OrderListRow.SectionHeader) {
                SectionHeaderView view = ((GarviDorViewHolder.DateViewHolder) holder).view;
                OrderListRow.SectionHeader header = (OrderListRow.SectionHeader) row;
                PriceFormatter.show(view.textView);
                TextView textView = view.textView;
                Context context = view.getContext();
                // The localized format takes the creation date as its only argument. A missing
                // string becomes "", which makes the header text empty instead of failing.
                String format = Views.localizedString(context, "user_account_order_created_at");
                String pattern = format == null ? "" : format;
                Object[] args = new Object[1];
                Date createdAt = header.garviDor.createdAt;
                Locale locale = Locale.getDefault();
                // getBestDateTimePattern arranges the skeleton's year, weekday, month, day, hour
                // and minute fields in the locale's usual order, and the same locale then formats
                // the date.
                String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, "yyyy EE MMM d HH:mm");
                String formattedDate = new SimpleDateFormat(bestDateTimePattern, locale).format(createdAt);
                args[0] = formattedDate;
                String text = String.format(pattern, Arrays.copyOf(args, 1));
                Views.bindText(textView, text);
            }
        } else if (holder instanceof GarviDorViewHolder.GarviDorItemViewHolder) {
            if (row instanceof OrderListRow.ItemCell) {
                GarviDorViewHolder.GarviDorItemViewHolder itemHolder =
                        (GarviDorViewHolder.GarviDorItemViewHolder) holder;
                OrderListRow.ItemCell cell = (OrderListRow.ItemCell) row;
                // The cell is stored as the tag so a click reaches this row. Each bind replaces
                // the tag, so a recycled holder never reports the row it showed before.
                itemHolder.itemContainer.setTag(cell);
                itemHolder.itemContainer.setOnClickListener(itemHolder);
                ImageView imageView = itemHolder.imageView;
                MerchOrderable imageSource = cell.garviDorItem.orderable;
                // orderable may be null; in that case the image, title and subtitle are each bound
                // with null.
                ImageBinder.load(imageView, imageSource == null ? null : imageSource.thumbnail);
                TextView titleView = itemHolder.titleView;
                MerchOrderable titleSource = cell.garviDorItem.orderable;
                Views.bindText(titleView, titleSource == null ? null : titleSource.title);
                TextView subtitleView = itemHolder.subtitleView;
                MerchOrderable subtitleSource = cell.garviDorItem.orderable;
                Views.bindText(subtitleView, subtitleSource == null ? null : subtitleSource.subtitle);
                TextView quantityView = itemHolder.quantityView;
                GarviDorItem item = cell.garviDorItem;
                Context context = itemHolder.itemView.getContext();
                quantityView.setText(item.quantityLabel(context));
                itemHolder.priceView.setText(PriceFormatter.format(cell.garviDorItem.price));
            }
        } else if (holder instanceof GarviDorViewHolder.TextViewHolder) {
            if (row instanceof OrderListRow.FeeRow) {
                FeeView view = ((GarviDorViewHolder.TextViewHolder) holder).view;
                view.reset();
                view.titleView.setText(null);
                view.valueView.setText(null);
            }
        } else if (holder instanceof GarviDorViewHolder.PriceViewHolder && row instanceof OrderListRow.TotalPriceRow) {
            TotalPriceView view = ((GarviDorViewHolder.PriceViewHolder) holder).view;
            OrderListRow.TotalPriceRow totalRow = (OrderListRow.TotalPriceRow) row;
            view.reset();
            // The total row shows the order's price, formatted by PriceFormatter.
            view.priceView.setText(PriceFormatter.format(totalRow.garviDor.price));
        }
    }

    /**
     * Finds the ViewTypes value whose ItemTypeHelper.ordinal equals viewType and builds the holder
     * for that number, so the case numbers must stay in step with getItemViewType. If no value
     * matches, NoSuchElementException is thrown; if a matching value falls outside 0 to 4,
     * NoWhenBranchMatchedException is thrown.
     */
    @Override
    public GarviDorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (int type : ViewTypes.values()) {
            if (ItemTypeHelper.ordinal(type) == viewType) {
                switch (ItemTypeHelper.ordinal(type)) {
                    case 0:
                        // Every view except the item row is built in code with a null attribute
                        // set rather than inflated.
                        return new GarviDorViewHolder.SectionHeaderViewHolder(
                                new DividerView(parent.getContext(), null, 0, 6));
                    case 1:
                        return new GarviDorViewHolder.DateViewHolder(
                                new SectionHeaderView(parent.getContext(), null, 0, 6));
                    case 2:
                        // Only item rows are inflated from XML, so only their holder looks up
                        // child views by id.
                        View view = ViewGroups.inflate(parent, R.layout.merch_order_list_item);
                        return new GarviDorViewHolder.GarviDorItemViewHolder(view, listener);
                    case 3:
                        return new GarviDorViewHolder.TextViewHolder(new FeeView(parent.getContext(), null, 0, 6));
                    case 4:
                        return new GarviDorViewHolder.PriceViewHolder(
                                new TotalPriceView(parent.getContext(), null, 0, 6));
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public GarviDorListAdapter(List<? extends OrderListRow> items, OrderItemListener listener) {
        this.items = (List<OrderListRow>) items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * For example, a TotalPriceRow at any position gives 4, which onCreateViewHolder turns into a
     * PriceViewHolder. Any row class not listed here throws NoWhenBranchMatchedException.
     */
    @Override
    public int getItemViewType(int position) {
        OrderListRow row = items.get(position);
        int type;
        if (row instanceof OrderListRow.Separator) {
            type = 0;
        } else if (row instanceof OrderListRow.SectionHeader) {
            type = 1;
        } else if (row instanceof OrderListRow.ItemCell) {
            type = 2;
        } else if (row instanceof OrderListRow.FeeRow) {
            type = 3;
        } else {
            if (!(row instanceof OrderListRow.TotalPriceRow)) {
                throw new NoWhenBranchMatchedException();
            }
            type = 4;
        }
        return type;
    }

    /**
     * The private constructor limits subclasses to the nested holders declared here.
     */
    public abstract static class GarviDorViewHolder extends RecyclerView.ViewHolder {
        private GarviDorViewHolder(View view) {
            super(view);
        }

        public static final class SectionHeaderViewHolder extends GarviDorViewHolder
                implements SkipItemDecoration.SkippedViewHolder {
            public final DividerView view;

            public SectionHeaderViewHolder(DividerView view) {
                super(view);
                this.view = view;
            }
        }

        public static final class DateViewHolder extends GarviDorViewHolder {
            public final SectionHeaderView view;

            public DateViewHolder(SectionHeaderView view) {
                super(view);
                this.view = view;
            }
        }

        public static final class TextViewHolder extends GarviDorViewHolder
                implements SkipItemDecoration.SkippedViewHolder {
            public final FeeView view;

            public TextViewHolder(FeeView view) {
                super(view);
                this.view = view;
            }
        }

        public static final class PriceViewHolder extends GarviDorViewHolder
                implements SkipItemDecoration.SkippedViewHolder {
            public final TotalPriceView view;

            public PriceViewHolder(TotalPriceView view) {
                super(view);
                this.view = view;
            }
        }

        /**
         * Handles clicks on the item container. The listener is fixed when the holder is created,
         * not set on each bind.
         */
        public static final class GarviDorItemViewHolder extends GarviDorViewHolder implements View.OnClickListener {
            public final OrderItemListener listener;
            public final View itemContainer;
            public final ImageView imageView;
            public final TextView titleView;
            public final TextView subtitleView;
            public final TextView quantityView;
            public final TextView priceView;

            /**
             * Reads the ItemCell stored as the tag during bind. A null view, or a tag of any other
             * type, is ignored without calling the listener.
             */
            @Override
            public void onClick(View view) {
                OrderListRow.ItemCell cell = null;
                Object tag;
                if (view == null) {
                    tag = null;
                } else {
                    tag = view.getTag();
                }
                if (tag instanceof OrderListRow.ItemCell) {
                    cell = (OrderListRow.ItemCell) tag;
                }
                if (cell == null) {
                    return;
                }
                listener.onItemClick(cell.garviDorItem, cell.garviDor);
            }

            /**
             * Looks up the child views once so every bind reuses them. Each id must exist in the
             * merch_order_list_item layout.
             */
            public GarviDorItemViewHolder(View view, OrderItemListener listener) {
                super(view);
                this.listener = listener;
                itemContainer = view.findViewById(R.id.merch_order_list_item_container);
                imageView = (ImageView) view.findViewById(R.id.merch_order_list_item_image);
                titleView = (TextView) view.findViewById(R.id.merch_order_list_item_title);
                subtitleView = (TextView) view.findViewById(R.id.merch_order_list_item_subtitle);
                quantityView = (TextView) view.findViewById(R.id.merch_order_list_item_quantity);
                priceView = (TextView) view.findViewById(R.id.merch_order_list_item_price);
            }
        }
    }
}

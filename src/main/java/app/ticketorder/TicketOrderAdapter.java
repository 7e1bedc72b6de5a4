/*
 * Turns the flat ListItem2 list into RecyclerView rows. getItemViewType maps each item's class to
 * an int from 0 to 4, and onCreateViewHolder builds the matching view and holder for that int.
 * onBindViewHolder then fills the holder from the item at the position, binding only when both
 * holder kind and item kind agree. Order cells store their CellItem as the container's tag and use
 * the holder as click listener, which reads the tag back and passes the order to the shared
 * TicketOrderListener.
 */
package app.ticketorder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cells.DividerView;
import cells.FeeView;
import cells.SectionHeaderView;
import cells.TotalPriceView;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.model.TicketOrder;
import com.solbevia.fespli.model.TicketOrderItem;
import com.solbevia.fespli.model.TicketOrderable;
import com.solbevia.fespli.view.TagView;
import unnamed.ItemTypeHelper;
import app.utils.DateFormatter;
import app.ui.SkipItemDecoration;
import jp.co.renvibex.rsr.RSR.R;
import app.settings.BindingInflater;
import style.Styles;
import support.TicketOrderViewType;
import app.questionnaire.ViewUtils;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

public class TicketOrderAdapter extends RecyclerView.Adapter<TicketOrderAdapter.ItemViewHolder> {

    /**
     * Holds the caller's list itself; the cast in the constructor changes only the static type and
     * makes no copy.
     */
    public final List<ListItem2> items;

    public final TicketOrderListener listener;

    public TicketOrderAdapter(List<? extends ListItem2> items, TicketOrderListener listener) {
        this.items = (List<ListItem2>) items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // These numbers must match the ordinals handled in onCreateViewHolder: 0 divider, 1
        // header, 2 cell, 3 fee, 4 total price.
        ListItem2 item = this.items.get(position);

        if (item instanceof ListItem2.DividerItem) {
            return 0;
        }
        else if (item instanceof ListItem2.SectionHeaderItem) {
            return 1;
        }
        else if (item instanceof ListItem2.CellItem) {
            return 2;
        }
        else if (item instanceof ListItem2.FeeItem) {
            return 3;
        }
        else if (item instanceof ListItem2.TotalPriceItem) {
            return 4;
        } else {
            // Any other ListItem2 subclass has no row kind and fails here.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are the ordinals of the cell types; pick the first one that matches.
        for (int type : TicketOrderViewType.values()) {
            // The loop returns on the first value whose ordinal equals viewType, e.g. viewType 2
            // inflates the order cell; if no value matches, control falls through to the
            // NoSuchElementException below.
            if (ItemTypeHelper.ordinal(type) == viewType) {
                switch (ItemTypeHelper.ordinal(type)) {
                    case 0:
                        // Divider, header, fee and total views are built in code with a null
                        // attribute set; only the order cell is inflated from a layout.
                        DividerView view = new DividerView(parent.getContext(), null, 0, 6);
                        return new ItemViewHolder.DividerViewHolder(view);
                    case 1:
                        SectionHeaderView header = new SectionHeaderView(parent.getContext(), null, 0, 6);
                        return new ItemViewHolder.HeaderViewHolder(header);
                    case 2:
                        View v = BindingInflater.inflate(parent, R.layout.ticket_order_list_cell);
                        // The cell holder gets the adapter's listener so taps on any cell reach
                        // the fragment.
                        return new ItemViewHolder.TicketOrderViewHolder(v, this.listener);
                    case 3:
                        FeeView fee = new FeeView(parent.getContext(), null, 0, 6);
                        return new ItemViewHolder.FeeViewHolder(fee);
                    case 4:
                        TotalPriceView totalPriceView = new TotalPriceView(parent.getContext(), null, 0, 6);
                        return new ItemViewHolder.TotalPriceViewHolder(totalPriceView);
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ListItem2 item = this.items.get(position);
        // Each branch checks the holder kind and then the item kind; if the item at this position
        // is of another kind, nothing is bound.
        if (holder instanceof ItemViewHolder.DividerViewHolder) {
            if (item instanceof ListItem2.DividerItem) {
                ((ItemViewHolder.DividerViewHolder) holder).divider.reset();
            }
        } else if (holder instanceof ItemViewHolder.HeaderViewHolder) {
            if (item instanceof ListItem2.SectionHeaderItem) {
                SectionHeaderView header = ((ItemViewHolder.HeaderViewHolder) holder).header;
                ListItem2.SectionHeaderItem headerItem = (ListItem2.SectionHeaderItem) item;
                // The caption style is applied on every bind so a recycled header always shows the
                // same style.
                Styles.applyCaptionStyle(header.dateText);
                TextView dateText = header.dateText;
                Context context = header.getContext();
                String format = ViewUtils.getLocalizedString(context, "user_account_order_created_at");
                // The localized string is used as a format pattern with one argument, the order's
                // localized creation date; if the string is missing, the empty pattern yields
                // empty text.
                String text = String.format(format == null ? "" : format, Arrays.copyOf(new Object[]{DateFormatter.formatDateLocalized(headerItem.order.createdAt)}, 1));
                ViewUtils.setText(dateText, text);
            }
        } else if (holder instanceof ItemViewHolder.FeeViewHolder) {
            if (item instanceof ListItem2.FeeItem) {
                FeeView fee = ((ItemViewHolder.FeeViewHolder) holder).fee;
                // The view is reset and then both texts are cleared, since a FeeItem carries
                // nothing to show.
                fee.reset();
                fee.title.setText(null);
                fee.value.setText(null);
            }
        } else if (holder instanceof ItemViewHolder.TotalPriceViewHolder) {
            if (item instanceof ListItem2.TotalPriceItem) {
                TotalPriceView totalPrice = ((ItemViewHolder.TotalPriceViewHolder) holder).totalPrice;
                totalPrice.reset();
                // Shows the wrapped order's price formatted by Styles.formatPrice.
                totalPrice.price.setText(Styles.formatPrice(((ListItem2.TotalPriceItem) item).order.price));
            }
        } else if (holder instanceof ItemViewHolder.TicketOrderViewHolder && item instanceof ListItem2.CellItem) {
            ItemViewHolder.TicketOrderViewHolder cell = (ItemViewHolder.TicketOrderViewHolder) holder;
            ListItem2.CellItem cellItem = (ListItem2.CellItem) item;
            Context c = cell.view.getContext();

            // The tag is reset on every bind, so a recycled holder reports the item now at this
            // position when onClick reads it back.
            cell.container.setTag(cellItem);
            cell.container.setOnClickListener(cell);

            List<TicketOrderItem> orderItems = cellItem.order.items;
            // Title and subtitle come from the first order item's orderable; with no items or a
            // null orderable the rest of this block is skipped and none of these views is written
            // during the bind.
            TicketOrderItem first = orderItems.isEmpty() ? null : orderItems.get(0);
            TicketOrderable orderable = first != null ? first.orderable : null;
            if (orderable != null) {

                ViewUtils.setText(cell.title, orderable.title);
                ViewUtils.setText(cell.subtitle, orderable.subtitle);

                TextView textView = cell.quantity;
                TicketOrder ticketOrder = cellItem.order;
                Context context = cell.itemView.getContext();
                // The quantity shown is the number of entries in order.items, e.g. three items
                // give the label followed by ": 3".
                textView.setText(ViewUtils.getLocalizedString(context, "ticket_order_quantity") + ": " + ticketOrder.items.size());
                cell.price.setText(Styles.formatPrice(cellItem.order.price));

                // Old badges are removed first so recycling does not stack tags; at most one tag
                // is added per bind.
                cell.badges.removeAllViews();

                Tag tag = cellItem.order.getStatusTag(c);
                if (tag != null) {
                    TagView tagView = new TagView(c, null, 0, 6);
                    tagView.bindTag(tag, c);
                    tagView.applyCompactStyle();

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A 1dp bottom margin is converted to pixels for the current screen density.
                    layoutParams.bottomMargin = (int) ViewUtils.dpToPx(c, 1.0f);
                    tagView.setLayoutParams(layoutParams);

                    cell.badges.addView(tagView);
                }

            }
        }
    }

    /**
     * Common base that keeps the row's root view, which the cell binding uses to obtain a Context.
     */
    public abstract static class ItemViewHolder extends RecyclerView.ViewHolder {

        public final View view;

        public ItemViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public static final class DividerViewHolder extends ItemViewHolder implements SkipItemDecoration.SkippedViewHolder {

            public final DividerView divider;

            public DividerViewHolder(DividerView view) {
                super(view);
                this.divider = view;
            }
        }

        public static final class HeaderViewHolder extends ItemViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final SectionHeaderView header;

            public HeaderViewHolder(SectionHeaderView view) {
                super(view);
                this.header = view;
            }
        }

        public static final class FeeViewHolder extends ItemViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final FeeView fee;

            public FeeViewHolder(FeeView view) {
                super(view);
                this.fee = view;
            }
        }

        public static final class TotalPriceViewHolder extends ItemViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final TotalPriceView totalPrice;

            public TotalPriceViewHolder(TotalPriceView view) {
                super(view);
                this.totalPrice = view;
            }
        }


        /**
         * Holder for an order cell. It finds its subviews once at construction and serves as the
         * container's click listener.
         */
        public static final class TicketOrderViewHolder extends ItemViewHolder implements View.OnClickListener {

            public final View container;

            public final TextView title;

            public final TextView subtitle;

            public final TextView quantity;

            public final TextView price;

            public final LinearLayout badges;

            public final TicketOrderListener listener;

            public TicketOrderViewHolder(View view, TicketOrderListener listener) {
                super(view);
                this.listener = listener;

                // Each subview is looked up by id in the ticket_order_list_cell layout once per
                // holder, so binding needs no further lookups.
                View view1 = view.findViewById(R.id.ticket_order_list_cell_container);
                this.container = view1;
                view1 = view.findViewById(R.id.ticket_order_list_cell_title);
                this.title = (TextView)view1;
                view1 = view.findViewById(R.id.ticket_order_list_cell_subtitle);
                this.subtitle = (TextView)view1;
                view1 = view.findViewById(R.id.ticket_order_list_cell_quantity);
                this.quantity = (TextView)view1;
                view1 = view.findViewById(R.id.ticket_order_list_cell_price);
                this.price = (TextView)view1;
                view1 = view.findViewById(R.id.ticket_order_list_cell_badges);
                this.badges = (LinearLayout)view1;
            }

            @Override
            public void onClick(View v) {
                // A null view or a tag that is not a CellItem ends the click without calling the
                // listener.
                Object obj = v != null ? v.getTag() : null;
                ListItem2.CellItem cellItem = obj instanceof ListItem2.CellItem ? (ListItem2.CellItem)obj : null;
                if (cellItem == null) {
                    return;
                }
                listener.onTicketOrderSelected(cellItem.order);
            }
        }
    }
}

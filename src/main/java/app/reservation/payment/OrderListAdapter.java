/*
 * Renders a flat list of PaymentItem rows for reservation orders in a RecyclerView, with one
 * holder class per item kind. getItemViewType maps each item subclass to a number from 0 to 4.
 * onCreateViewHolder turns that number back into a holder built from a custom cell view or the
 * ticket order layout. onBindViewHolder fills a holder only when the holder's class and the item's
 * class agree. Taps on a reservation cell go through its holder to the OrderDetailListener given
 * to the adapter. Spacing, fee and total holders implement SkipItemDecoration.SkippedViewHolder so
 * the list's decoration can tell them from header and cell rows.
 */
package app.reservation.payment;

import app.callbacks.StringUtil;
import app.questionnaire.ViewUtils;
import app.reservation.PriceFormatter;
import app.reservation.payment.OrderListAdapter.OrderViewHolder.DateViewHolder;
import app.reservation.payment.OrderListAdapter.OrderViewHolder.PlaceholderViewHolder;
import app.reservation.payment.OrderListAdapter.OrderViewHolder.ReservationViewHolder;
import app.reservation.payment.OrderListAdapter.OrderViewHolder.StatusViewHolder;
import app.reservation.payment.OrderListAdapter.OrderViewHolder.SummaryViewHolder;
import app.ui.SkipItemDecoration;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.ReservationOrderable;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.view.TagView;

import cells.DividerView;
import cells.FeeView;
import cells.SectionHeaderView;
import cells.TotalPriceView;
import app.utils.DateFormatter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import jp.co.renvibex.rsr.RSR.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import unnamed.ItemTypeHelper;
import app.settings.BindingInflater;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * The adapter never calls any notify method, so later edits to the list are not announced to the
 * RecyclerView; the fragment installs a new adapter on every reload instead.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {

    /**
     * Row models in display order: position n in the RecyclerView is items.get(n), for view type,
     * creation and binding alike.
     */
    public final List<PaymentItem> items;
    /**
     * Handed to every ReservationViewHolder this adapter creates, so taps on any cell reach the
     * same listener.
     */
    public final OrderDetailListener listener;

    /**
     * Base holder that keeps the row's root view; each subclass wraps one row kind and exposes the
     * views onBindViewHolder writes to.
     */
    public abstract static class OrderViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;

        public OrderViewHolder(View view, DefaultConstructorMarker marker) {
            super(view);
            this.rootView = view;
        }

        /**
         * Holder for one reservation order cell inflated from the ticket order list layout. It is
         * its own click listener, so a tap can reach the listener stored at construction without
         * going back through the adapter.
         */
        public static final class ReservationViewHolder extends OrderViewHolder implements View.OnClickListener {
            public final OrderDetailListener listener;
            public final View merchContainer;
            public final TextView reservationText;
            public final TextView titleText;
            public final TextView subtitleText;
            public final TextView quantityText;
            public final TextView priceText;
            public final LinearLayout badgesLayout;

            /**
             * Looks up the seven child views once, so binding never searches the hierarchy again.
             * Each lookup throws if the layout lacks that id, and the casts require those ids to
             * name a TextView or a LinearLayout.
             */
            public ReservationViewHolder(View view, OrderDetailListener listener) {
                super(view, null);
                Intrinsics.checkNotNullParameter(listener, "listener");
                this.listener = listener;

                View findViewById = view.findViewById(R.id.merch_order_list_item_container);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.m\u2026rder_list_item_container)");
                this.merchContainer = findViewById;
                View findViewById2 = view.findViewById(R.id.reservation_order_list_cell_reservation);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.r\u2026er_list_cell_reservation)");
                this.reservationText = (TextView) findViewById2;
                View findViewById3 = view.findViewById(R.id.reservation_order_list_cell_title);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.r\u2026on_order_list_cell_title)");
                this.titleText = (TextView) findViewById3;
                View findViewById4 = view.findViewById(R.id.reservation_order_list_cell_subtitle);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.r\u2026order_list_cell_subtitle)");
                this.subtitleText = (TextView) findViewById4;
                View findViewById5 = view.findViewById(R.id.reservation_order_list_cell_quantity);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.r\u2026order_list_cell_quantity)");
                this.quantityText = (TextView) findViewById5;
                View findViewById6 = view.findViewById(R.id.reservation_order_list_cell_price);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.r\u2026on_order_list_cell_price)");
                this.priceText = (TextView) findViewById6;
                View findViewById7 = view.findViewById(R.id.reservation_order_list_cell_badges);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.r\u2026n_order_list_cell_badges)");
                this.badgesLayout = (LinearLayout) findViewById7;
            }

            /**
             * Reads the order from the clicked view's tag, which onBindViewHolder sets to the
             * bound Cell. A null view, or a tag of any other type, returns early and the listener
             * is not called.
             */
            @Override
            public void onClick(View v) {
                Object tag = v == null ? null : v.getTag();
                if ((tag instanceof PaymentItem.Cell ? (PaymentItem.Cell) tag : null) == null) {
                    return;
                }
                this.listener.showOrderDetail(((PaymentItem.Cell) tag).order);
            }
        }

        /**
         * Total price row, one per order group, and one of the rows the divider decoration skips.
         */
        public static final class SummaryViewHolder extends OrderViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final TotalPriceView summaryView;

            public SummaryViewHolder(TotalPriceView summaryView) {
                super(summaryView, null);
                this.summaryView = summaryView;
            }
        }

        /**
         * Fee row holder; its view is bound and then cleared on every bind, see the Fee branch of
         * onBindViewHolder.
         */
        public static final class StatusViewHolder extends OrderViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final FeeView contentView;

            public StatusViewHolder(FeeView contentView) {
                super(contentView, null);
                this.contentView = contentView;
            }
        }

        /**
         * Header row showing an order's creation date; unlike the other custom-view holders it is
         * not a SkippedViewHolder, so it keeps its divider.
         */
        public static final class DateViewHolder extends OrderViewHolder {
            public final SectionHeaderView dateView;

            public DateViewHolder(SectionHeaderView dateView) {
                super(dateView, null);
                this.dateView = dateView;
            }
        }

        /**
         * Spacer row, which the fragment places at the top of the list and after each order's
         * group.
         */
        public static final class PlaceholderViewHolder extends OrderViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final DividerView placeholderView;

            public PlaceholderViewHolder(DividerView placeholderView) {
                super(placeholderView, null);
                this.placeholderView = placeholderView;
            }
        }
    }

    /**
     * The unchecked cast only widens the generic type for reading; the adapter keeps the very list
     * object the caller passed.
     */
    public OrderListAdapter(List<? extends PaymentItem> items, OrderDetailListener listener) {
        this.items = (List<PaymentItem>) items;
        this.listener = listener;
    }

    /**
     * Looks in StringUtil.values() for the first entry whose ItemTypeHelper.ordinal equals
     * viewTypeValue, then switches on that ordinal. Because the match has the same ordinal, the
     * switch in effect uses viewTypeValue itself, but a number with no matching entry throws
     * NoSuchElementException before the switch.
     */
    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeValue) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        ViewUtils.getStore(context);
        Objects.requireNonNull(StringUtil.INSTANCE);
        int[] array = StringUtil.values();
        // itemTypeValue serves first as the array index and, once a match is found, is overwritten
        // with the matching element.
        int itemTypeValue = 0;
        int length = array.length;
        while (true) {
            if (itemTypeValue >= length) {
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
            int i = array[itemTypeValue];
            itemTypeValue++;
            if (ItemTypeHelper.ordinal(i) == viewTypeValue) {
                itemTypeValue = i;
                break;
            }
        }
        // The cases must stay aligned with getItemViewType. For example, a Cell reports 2, the
        // matching entry has ordinal 2, and case 2 inflates the ticket order cell layout.
        switch (ItemTypeHelper.ordinal(itemTypeValue)) {
            case 0:
                Context context2 = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "parent.context");
                return new PlaceholderViewHolder(new DividerView(context2, null, 0, 6));
            case 1:
                Context context3 = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "parent.context");
                return new DateViewHolder(new SectionHeaderView(context3, null, 0, 6));
            case 2:
                // Only the reservation cell comes from an XML layout; the other four row kinds are
                // custom views built in code.
                View view = BindingInflater.inflate(parent, R.layout.ticket_order_list_cell);
                return new ReservationViewHolder(view, this.listener);
            case 3:
                Context context4 = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "parent.context");
                return new StatusViewHolder(new FeeView(context4, null, 0, 6));
            case 4:
                Context context5 = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "parent.context");
                return new SummaryViewHolder(new TotalPriceView(context5, null, 0, 6));
            // Reached only if a matching entry exists but its ordinal lies outside 0 to 4.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each branch checks both the holder class and the item class. If they disagree, nothing is
     * written and the holder keeps whatever an earlier bind left in it.
     */
    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PaymentItem item = this.items.get(position);
        if (holder instanceof PlaceholderViewHolder) {
            if (item instanceof PaymentItem.Space) {
                ((PlaceholderViewHolder) holder).placeholderView.bind();
            }
        } else if (holder instanceof DateViewHolder) {
            // Builds the header from the localized format string with one argument, the localized
            // creation date. A missing format string becomes an empty pattern, and a missing
            // creation date passes null as the argument.
            if (item instanceof PaymentItem.SectionHeader) {
                SectionHeaderView sectionHeaderView = ((DateViewHolder) holder).dateView;
                PaymentItem.SectionHeader sectionItem = (PaymentItem.SectionHeader) item;
                Objects.requireNonNull(sectionHeaderView);
                Intrinsics.checkNotNullParameter(sectionItem, "item");
                PriceFormatter.applyHeaderStyle(sectionHeaderView.dateText);
                TextView textView = sectionHeaderView.dateText;
                Context context = sectionHeaderView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                String format = ViewUtils.localizedString(context, "user_account_order_created_at");
                if (format == null) {
                    format = "";
                }
                Object[] objArr = new Object[1];
                Date date = sectionItem.order.createdAt;
                objArr[0] = date != null ? DateFormatter.formatDateLocalized(date) : null;
                String format2 = String.format(format, Arrays.copyOf(objArr, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                ViewUtils.setTextOrHide(textView, format2);
            }
        } else if (holder instanceof ReservationViewHolder) {
            if (item instanceof PaymentItem.Cell) {
                ReservationViewHolder reservationViewHolder = (ReservationViewHolder) holder;
                PaymentItem.Cell cellItem = (PaymentItem.Cell) item;
                Intrinsics.checkNotNullParameter(cellItem, "item");
                Context context2 = reservationViewHolder.rootView.getContext();
                // The tag carries the Cell so onClick can recover the order. It is rewritten on
                // every bind because a recycled holder may have shown a different order before.
                reservationViewHolder.merchContainer.setTag(cellItem);
                reservationViewHolder.merchContainer.setOnClickListener(reservationViewHolder);
                ReservationOrderable orderItem = cellItem.order.orderable;
                // The text fields and badges are written only when the order has an orderable.
                if (orderItem != null) {
                    TextView textView2 = reservationViewHolder.reservationText;
                    Reservation reservation = orderItem.reservation;
                    ViewUtils.setTextOrHide(textView2, reservation == null ? null : reservation.title);
                    ViewUtils.setTextOrHide(reservationViewHolder.titleText, orderItem.title);
                    ViewUtils.setTextOrHide(reservationViewHolder.subtitleText, orderItem.subtitle);
                    TextView textView3 = reservationViewHolder.quantityText;
                    ReservationOrder reservationOrder = cellItem.order;
                    Context context3 = reservationViewHolder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");
                    Objects.requireNonNull(reservationOrder);
                    String format3 = ViewUtils.localizedString(context3, "reservation_order_quantity");
                    // Joins the localized label, a colon and the raw quantity; for example a label
                    // of Quantity with quantity 2 gives "Quantity: 2".
                    textView3.setText(format3 + ": " + reservationOrder.quantity);
                    TextView textView4 = reservationViewHolder.priceText;
                    Integer num = cellItem.order.price;
                    // A null price leaves the text null. A price of 0 is still formatted here, but
                    // the visibility step below hides it.
                    textView4.setText(num == null ? null : PriceFormatter.formatPrice(num.intValue()));
                    Integer price = cellItem.order.price;
                    // The price is hidden when
                    // it is null or 0, and any non-zero price is shown.
                    reservationViewHolder.priceText.setVisibility(((price == null ? 0 : price.intValue()) == 0) ? View.GONE : View.VISIBLE);
                    // Clearing first stops a recycled holder from piling up badges from earlier
                    // binds; at most one badge is added below.
                    reservationViewHolder.badgesLayout.removeAllViews();
                    ReservationOrder reservationOrder2 = cellItem.order;
                    Intrinsics.checkNotNullExpressionValue(context2, "c");
                    Objects.requireNonNull(reservationOrder2);
                    Tag tag = null;
                    String label;
                    // Status badge; the localized label falls back to the key
                    switch (reservationOrder2.status.ordinal()) {
                        case 3:
                            label = ViewUtils.localizedString(context2, "canceled");
                            tag = new Tag(0, 1, Integer.valueOf(0), label == null ? "canceled" : label, "canceled", null, null, 96);
                            break;
                        case 5:
                            label = ViewUtils.localizedString(context2, "lose");
                            tag = new Tag(0, 1, Integer.valueOf(0), label == null ? "lose" : label, "lose", null, null, 96);
                            break;
                        case 6:
                            label = ViewUtils.localizedString(context2, "applied");
                            tag = new Tag(0, 1, Integer.valueOf(0), label == null ? "applied" : label, "applied", null, null, 96);
                            break;
                        case 11:
                            // Ordinal 11 splits on isExpired: an expired order gets the expired
                            // badge instead of waiting_for_payment.
                            if (!reservationOrder2.isExpired()) {
                                label = ViewUtils.localizedString(context2, "waiting_for_payment");
                                tag = new Tag(0, 1, Integer.valueOf(0), label == null ? "waiting_for_payment" : label, "waiting_for_payment", null, null, 96);
                                break;
                            } else {
                                label = ViewUtils.localizedString(context2, "expired");
                                tag = new Tag(0, 1, Integer.valueOf(0), label == null ? "expired" : label, "expired", null, null, 96);
                                break;
                            }
                        case 12:
                            label = ViewUtils.localizedString(context2, "payment_processing");
                            tag = new Tag(0, 1, Integer.valueOf(0), label == null ? "payment_processing" : label, "payment_processing", null, null, 96);
                            break;
                    }
                    if (tag != null) {
                        // A new badge view is built on each bind, filled from the Tag and given
                        // the compact style before it is added.
                        TagView tagView = new TagView(context2, null, 0, 6);
                        tagView.bindTag(tag, context2);
                        tagView.applyCompactStyle();
                        // The 1dp bottom margin separates stacked
                        // badges.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // dpToPx scales 1dp to the screen density, and the int cast drops any
                        // fraction.
                        lp.bottomMargin = (int) ViewUtils.dpToPx(context2, 1.0f);
                        tagView.setLayoutParams(lp);
                        reservationViewHolder.badgesLayout.addView(tagView);
                    }
                }
            }
        } else if (holder instanceof StatusViewHolder) {
            // The fee row takes nothing from its item: after the view's own bind, both the label
            // and the value text are set to null.
            if (item instanceof PaymentItem.Fee) {
                FeeView feeView = ((StatusViewHolder) holder).contentView;
                Objects.requireNonNull(feeView);
                Intrinsics.checkNotNullParameter((PaymentItem.Fee) item, "item");
                feeView.bind();
                feeView.labelText.setText(null);
                feeView.valueText.setText(null);
            }
        } else if ((holder instanceof SummaryViewHolder) && (item instanceof PaymentItem.TotalPrice)) {
            TotalPriceView totalPriceView = ((SummaryViewHolder) holder).summaryView;
            Objects.requireNonNull(totalPriceView);
            Intrinsics.checkNotNullParameter((PaymentItem.TotalPrice) item, "item");
            totalPriceView.bind();
            TextView textView5 = totalPriceView.valueText;
            Integer num2 = ((PaymentItem.TotalPrice) item).order.price;
            textView5.setText(num2 != null ? PriceFormatter.formatPrice(num2.intValue()) : null);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Maps each item subclass to the number that onCreateViewHolder resolves: Space 0,
     * SectionHeader 1, Cell 2, Fee 3, TotalPrice 4. An item of any other type throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public int getItemViewType(int position) {
        PaymentItem item = this.items.get(position);
        if (item instanceof PaymentItem.Space) {
            return 0;
        }
        if (item instanceof PaymentItem.SectionHeader) {
            return 1;
        }
        if (item instanceof PaymentItem.Cell) {
            return 2;
        }
        if (item instanceof PaymentItem.Fee) {
            return 3;
        }
        if (item instanceof PaymentItem.TotalPrice) {
            return 4;
        }
        throw new NoWhenBranchMatchedException();
    }
}

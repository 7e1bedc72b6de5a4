/*
 * RecyclerView adapter that shows a list of OrderEditEvent items as the rows of a coin-order
 * payment screen. getItemViewType maps each event subtype to a view type from 0 to 4.
 * onCreateViewHolder inflates the matching layout into one of five holder classes.
 * onBindViewHolder fills a holder only when the event at that position has the subtype the holder
 * expects. Customer and payment-method rows get the shared OrderEditCallback and pass taps to it
 * only while their event is editable.
 */
package app.orderedit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.SkipItemDecoration;

import app.reservation.PriceFormatter;

import app.settings.BindingInflater;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;


import app.analytics.event.ImageViewExtensionsKt;

import unnamed.ItemTypeHelper;
import unnamed.PriceLabelBinder;

import app.questionnaire.ViewUtils;
import kotlin.NoWhenBranchMatchedException;

public class CoinOrderPaymentAdapter extends RecyclerView.Adapter {
    /**
     * Rows in display order; the adapter only reads this list, so item count and view types follow
     * it directly.
     */
    public final List<OrderEditEvent> items;
    /**
     * Handed to the customer and method holders so their click handlers can reach the caller.
     */
    public final OrderEditCallback listener;

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * The marker argument is ignored; every holder below passes null.
         */
        public BaseViewHolder(View view, DefaultConstructorMarker marker) {
            super(view);
        }
    }

    public CoinOrderPaymentAdapter(List<? extends OrderEditEvent> list, OrderEditCallback orderEditCallback) {
        this.items = (List<OrderEditEvent>) list;
        this.listener = orderEditCallback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        OrderEditEvent orderEditEvent = this.items.get(i);
        if (orderEditEvent instanceof OrderEditEvent.Dismiss) {
            i = 0;
        } else if (orderEditEvent instanceof OrderEditEvent.OrderableSelected) {
            i = 1;
        } else if (orderEditEvent instanceof OrderEditEvent.PriceChanged) {
            i = 2;
        } else if (orderEditEvent instanceof OrderEditEvent.CustomerAddressChanged) {
            i = 3;
        } else if (orderEditEvent instanceof OrderEditEvent.PaymentMethodChanged) {
            i = 4;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Resolve the item type whose view type matches the requested one.
        for (int itemType : ItemTypeHelper.values(5)) {
            if (ItemTypeHelper.viewTypeOf(itemType) == i) {
                int viewTypeOf = ItemTypeHelper.viewTypeOf(itemType);
                // Guards the chained ternary below, which would otherwise turn any unexpected
                // value into a method row.
                if (viewTypeOf < 0 || viewTypeOf > 4) {
                    throw new NoWhenBranchMatchedException();
                }
                // View type 0 is the spacer, 1 the orderable, 2 the price, 3 the customer and 4
                // the payment method. Only the customer and method holders receive the listener.
                return viewTypeOf != 0 ? viewTypeOf != 1 ? viewTypeOf != 2 ? viewTypeOf != 3 ? new MethodViewHolder(BindingInflater.inflate(viewGroup, R.layout.coin_order_payment_method), this.listener) : new CustomerViewHolder(BindingInflater.inflate(viewGroup, R.layout.coin_order_payment_customer), this.listener) : new PriceViewHolder(BindingInflater.inflate(viewGroup, R.layout.coin_order_payment_price)) : new OrderableViewHolder(BindingInflater.inflate(viewGroup, R.layout.coin_order_payment_orderable)) : new SpaceViewHolder(BindingInflater.inflate(viewGroup, R.layout.coin_order_payment_space));
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        OrderEditEvent orderEditEvent = this.items.get(i);
        if (viewHolder instanceof SpaceViewHolder) {
            View view = ((SpaceViewHolder) viewHolder).itemView;
            PriceFormatter.hideSpacer(view);
        } else if (viewHolder instanceof OrderableViewHolder) {
            if (orderEditEvent instanceof OrderEditEvent.OrderableSelected) {
                OrderableViewHolder orderableViewHolder = (OrderableViewHolder) viewHolder;
                OrderEditEvent.OrderableSelected orderableSelected = (OrderEditEvent.OrderableSelected) orderEditEvent;
                ViewUtils.bindText(orderableViewHolder.title, orderableSelected.orderable.title);
                ViewUtils.bindText(orderableViewHolder.subtitle, orderableSelected.orderable.subtitle);
                ImageView imageView = orderableViewHolder.icon;
                Context context = ((OrderableViewHolder) viewHolder).itemView.getContext();
                // The icon is always the named image coin_icon, not one taken from the orderable.
                ImageViewExtensionsKt.loadImage(imageView, ViewUtils.getImage(context, "coin_icon"), null, null, null, false, null, 62);
            }
        } else if (viewHolder instanceof PriceViewHolder) {
            if (orderEditEvent instanceof OrderEditEvent.PriceChanged) {
                PriceViewHolder priceViewHolder = (PriceViewHolder) viewHolder;
                OrderEditEvent.PriceChanged priceChanged = (OrderEditEvent.PriceChanged) orderEditEvent;
                priceViewHolder.title.setText(priceChanged.title);
                priceViewHolder.value.setText(PriceFormatter.format(priceChanged.value));
            }
        } else if (viewHolder instanceof CustomerViewHolder) {
            if (orderEditEvent instanceof OrderEditEvent.CustomerAddressChanged) {
                CustomerViewHolder customerViewHolder = (CustomerViewHolder) viewHolder;
                OrderEditEvent.CustomerAddressChanged customerAddressChanged = (OrderEditEvent.CustomerAddressChanged) orderEditEvent;
                Context context2 = customerViewHolder.itemView.getContext();
                PriceLabelBinder.bind(context2, "c", context2, "ticket_order_customer", customerViewHolder.title);
                PriceFormatter.resetView(customerViewHolder.title);
                String userAddress = customerAddressChanged.userAddress;
                // A null address shows the unselected text and calls hideView on the detail. A
                // non-null address shows the address and calls showView.
                if (userAddress == null) {
                    customerViewHolder.detail.setText(ViewUtils.getString(context2, "unselected"));
                    PriceFormatter.hideView(customerViewHolder.detail);
                } else {
                    customerViewHolder.detail.setText(userAddress);
                    PriceFormatter.showView(customerViewHolder.detail);
                }
                // Editable rows show the indicator and make the background clickable, with the
                // holder as listener, so taps reach onConfirm. The return skips the non-editable
                // branch. Non-editable rows clear the listener, so a recycled holder can't keep
                // one from an earlier bind.
                if (customerAddressChanged.editable) {
                    ViewUtils.show(customerViewHolder.indicator);
                    customerViewHolder.background.setOnClickListener(customerViewHolder);
                    return;
                }
                ViewUtils.hide(customerViewHolder.indicator);
                customerViewHolder.background.setOnClickListener(null);
            }
        } else if (!(viewHolder instanceof MethodViewHolder) || !(orderEditEvent instanceof OrderEditEvent.PaymentMethodChanged)) {
        } else {
            MethodViewHolder methodViewHolder = (MethodViewHolder) viewHolder;
            OrderEditEvent.PaymentMethodChanged paymentMethodChanged = (OrderEditEvent.PaymentMethodChanged) orderEditEvent;
            Context context3 = methodViewHolder.itemView.getContext();
            PriceLabelBinder.bind(context3, "c", context3, "coin_order_payment", methodViewHolder.title);
            PriceFormatter.resetView(methodViewHolder.title);
            String method = paymentMethodChanged.method;
            if (method == null) {
                methodViewHolder.detail.setText(ViewUtils.getString(context3, "unselected"));
                // Unlike the customer row, the unselected method detail is also reset before it is
                // hidden.
                PriceFormatter.resetView(methodViewHolder.detail);
                PriceFormatter.hideView(methodViewHolder.detail);
            } else {
                methodViewHolder.detail.setText(method);
                PriceFormatter.showView(methodViewHolder.detail);
            }
            // Same pattern as the customer row, but taps on an editable method row lead to
            // onCancel on the callback.
            if (paymentMethodChanged.editable) {
                ViewUtils.show(methodViewHolder.indicator);
                methodViewHolder.background.setOnClickListener(methodViewHolder);
                return;
            }
            ViewUtils.hide(methodViewHolder.indicator);
            methodViewHolder.background.setOnClickListener(null);
        }
    }

    /**
     * Row with no bound data. Like the orderable row, it implements
     * SkipItemDecoration.SkippedViewHolder; the price, customer and method rows do not.
     */
    public static final class SpaceViewHolder extends BaseViewHolder implements SkipItemDecoration.SkippedViewHolder {
        public SpaceViewHolder(View view) {
            super(view, null);
        }
    }

    public static final class OrderableViewHolder extends BaseViewHolder implements SkipItemDecoration.SkippedViewHolder {
        public final ImageView icon;
        public final TextView subtitle;
        public final TextView title;

        /**
         * Views are looked up once here so binding doesn't repeat findViewById. The casts assume
         * these ids point at an ImageView and two TextViews in the inflated layout.
         */
        public OrderableViewHolder(View view) {
            super(view, null);
            View findViewById = view.findViewById(R.id.coin_order_payment_orderable_icon);
            this.icon = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.coin_order_payment_orderable_title);
            this.title = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.coin_order_payment_orderable_subtitle);
            this.subtitle = (TextView) findViewById3;
        }
    }

    public static final class PriceViewHolder extends BaseViewHolder {
        public final TextView title;
        public final TextView value;

        public PriceViewHolder(View view) {
            super(view, null);
            View findViewById = view.findViewById(R.id.coin_order_payment_price_title);
            this.title = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.coin_order_payment_price_value);
            this.value = (TextView) findViewById2;
        }
    }

    /**
     * The holder is its own click listener. onBindViewHolder attaches it to background only when
     * the row is editable.
     */
    public static final class CustomerViewHolder extends BaseViewHolder implements View.OnClickListener {
        public final View background;
        public final TextView detail;
        public final ImageView indicator;
        public final OrderEditCallback listener;
        public final TextView title;

        public CustomerViewHolder(View view, OrderEditCallback orderEditCallback) {
            super(view, null);
            this.listener = orderEditCallback;
            View findViewById = view.findViewById(R.id.coin_order_payment_customer_title);
            this.title = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.coin_order_payment_customer_detail);
            this.detail = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.coin_order_payment_customer_indicator);
            this.indicator = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.coin_order_payment_customer_bg);
            this.background = findViewById4;
        }

        @Override
        public void onClick(View view) {
            // Every tap calls onConfirm; the clicked view is not used.
            this.listener.onConfirm();
        }
    }

    public static final class MethodViewHolder extends BaseViewHolder implements View.OnClickListener {
        public final View background;
        public final TextView detail;
        public final ImageView indicator;
        public final OrderEditCallback listener;
        public final TextView title;

        /**
         * Holds the same four views as the customer row, looked up under the method layout's ids.
         */
        public MethodViewHolder(View view, OrderEditCallback orderEditCallback) {
            super(view, null);
            this.listener = orderEditCallback;
            View findViewById = view.findViewById(R.id.coin_order_payment_method_title);
            this.title = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.coin_order_payment_method_detail);
            this.detail = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.coin_order_payment_method_indicator);
            this.indicator = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.coin_order_payment_method_bg);
            this.background = findViewById4;
        }

        @Override
        public void onClick(View view) {
            // Every tap calls onCancel; the clicked view is not used.
            this.listener.onCancel();
        }
    }
}

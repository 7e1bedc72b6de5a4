/*
 * Holds the child views of the payment list rows for a RecyclerView: an abstract base with nested
 * holders. Each holder finds its child views by id once in its constructor and keeps them in
 * public final fields. The Kotlin checks after each lookup throw as soon as the given view lacks
 * an expected id, so each holder needs a view with the matching layout. The customer, payment
 * method and quantity holders also take a PaymentRowListener and forward taps to it from onClick.
 */
package app.reservation.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.SkipItemDecoration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import jp.co.renvibex.rsr.RSR.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Looks up no child views. It only carries the SkipItemDecoration.SkippedViewHolder interface,
     * which it implements without adding members.
     */
    public static final class Blank extends PaymentViewHolder implements SkipItemDecoration.SkippedViewHolder {
        public Blank(View view) {
            super(view, null);
        }
    }

    public static final class CustomerViewHolder extends PaymentViewHolder implements View.OnClickListener {
        public final View background;
        public final TextView detail;
        public final PaymentRowListener listener;
        public final ImageView indicator;
        public final TextView title;

        public CustomerViewHolder(View view, PaymentRowListener paymentRowListener) {
            super(view, null);
            // The listener is checked before any lookup, so a null listener throws before the view
            // is touched.
            Intrinsics.checkNotNullParameter(paymentRowListener, "listener");
            this.listener = paymentRowListener;
            View findViewById = view.findViewById(R.id.reservation_order_payment_customer_title);
            // The message literal only labels the exception raised when findViewById returns null
            // for this id.
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.r…r_payment_customer_title)");
            // A view that has this id but is of another type fails this cast with
            // ClassCastException.
            this.title = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.reservation_order_payment_customer_detail);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.r…_payment_customer_detail)");
            this.detail = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.reservation_order_payment_customer_indicator);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.r…yment_customer_indicator)");
            this.indicator = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.reservation_order_payment_customer_bg);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.r…rder_payment_customer_bg)");
            // Kept as a plain View, so any view type works for the background id.
            this.background = findViewById4;
        }

        /**
         * The constructor does not register this holder, so onClick runs only after it is set as
         * some view's click listener. The clicked view is ignored, and every tap reports the
         * customer row.
         */
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.listener.onCustomerClicked();
        }
    }

    public static final class InfoViewHolder extends PaymentViewHolder {
        public final TextView detail;
        public final TextView title;

        public InfoViewHolder(View view) {
            super(view, null);
            // Keeps only a title and a detail and takes no listener, so this holder handles no
            // taps.
            View findViewById = view.findViewById(R.id.reservation_order_payment_info_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.r…order_payment_info_title)");
            this.title = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.reservation_order_payment_info_detail);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.r…rder_payment_info_detail)");
            this.detail = (TextView) findViewById2;
        }
    }

    public static final class OrderableViewHolder extends PaymentViewHolder {
        public final TextView extraSubtitle;
        public final ImageView icon;
        public final TextView subtitle;
        public final TextView title;

        public OrderableViewHolder(View view) {
            super(view, null);
            // Finds four views and takes no listener, so this holder has no click handling either.
            View findViewById = view.findViewById(R.id.reservation_order_payment_orderable_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.r…r_payment_orderable_icon)");
            this.icon = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.reservation_order_payment_orderable_title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.r…_payment_orderable_title)");
            this.title = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.reservation_order_payment_orderable_subtitle);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.r…yment_orderable_subtitle)");
            this.subtitle = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.reservation_order_payment_orderable_extra_subtitle);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.r…_orderable_extra_subtitle)");
            this.extraSubtitle = (TextView) findViewById4;
        }
    }

    /**
     * Built the same way as CustomerViewHolder, but with the payment method ids and no layout type
     * beyond View for the background.
     */
    public static final class PaymentMethodViewHolder extends PaymentViewHolder implements View.OnClickListener {
        public final View background;
        public final TextView detail;
        public final PaymentRowListener listener;
        public final ImageView indicator;
        public final TextView title;

        public PaymentMethodViewHolder(View view, PaymentRowListener paymentRowListener) {
            super(view, null);
            // As in the customer holder, the listener is checked before any view lookup.
            Intrinsics.checkNotNullParameter(paymentRowListener, "listener");
            this.listener = paymentRowListener;
            View findViewById = view.findViewById(R.id.reservation_order_payment_method_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.r…der_payment_method_title)");
            this.title = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.reservation_order_payment_method_detail);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.r…er_payment_method_detail)");
            this.detail = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.reservation_order_payment_method_indicator);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.r…payment_method_indicator)");
            this.indicator = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.reservation_order_payment_method_bg);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.r…_order_payment_method_bg)");
            this.background = findViewById4;
        }

        /**
         * Reports a payment method tap regardless of which view was clicked.
         */
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.listener.onPaymentMethodClicked();
        }
    }

    public static final class PriceViewHolder extends PaymentViewHolder {
        public final TextView title;
        public final TextView value;

        public PriceViewHolder(View view) {
            super(view, null);
            View findViewById = view.findViewById(R.id.reservation_order_payment_price_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.r…rder_payment_price_title)");
            this.title = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.reservation_order_payment_price_value);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.r…rder_payment_price_value)");
            this.value = (TextView) findViewById2;
        }
    }

    /**
     * One listener serves both buttons. onClick tells them apart by view id and gets the row from
     * the view's tag.
     */
    public static final class QuantityViewHolder extends PaymentViewHolder implements View.OnClickListener {
        public final TextView count;
        public final ImageView minusButton;
        public final ImageView plusButton;
        public final PaymentRowListener listener;
        public final TextView title;

        public QuantityViewHolder(View view, PaymentRowListener paymentRowListener) {
            super(view, null);
            Intrinsics.checkNotNullParameter(paymentRowListener, "listener");
            this.listener = paymentRowListener;
            View findViewById = view.findViewById(R.id.reservation_order_payment_quantity_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.r…r_payment_quantity_title)");
            this.title = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.reservation_order_payment_quantity_count);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.r…r_payment_quantity_count)");
            this.count = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.reservation_order_payment_quantity_minus);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.r…r_payment_quantity_minus)");
            this.minusButton = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.reservation_order_payment_quantity_plus);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.r…er_payment_quantity_plus)");
            this.plusButton = (ImageView) findViewById4;
        }

        /**
         * The clicked view must carry its PaymentRow.Quantity as tag. A null view, a missing tag
         * or a tag of any other type ends the call with nothing reported.
         */
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            Object tag;
            Object obj = null;
            if (view == null) {
                tag = null;
            } else {
                tag = view.getTag();
            }
            if (tag instanceof PaymentRow.Quantity) {
                obj = tag;
            }
            PaymentRow.Quantity quantity = (PaymentRow.Quantity) obj;
            if (quantity != null) {
                // Reached only with a non-null view, since a Quantity tag can only come from one.
                // For example, a tapped minus button tagged with Quantity(t, 2, true, true) calls
                // onMinusClicked with that row.
                int id = view.getId();
                // Only the minus and plus ids dispatch. A tap on any other view carrying a
                // Quantity tag is ignored.
                if (id == R.id.reservation_order_payment_quantity_minus) {
                    this.listener.onMinusClicked(quantity);
                } else if (id == R.id.reservation_order_payment_quantity_plus) {
                    this.listener.onPlusClicked(quantity);
                }
            }
        }
    }

    /**
     * The marker argument is ignored, and every nested holder passes null. Only the view is handed
     * to RecyclerView.ViewHolder.
     */
    public PaymentViewHolder(View view, DefaultConstructorMarker defaultConstructorMarker) {
        super(view);
    }
}

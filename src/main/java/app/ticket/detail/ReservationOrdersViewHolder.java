/*
 * Holds the child views for each row type of the reservation-orders list. Each holder looks up its
 * TextViews once in its constructor, so binding code can set text without repeated lookups. Every
 * lookup is checked with Intrinsics.checkNotNullExpressionValue, so a layout missing an expected
 * id fails with an exception when the holder is built, not later at bind time. The header,
 * empty-message and section holders are tagged with SkipItemDecoration.SkippedViewHolder;
 * ReservationItemViewHolder is the only holder here without that tag.
 */
package app.ticket.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import kotlin.jvm.internal.Intrinsics;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ReservationOrdersViewHolder extends RecyclerView.ViewHolder {

    public final static class HeaderViewHolder2 extends ReservationOrdersViewHolder implements SkipItemDecoration.SkippedViewHolder {

        public final TextView titleView;

        public HeaderViewHolder2(View view) {
            super(view, null);

            // The id must exist in the inflated layout, or the check on the next step throws.
            View findViewById = view.findViewById(R.id.ticket_reservation_orders_header_title);

            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t…tion_orders_header_title)");

            this.titleView = (TextView) findViewById;
        }

    }

    public final static class NoMessageViewHolder extends ReservationOrdersViewHolder implements SkipItemDecoration.SkippedViewHolder {

        public final HtmlTextHost simpleHtmlable;

        public final TextView messageView;

        public NoMessageViewHolder(View view, HtmlTextHost simpleHtmlable) {
            super(view, null);

            // The HtmlTextHost must be non-null and is checked before any view lookup happens.
            Intrinsics.checkNotNullParameter(simpleHtmlable, "simpleHtmlable");
            this.simpleHtmlable = simpleHtmlable;

            View findViewById = view.findViewById(R.id.ticket_reservation_orders_no_message_text);

            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t…n_orders_no_message_text)");

            this.messageView = (TextView) findViewById;
        }
    }

    public final static class ReservationItemViewHolder extends ReservationOrdersViewHolder  {

        /**
         * Shadows the base ViewHolder's itemView field with the same view object passed to super.
         */
        public final View itemView;
        public final TextView titleView;
        public final TextView detailView;

        public ReservationItemViewHolder(View view) {
            super(view, null);

            this.itemView = view;

            View findViewById = view.findViewById(R.id.ticket_reservation_orders_item_title);

            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t…vation_orders_item_title)");

            this.titleView = (TextView) findViewById;

            // Both the title and the detail view must be present; if either is missing,
            // construction fails before the holder is usable.
            View findViewById2 = view.findViewById(R.id.ticket_reservation_orders_item_detail);

            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.t…ation_orders_item_detail)");

            this.detailView = (TextView) findViewById2;
        }
    }

    public final static class ReservationSectionViewHolder extends ReservationOrdersViewHolder implements SkipItemDecoration.SkippedViewHolder {

        public final TextView titleView;

        public ReservationSectionViewHolder(View view) {
            super(view, null);

            View findViewById = view.findViewById(R.id.ticket_reservation_orders_section_header_title);

            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t…ers_section_header_title)");

            this.titleView = (TextView) findViewById;
        }
    }

    /**
     * Every subclass passes null for the marker. Only the view reaches RecyclerView.ViewHolder,
     * which throws if the view is null.
     */
    public ReservationOrdersViewHolder(View view, DefaultConstructorMarker marker) {
        super(view);
    }
}

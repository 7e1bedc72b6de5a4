/*
 * Holds the views for the three kinds of date-list rows, so an adapter can bind them without
 * repeated lookups. Each holder finds its child views once in its constructor and keeps them in
 * final fields. A missing view id therefore fails with an exception at construction rather than at
 * bind time. The customer-date holder also acts as its row's click listener: it reads the clicked
 * view's tag back as a DateListItem.CustomerDate and reports that row's customer and date to an
 * OnDateSelectedListener, which ReservationDatesFragment implements.
 */
package app.reservation2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.artist.ArtistDetailItemView;
import app.ui.HtmlTextHost;
import jp.co.renvibex.rsr.RSR.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DateListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared base constructor; the marker is ignored and the view goes straight to
     * RecyclerView.ViewHolder.
     */
    public DateListViewHolder(View v, DefaultConstructorMarker marker) {
        super(v);
    }

    public static final class HeaderViewHolder extends DateListViewHolder {
        /**
         * Host used when binding HTML into descriptionView; the constructor requires it to be
         * non-null.
         */
        public final HtmlTextHost htmlable;
        public final TextView descriptionView;

        public HeaderViewHolder(View view, HtmlTextHost simpleHtmlable) {
            super(view, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(simpleHtmlable, "simpleHtmlable");
            this.htmlable = simpleHtmlable;
            View found = view.findViewById(R.id.reservation_dates_header_description);
            // Throws at construction if the layout lacks the description view, rather than leaving
            // a null field.
            Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.r\u2026dates_header_description)");
            descriptionView = (TextView)found;
        }
    }

    public static final class TicketHeaderViewHolder extends DateListViewHolder {
        public final ArtistDetailItemView ticketView;

        public TicketHeaderViewHolder(ArtistDetailItemView ticketView) {
            // The custom view is itself the row's root, so no child lookup is needed.
            super(ticketView, (DefaultConstructorMarker)null);
            this.ticketView = ticketView;
        }
    }

    public static final class CustomerDateViewHolder extends DateListViewHolder implements View.OnClickListener {
        public final View itemView;
        public final OnDateSelectedListener listener;
        public final View background;
        public final TextView titleView;
        public final TextView detailView;
        /** The names the dates adapter uses: the row, its tappable background, the date and the status. */
        public final View view;
        public final View container;
        public final TextView date;
        public final TextView status;

        @Override
        public void onClick(View view) {
            Object tag;
            if (view == null) {
                tag = null;
            } else {
                tag = view.getTag();
            }

            // Only a CustomerDate tag produces a selection; a null view, a missing tag or a tag of
            // any other type is ignored.
            DateListItem.CustomerDate item = tag instanceof DateListItem.CustomerDate ? (DateListItem.CustomerDate) tag : null;
            if (item == null) {
                return;
            }
            // Uses the tag's values rather than anything stored in the holder, so the callback
            // gets whichever row the clicked view was last tagged with.
            listener.onDateSelected(item.customer, item.date);
        }

        public CustomerDateViewHolder(View view, OnDateSelectedListener listener) {
            super(view, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(listener, "listener");
            // This itemView field hides the ViewHolder's own itemView; both end up referring to
            // the same view.
            this.itemView = view;
            this.listener = listener;
            View found = view.findViewById(R.id.reservation_dates_item_background);
            Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.r\u2026on_dates_item_background)");
            this.background = found;
            View title = view.findViewById(R.id.reservation_dates_item_title);
            Intrinsics.checkNotNullExpressionValue(title, "view.findViewById(R.id.r\u2026rvation_dates_item_title)");
            this.titleView = (TextView)title;
            View detail = view.findViewById(R.id.reservation_dates_item_detail);
            Intrinsics.checkNotNullExpressionValue(detail, "view.findViewById(R.id.r\u2026vation_dates_item_detail)");
            this.detailView = (TextView)detail;
            this.view = view;
            // These four fields are aliases of objects already assigned above, so either name
            // reaches the same view.
            this.container = this.background;
            this.date = this.titleView;
            this.status = this.detailView;
        }
    }
}

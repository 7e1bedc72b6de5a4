/*
 * Provides a view holder for each row type of the ticket detail list. Each holder finds its child
 * views once in its constructor and throws at once if the layout lacks an expected id. Holders
 * that react to taps forward them to a shared TicketDetailListener: the action-button and
 * party-footer holders dispatch on the tapped view's id, the festival date holder dispatches on
 * the TicketDetailItem in the tapped view's tag, and the ticket holder relays TicketItemListener
 * calls. No holder here registers itself, so onClick runs only once binding code passes the holder
 * to setOnClickListener, and tag-reading holders act only when a matching tag is set.
 */
package app.ticket.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.artist.ArtistDetailItemView;
import app.state2.PartyDetail;
import app.ticket.view.TicketItemListener;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Ticket;

import kotlin.jvm.internal.Intrinsics;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TicketDetailViewHolder extends RecyclerView.ViewHolder {

    public final static class ActionButtonsViewHolder extends TicketDetailViewHolder implements View.OnClickListener, SkipItemDecoration.SkippedViewHolder {

        public final TicketDetailListener listener;
        public final MaterialButton transferButton;
        public final MaterialButton registrationButton;

        public ActionButtonsViewHolder(View view, TicketDetailListener listener) {
            super(view, null);

            // The listener must be non-null; it receives both the transfer tap and the
            // registration tap.
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;

            View findViewById = view.findViewById(R.id.ticket_detail_action_buttons_transfer);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t…_action_buttons_transfer)");

            this.transferButton = (MaterialButton) findViewById;

            View findViewById2 = view.findViewById(R.id.ticket_detail_action_buttons_registration);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.t…ion_buttons_registration)");

            this.registrationButton = (MaterialButton) findViewById2;
        }

        @Override
        public void onClick(View v) {
            // A null view gives a null id, which matches neither button, so the tap is ignored.
            Integer num;
            if (v == null) {
                num = null;
            } else {
                num = v.getId();
            }

            // Transfer is tested first, and any id other than the two button ids falls through
            // both branches with no call. Example: a registration tap fails the outer test, passes
            // the inner one and calls onRegistrationClick.
            if (num == null || num.intValue() != R.id.ticket_detail_action_buttons_transfer) {
                if (num != null && num.intValue() == R.id.ticket_detail_action_buttons_registration) {
                    listener.onRegistrationClick();
                }
            } else {
                this.listener.onTransferClick();
            }
        }
    }

    public final static class DescriptionViewHolder extends TicketDetailViewHolder implements SkipItemDecoration.SkippedViewHolder {

        public final TextView contentView;

        public DescriptionViewHolder(View view) {
            super(view, null);

            View findViewById = view.findViewById(R.id.ticket_detail_description_content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t…tail_description_content)");

            this.contentView = (TextView) findViewById;
        }
    }

    public final static class FestivalDateViewHolder extends TicketDetailViewHolder implements View.OnClickListener {

        public final TicketDetailListener listener;
        public final View background;
        public final TextView titleView;

        public FestivalDateViewHolder(View view, TicketDetailListener listener) {
            super(view, null);

            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;

            View findViewById = view.findViewById(R.id.ticket_detail_date_item_background);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t…ail_date_item_background)");

            this.background = findViewById;
            View findViewById2 = view.findViewById(R.id.ticket_detail_date_item_title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.t…t_detail_date_item_title)");

            this.titleView = (TextView) findViewById2;

            View findViewById3 = view.findViewById(R.id.ticket_detail_date_item_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.t…et_detail_date_item_icon)");

            ImageView iconView = (ImageView) findViewById3;
        }

        @Override
        public void onClick(View view) {
            Object item = null;

            // Reads the row from the tapped view's tag. With no tag, or a tag that is not a
            // TicketDetailItem, item stays null and no callback is made.
            Object tag = view == null ? null : view.getTag();
            if (tag instanceof TicketDetailItem) {
                item = tag;
            }

            // Though named for festival dates, this holder also forwards PartyItem tags to
            // onPartyItemClick; any other TicketDetailItem type is ignored.
            if (item instanceof TicketDetailItem.PartyItem) {
                this.listener.onPartyItemClick((TicketDetailItem.PartyItem) item);
            } else if (item instanceof TicketDetailItem.FestivalDateItem) {
                this.listener.onFestivalDateClick((TicketDetailItem.FestivalDateItem) item);
            }
        }
    }

    public final static class InfoItemViewHolder extends TicketDetailViewHolder {

        public final View itemView;

        public final TextView titleView;

        public final TextView detailView;

        public final ImageView iconView;

        public InfoItemViewHolder(View view) {
            super(view, null);

            // Shadows RecyclerView.ViewHolder's itemView with the same view passed to super.
            this.itemView = view;

            View findViewById = view.findViewById(R.id.ticket_detail_item_title);

            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.ticket_detail_item_title)");
            this.titleView = (TextView) findViewById;

            View findViewById2 = view.findViewById(R.id.ticket_detail_item_detail);

            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.ticket_detail_item_detail)");
            this.detailView = (TextView) findViewById2;

            View findViewById3 = view.findViewById(R.id.ticket_detail_item_icon);

            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.ticket_detail_item_icon)");
            this.iconView = (ImageView) findViewById3;
        }
    }

    public final static class TicketViewHolder extends TicketDetailViewHolder implements TicketItemListener {

        public final ArtistDetailItemView view;
        public final TicketDetailListener listener;

        public TicketViewHolder(ArtistDetailItemView view, TicketDetailListener listener) {
            super(view, null);

            // The same object as itemView, kept with its ArtistDetailItemView type so callers need
            // no cast.
            this.view = view;
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
        }

        /**
         * Drops the source view and passes only the ticket on to the screen listener.
         */
        @Override
        public void onTicketClick(ArtistDetailItemView view, Ticket ticket) {
            this.listener.onTicketClick(ticket);
        }

    }

    public final static class FooterViewHolder extends TicketDetailViewHolder implements SkipItemDecoration.SkippedViewHolder {

        public final View view;
        public final HtmlTextHost simpleHtmlable;
        public final TextView alertView;
        public final TextView descriptionView;

        public FooterViewHolder(View view, HtmlTextHost simpleHtmlable) {
            super(view, null);

            this.view = view;
            // The HtmlTextHost must be non-null and is kept for binding footer text.
            Intrinsics.checkNotNullParameter(simpleHtmlable, "simpleHtmlable");
            this.simpleHtmlable = simpleHtmlable;

            View findViewById = view.findViewById(R.id.ticket_detail_footer_alert);

            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.ticket_detail_footer_alert)");

            this.alertView = (TextView) findViewById;

            View findViewById2 = view.findViewById(R.id.ticket_detail_footer_ticket_description);

            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.t…ooter_ticket_description)");

            this.descriptionView = (TextView) findViewById2;
        }
    }

    /**
     * Wraps an ArtistDetailItemView with no listener and no lookups. Unlike TicketViewHolder,
     * which wraps the same view type, it is tagged as a SkippedViewHolder.
     */
    public final static class ComposeHolder extends TicketDetailViewHolder implements SkipItemDecoration.SkippedViewHolder {

        public final ArtistDetailItemView view;

        public ComposeHolder(ArtistDetailItemView view) {
            super(view, null);

            this.view = view;
        }

    }

    public final static class PartyFooterViewHolder extends TicketDetailViewHolder implements View.OnClickListener, SkipItemDecoration.SkippedViewHolder {

        public final TicketDetailListener listener;
        public final MaterialButton addButton;
        public final MaterialButton leaveButton;

        public PartyFooterViewHolder(View view, TicketDetailListener listener) {
            super(view, null);

            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;

            View findViewById = view.findViewById(R.id.party_detail_footer_add_button);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.p…detail_footer_add_button)");

            this.addButton = (MaterialButton) findViewById;

            View findViewById2 = view.findViewById(R.id.party_detail_footer_leave_button);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.p…tail_footer_leave_button)");

            this.leaveButton = (MaterialButton) findViewById2;
        }


        @Override
        public void onClick(View v) {
            Integer num;

            Object obj = null;

            // The PartyDetail comes from the tapped button's tag. Without one, the tap is dropped
            // before the id is even read.
            Object tag = v == null ? null : v.getTag();

            if (tag instanceof PartyDetail) {
                obj = tag;
            }

            PartyDetail partyDetail = (PartyDetail) obj;
            if (partyDetail == null) {
                return;
            }

            if (v == null) {
                num = null;
            } else {
                num = Integer.valueOf(v.getId());
            }
            // Add and leave are told apart only by view id, and the same PartyDetail goes to
            // whichever callback matches. Any other id is ignored.
            if (num != null && num.intValue() == R.id.party_detail_footer_add_button) {
                this.listener.onAddParty(partyDetail);
            } else if (num != null && num.intValue() == R.id.party_detail_footer_leave_button) {
                this.listener.onLeaveParty(partyDetail);
            }
        }
    }

    public final static class ReservationOrderItemViewHolder extends TicketDetailViewHolder {

        public final View itemView;
        public final TicketDetailListener listener;
        public final TextView titleView;
        public final TextView detailView;

        public ReservationOrderItemViewHolder(View view, TicketDetailListener listener) {
            super(view, null);

            // Shadows the base itemView field with the same view object.
            this.itemView = view;
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;

            // Looks up the same ids as ReservationOrdersViewHolder.ReservationItemViewHolder, so
            // any layout used here must contain that title view and detail view.
            View findViewById = view.findViewById(R.id.ticket_reservation_orders_item_title);

            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t…vation_orders_item_title)");

            this.titleView = (TextView) findViewById;

            View findViewById2 = view.findViewById(R.id.ticket_reservation_orders_item_detail);

            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.t…ation_orders_item_detail)");

            this.detailView = (TextView) findViewById2;
        }
    }

    public final static class SectionHeaderViewHolder extends TicketDetailViewHolder implements SkipItemDecoration.SkippedViewHolder {

        public final TextView titleView;

        public SectionHeaderViewHolder(View view) {
            super(view, null);

            View findViewById = view.findViewById(R.id.ticket_detail_section_header_title);

            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t…ail_section_header_title)");

            this.titleView = (TextView) findViewById;
        }

    }

    /**
     * Subclasses pass null for the marker. Only the view is handed to RecyclerView.ViewHolder,
     * which throws if it is null.
     */
    public TicketDetailViewHolder(View view, DefaultConstructorMarker marker) {
        super(view);
    }
}

/*
 * Holders for the three row kinds of the ticket list, each keeping the views that TicketsAdapter
 * binds. The cell holder is given to its card as the click callback and calls onTicketToggled. The
 * footer holder is set as both buttons' click listener and picks the callback by view id. The
 * header holder keeps its text views and the HtmlTextHost the adapter renders through.
 */
package app.drarelio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.artist.ArtistDetailItemView;
import app.host.FactoryRegistry;
import cards.CellClickListener;
import app.ui.HtmlTextHost;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Ticket;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import theme.colors.PassViewFactory;

public abstract class TicketViewHolder extends RecyclerView.ViewHolder {

    /**
     * Row for one ticket: the registered factory builds the card in code, and the card is placed
     * inside the layout's container.
     */
    public static final class CellViewHolder extends TicketViewHolder implements CellClickListener {
        public final TicketListener listener;
        public final ArtistDetailItemView ticketCard;

        public CellViewHolder(View view, TicketListener listener) {
            super(view, null);
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
            View findViewById = view.findViewById(R.id.ticket_registration_tickets_cell_container);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t\u2026n_tickets_cell_container)");
            FrameLayout container = (FrameLayout) findViewById;

            FactoryRegistry registry = FactoryRegistry.INSTANCE;
            PassViewFactory factory = FactoryRegistry.passViewFactory;
            Context context = view.getContext();

            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            ArtistDetailItemView ticketCard = factory.createLogo(context);
            // The card fills the row
            // width and sizes to its content.
            ticketCard.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container.addView(ticketCard);
            this.ticketCard = ticketCard;
        }

        /**
         * Called by the card bound in TicketsAdapter; it forwards only the ticket, so the fragment
         * finds the row by ticket id.
         */
        @Override
        public void onCellClick(ArtistDetailItemView artistDetailItemView, Ticket ticket) {
            this.listener.onTicketToggled(ticket);
        }
    }

    /**
     * Footer with the help and send buttons; the adapter, not this constructor, sets this holder
     * as their click listener.
     */
    public static final class FooterViewHolder extends TicketViewHolder implements View.OnClickListener {
        public final View view;
        public final TicketListener listener;
        public final MaterialButton helpButton;
        public final MaterialButton sendButton;

        public FooterViewHolder(View view, TicketListener listener) {
            super(view, null);
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.view = view;
            this.listener = listener;
            View findViewById = view.findViewById(R.id.ticket_registration_ticket_footer_help_button);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t\u2026icket_footer_help_button)");
            this.helpButton = (MaterialButton) findViewById;
            View findViewById2 = view.findViewById(R.id.ticket_registration_ticket_footer_send_button);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.t\u2026icket_footer_send_button)");
            this.sendButton = (MaterialButton) findViewById2;
        }

        /**
         * The help id calls onHelpClicked and the send id calls onSendClicked; a null view or any
         * other id does nothing.
         */
        @Override
        public void onClick(View view) {
            Integer id = view == null ? null : view.getId();
            if (id == null || id.intValue() != R.id.ticket_registration_ticket_footer_help_button) {
                if (id == null || id.intValue() != R.id.ticket_registration_ticket_footer_send_button) {
                    return;
                }
                this.listener.onSendClicked();
            } else {
                this.listener.onHelpClicked();
            }
        }
    }

    /**
     * Header with an HTML-capable description and a plain section title; the adapter fills both
     * from localized strings.
     */
    public static final class HeaderViewHolder extends TicketViewHolder {
        public final View view;
        public final HtmlTextHost htmlable;
        public final TextView description;
        public final TextView sectionTitle;

        public HeaderViewHolder(View view, HtmlTextHost simpleHtmlable) {
            super(view, null);
            Intrinsics.checkNotNullParameter(simpleHtmlable, "simpleHtmlable");
            this.view = view;
            this.htmlable = simpleHtmlable;
            View findViewById = view.findViewById(R.id.ticket_registration_header_description);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t\u2026ation_header_description)");
            this.description = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.ticket_registration_header_section_title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.t\u2026ion_header_section_title)");
            this.sectionTitle = (TextView) findViewById2;
        }
    }

    /**
     * The marker is ignored; only the view reaches RecyclerView.ViewHolder.
     */
    public TicketViewHolder(View view, DefaultConstructorMarker inlineMarker) {
        super(view);
    }
}

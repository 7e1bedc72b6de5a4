/*
 * Holds the rows of the my-page RecyclerView, with one nested holder per row kind, all sharing
 * this abstract base. Each holder finds its child views once in its constructor and keeps them in
 * final fields for binding. The clickable holders act only after they are set as a view's click
 * listener. Their onClick reads that view's tag and calls the MyPageListener method that matches
 * the tag's item type; any other tag, or a null view, does nothing. The ticket holder instead
 * builds its card through the pass view factory and turns that card's ticket taps into
 * onTicketSelected.
 */
package mypage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.artist.ArtistDetailItemView;
import app.host.FactoryRegistry;
import app.ticket.view.ArtistTicketListener;
import app.ui.HtmlTextHost;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Ticket;

import jp.co.renvibex.rsr.RSR.R;

import theme.colors.PassViewFactory;

public abstract class MyPageViewHolder extends RecyclerView.ViewHolder {

    public static final class DateViewHolder extends MyPageViewHolder implements View.OnClickListener {
        public final MyPageListener listener;
        public final TextView titleText;
        public final View titleView;

        public DateViewHolder(View view, MyPageListener myPageListener) {
            super(view);
            this.listener = myPageListener;
            View findViewById = view.findViewById(R.id.my_page_date_background);
            this.titleView = findViewById;
            View findViewById2 = view.findViewById(R.id.my_page_date_title);
            this.titleText = (TextView) findViewById2;
        }

        @Override
        public void onClick(View view) {
            Object obj;
            if (view == null) {
                obj = null;
            } else {
                obj = view.getTag();
            }
            // These are two separate checks: a party tag reports the ticket with its party, and a
            // reservation order tag reports the ticket with its festival date.
            if (obj instanceof SectionItem.PartyItem) {
                MyPageListener myPageListener = this.listener;
                SectionItem.PartyItem partyItem = (SectionItem.PartyItem) obj;
                myPageListener.onPartyClicked(partyItem.ticket, partyItem.party);
            }
            if (obj instanceof SectionItem.ReservationOrderItem) {
                MyPageListener myPageListener2 = this.listener;
                SectionItem.ReservationOrderItem reservationOrderItem = (SectionItem.ReservationOrderItem) obj;
                myPageListener2.onDateClicked(reservationOrderItem.ticket, reservationOrderItem.festivalDate);
            }
        }
    }

    public static final class DescriptionViewHolder extends MyPageViewHolder implements View.OnClickListener {
        public final MyPageListener listener;
        public final HtmlTextHost simpleHtmlable;
        /**
         * The action button below is cast to MaterialButton, so the layout must hold one under
         * that id.
         */
        public final TextView textView;
        public final MaterialButton titleView;

        public DescriptionViewHolder(View view, MyPageListener myPageListener, HtmlTextHost htmlTextHost) {
            super(view);
            this.listener = myPageListener;
            this.simpleHtmlable = htmlTextHost;
            View findViewById = view.findViewById(R.id.my_page_description_content);
            this.textView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.my_page_description_action_button);
            this.titleView = (MaterialButton) findViewById2;
        }

        @Override
        public void onClick(View view) {
            Object obj;
            if (view == null) {
                obj = null;
            } else {
                obj = view.getTag();
            }
            // A description tag reports its section through onItemClicked; the header holder uses
            // onItemActionClicked instead.
            if (obj instanceof SectionItem.DescriptionItem) {
                this.listener.onItemClicked(((SectionItem.DescriptionItem) obj).section);
            }
        }
    }

    /**
     * Used for rows that only show their layout; it has no fields and handles no clicks.
     */
    public static final class EmptyViewHolder extends MyPageViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    public static final class HeaderViewHolder extends MyPageViewHolder implements View.OnClickListener {
        public final MyPageListener listener;
        public final MaterialButton actionButton;
        public final TextView titleView;

        public HeaderViewHolder(View view, MyPageListener myPageListener) {
            super(view);
            this.listener = myPageListener;
            View findViewById = view.findViewById(R.id.my_page_header_title);
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.my_page_header_action_button);
            this.actionButton = (MaterialButton) findViewById2;
        }

        @Override
        public void onClick(View view) {
            Object obj;
            if (view == null) {
                obj = null;
            } else {
                obj = view.getTag();
            }
            // A header tag reports its section as an action click, which is kept apart from the
            // description row's item click.
            if (obj instanceof SectionItem.HeaderItem) {
                this.listener.onItemActionClicked(((SectionItem.HeaderItem) obj).section);
            }
        }
    }

    public static final class TicketViewHolder extends MyPageViewHolder implements ArtistTicketListener {
        public final MyPageListener listener;
        public final ArtistDetailItemView ticketView;

        public TicketViewHolder(View view, MyPageListener myPageListener) {
            super(view);
            this.listener = myPageListener;
            View findViewById = view.findViewById(R.id.my_page_ticket_container);
            FrameLayout frameLayout = (FrameLayout) findViewById;
            // The card comes from a shared factory held in FactoryRegistry, so that factory
            // decides which card class fills the row.
            PassViewFactory passViewFactory = FactoryRegistry.passViewFactory;
            Context context = view.getContext();
            ArtistDetailItemView createPassHeader = passViewFactory.createPassHeader(context);
            this.ticketView = createPassHeader;
            // MATCH_PARENT on both axes so the created view fills the container frame.
            createPassHeader.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The card is added only in the constructor, so the holder keeps the same card for its
            // whole life.
            frameLayout.addView(createPassHeader);
        }

        /**
         * Called by the card when a ticket is tapped; only the ticket is passed on and the card
         * itself is dropped.
         */
        @Override
        public void onTicketClicked(ArtistDetailItemView view, Ticket ticket) {
            this.listener.onTicketSelected(ticket);
        }
    }

    /**
     * Hands the row view to RecyclerView.ViewHolder; the nested holders call this.
     */
    public MyPageViewHolder(View view) {
        super(view);
    }
}

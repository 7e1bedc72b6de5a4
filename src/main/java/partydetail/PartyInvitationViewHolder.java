/*
 * Each holder looks up its row's views by id once, when it is built, and keeps them for the
 * adapter to fill. Taps go through PartyInvitationListener. ItemViewHolder turns a tapped view's
 * tag into an invitation method, and TicketViewHolder forwards the ticket that
 * ArtistDetailItemView reports. The description holder also keeps the HtmlTextHost used to render
 * the description text.
 */
package partydetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.artist.ArtistDetailItemView;
import app.ticket.view.TimetableDrawParams;
import app.ui.HtmlTextHost;

import com.solbevia.fespli.model.Ticket;

import jp.co.renvibex.rsr.RSR.R;

import party.InvitationMethod;

/**
 * Holders of the party invitation rows.
 */
public abstract class PartyInvitationViewHolder extends RecyclerView.ViewHolder {

    public PartyInvitationViewHolder(View view) {
        super(view);
    }

    public static final class DescriptionViewHolder extends PartyInvitationViewHolder {
        public final View view;
        public final TextView description;
        public final HtmlTextHost htmlable;

        public DescriptionViewHolder(View view, HtmlTextHost htmlable) {
            super(view);
            this.view = view;
            this.htmlable = htmlable;
            // findViewById returns null if the inflated layout lacks this id, and the cast then
            // leaves the field null.
            this.description = (TextView) view.findViewById(R.id.party_detail_header_description);
        }
    }

    public static final class SectionHeaderViewHolder extends PartyInvitationViewHolder {
        public final TextView title;

        public SectionHeaderViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.party_detail_section_header_title);
        }
    }

    /**
     * An invitation method row; the background carries the method as its tag.
     */
    public static final class ItemViewHolder extends PartyInvitationViewHolder implements View.OnClickListener {
        public final View view;
        public final View background;
        public final TextView title;
        public final TextView detail;
        public final ImageView icon;
        public final PartyInvitationListener listener;

        public ItemViewHolder(View view, PartyInvitationListener listener) {
            super(view);
            this.view = view;
            this.listener = listener;
            this.background = view.findViewById(R.id.party_invitation_item_background);
            this.title = (TextView) view.findViewById(R.id.party_invitation_item_title);
            this.detail = (TextView) view.findViewById(R.id.party_invitation_item_detail);
            this.icon = (ImageView) view.findViewById(R.id.party_invitation_item_icon);
        }

        @Override
        public void onClick(View v) {
            // A null view, or a tag that isn't an InvitationMethod, is ignored, so a view whose
            // tag was never set sends no request.
            Object tag = v == null ? null : v.getTag();
            if (tag instanceof InvitationMethod) {
                this.listener.onInvitationMethodClick((InvitationMethod) tag);
            }
        }
    }

    public static final class TicketViewHolder extends PartyInvitationViewHolder implements TimetableDrawParams {
        public final ArtistDetailItemView view;
        public final PartyInvitationListener listener;

        public TicketViewHolder(ArtistDetailItemView view, PartyInvitationListener listener) {
            super(view);
            this.view = view;
            this.listener = listener;
        }

        @Override
        public void onTicketClick(ArtistDetailItemView view, Ticket ticket) {
            this.listener.onTicketClick(ticket);
        }
    }
}

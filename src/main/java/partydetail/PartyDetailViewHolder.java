/*
 * Holds the row views of the party detail list, one holder class per kind of row, and turns clicks
 * into calls on a PartyDetailListener. Each constructor looks up its child views by id once, so
 * binding code can set text and images without searching again. A layout that lacks one of those
 * ids fails at construction. Clicks are resolved from the clicked view itself: the footer
 * dispatches by view id, the item row by a Ticket stored as the view's tag, and TicketViewHolder
 * forwards each ticket passed to bind.
 */
package partydetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.artist.ArtistDetailItemView;

import com.google.android.material.button.MaterialButton;

import com.solbevia.fespli.model.Ticket;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import tickets.TicketBinder;

import app.ui.HtmlTextHost;

import app.ui.SkipItemDecoration;

public abstract class PartyDetailViewHolder extends RecyclerView.ViewHolder {

    public PartyDetailViewHolder(View view) {
        super(view);
    }

    /**
     * Marked as SkipItemDecoration.SkippedViewHolder, as are the section header and footer
     * holders; the item and ticket holders are not.
     */
    public static final class DescriptionViewHolder extends PartyDetailViewHolder implements SkipItemDecoration.SkippedViewHolder {
    
        public final View view;
        public final TextView description;
        public final HtmlTextHost htmlable;
    
        public DescriptionViewHolder(View view, HtmlTextHost simpleHtmlable) {
            super(view);
            Intrinsics.checkNotNullParameter(simpleHtmlable, "simpleHtmlable");
            this.view = view;
            // The HTML helper is kept so the description can be set as HTML when the row is bound.
            this.htmlable = simpleHtmlable;
            View found = this.view.findViewById(R.id.party_detail_header_description);
            Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.p…etail_header_description)");
            this.description = (TextView)found;
        }
    }

    public static final class SectionHeaderViewHolder extends PartyDetailViewHolder implements SkipItemDecoration.SkippedViewHolder {

        public final TextView title;
    
        public SectionHeaderViewHolder(View view) {
            super(view);
            View found = view.findViewById(R.id.party_detail_section_header_title);
            Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.p…ail_section_header_title)");
            this.title = (TextView)found;
        }
    }

    /**
     * The constructor only finds the two buttons; for onClick to run, this holder has to be
     * registered as their click listener.
     */
    public static final class FooterViewHolder extends PartyDetailViewHolder implements SkipItemDecoration.SkippedViewHolder, View.OnClickListener {

        public final MaterialButton addButton;
        public final MaterialButton leaveButton;
        public final PartyDetailListener listener;
    
        public FooterViewHolder(View view, PartyDetailListener listener) {
            super(view);
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
            View found = view.findViewById(R.id.party_detail_footer_add_button);
            Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.p…detail_footer_add_button)");
            this.addButton = (MaterialButton)found;
            found = view.findViewById(R.id.party_detail_footer_leave_button);
            Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.p…tail_footer_leave_button)");
            this.leaveButton = (MaterialButton)found;
        }

        @Override
        public void onClick(View v) {
            Integer id;
            if (v == null) {
                id = null;
            } else {
                id = v.getId();
            }

            // Routes by id: the add button calls onAddClick and the leave button calls
            // onLeaveClick; a null view or any other id does nothing.
            if (id == null || id != R.id.party_detail_footer_add_button) {
                if (id != null) {
                    if (id == R.id.party_detail_footer_leave_button) {
                        this.listener.onLeaveClick();
                        return;
                    }
                }
            } else {
                this.listener.onAddClick();
            }

        }
    }

    /**
     * Holds one ticket row; indicator is only looked up here and never touched by this class.
     */
    public static final class ItemViewHolder extends PartyDetailViewHolder implements View.OnClickListener {

        public final View background;

        public final TextView title;
        public final ImageView icon;
        public final TextView detail;
        public final ImageView indicator;
        public final PartyDetailListener listener;
    
        public ItemViewHolder(View view, PartyDetailListener listener) {
            super(view);
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
            View found = view.findViewById(R.id.party_detail_item_background);
            Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.p…y_detail_item_background)");
            this.background = found;
            found = view.findViewById(R.id.party_detail_item_title);
            Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.party_detail_item_title)");
            this.title = (TextView)found;
            found = view.findViewById(R.id.party_detail_item_icon);
            Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.party_detail_item_icon)");
            this.icon = (ImageView)found;
            found = view.findViewById(R.id.party_detail_item_detail);
            Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.party_detail_item_detail)");
            this.detail = (TextView)found;
            found = view.findViewById(R.id.party_detail_item_indicator);
            Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.p…ty_detail_item_indicator)");
            this.indicator = (ImageView)found;
        }

        @Override
        public void onClick(View v) {
            Object tag;
            if (v == null) {
                tag = null;
            } else {
                tag = v.getTag();
            }

            Ticket ticket;
            if (tag instanceof Ticket) {
                ticket = (Ticket)tag;
            } else {
                ticket = null;
            }

            if (ticket == null) {
                return;
            }

            this.listener.onTicketClick(ticket);
        }
    }

    /**
     * Wraps a ticket view built elsewhere and uses that view itself as the row.
     */
    public static final class TicketViewHolder extends PartyDetailViewHolder implements TicketBinder {

        public final ArtistDetailItemView view;
        public final PartyDetailListener listener;
    
        public TicketViewHolder(ArtistDetailItemView view, PartyDetailListener listener) {
            super(view);
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.view = view;
            this.listener = listener;
        }

        @Override
        public void bind(ArtistDetailItemView view, Ticket ticket) {
            this.listener.onTicketClick(ticket);
        }
    }
}

/*
 * The base constructor is private, so only the three nested holders can extend it: a card holder,
 * a section header holder and an action holder. The card and action holders share a
 * TicketActionListener and route a click by the runtime type of the clicked view's tag. Neither
 * holder registers itself as a click listener, so the adapter must tag each view with its
 * OrderListItem and attach the holder for taps to arrive. The header holder is marked as a
 * SkippedViewHolder for SkipItemDecoration.
 */
package app.ticketorder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.questionnaire.ViewUtils;
import app.ui.SkipItemDecoration;

import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.view.TagView;

import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Holders of the ticket orderables list: an orderable or reservation card, a section header and an
 * action row. A tapped view's tag is the list item, which goes to the listener.
 */
public abstract class TicketOrderableViewHolder extends RecyclerView.ViewHolder {
    private TicketOrderableViewHolder(View view) {
        super(view);
    }

    /**
     * Card holder for an orderable or a reservation; its views are looked up by id once, in the
     * constructor.
     */
    public static final class ItemViewHolder extends TicketOrderableViewHolder implements View.OnClickListener {
        public final TicketActionListener listener;
        public final View card;
        public final TextView label;
        public final TextView title;
        public final TextView subtitle;
        public final LinearLayout badges;

        public ItemViewHolder(View view, TicketActionListener listener) {
            super(view);
            this.listener = listener;
            this.card = view.findViewById(R.id.ticket_orderables_item_container);
            this.label = view.findViewById(R.id.ticket_orderables_item_label);
            this.title = view.findViewById(R.id.ticket_orderables_item_title);
            this.subtitle = view.findViewById(R.id.ticket_orderables_item_subtitle);
            this.badges = view.findViewById(R.id.ticket_orderables_item_badges);
        }

        /**
         * Shows the card's texts, hiding the empty ones, and one badge per tag.
         */
        public final void bindContent(String label, String title, String subtitle, List<Tag> tags) {
            // The label and subtitle go through setTextOrHide, while the title is set
            // unconditionally.
            ViewUtils.setTextOrHide(this.label, label);
            this.title.setText(title);
            ViewUtils.setTextOrHide(this.subtitle, subtitle);
            Context context = itemView.getContext();
            // Old badges are removed first, so a recycled holder drops the previous item's tags.
            // An empty list leaves the container empty, and a null list throws a
            // NullPointerException.
            badges.removeAllViews();
            for (Tag tag : tags) {
                // Each badge is a new TagView built with the fixed constructor arguments shown,
                // given the compact style after binding, and added at wrap-content size.
                TagView view = new TagView(context, null, 0, 6);
                view.bindTag(tag, context);
                view.applyCompactStyle();
                badges.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public void onClick(View view) {
            Object tag = view == null ? null : view.getTag();
            // An OrderableItem goes to onOrderableClicked and a ReservationItem to
            // onReservationClicked; a null tag or any other tag is ignored.
            if (tag instanceof OrderListItem.OrderableItem) {
                listener.onOrderableClicked((OrderListItem.OrderableItem) tag);
            } else if (tag instanceof OrderListItem.ReservationItem) {
                listener.onReservationClicked((OrderListItem.ReservationItem) tag);
            }
        }
    }

    /**
     * Header holder with only two text views and no click handling.
     */
    public static final class SectionHeaderViewHolder extends TicketOrderableViewHolder implements SkipItemDecoration.SkippedViewHolder {
        public final TextView title;
        public final TextView subtitle;

        public SectionHeaderViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.ticket_orderables_section_header_title);
            this.subtitle = view.findViewById(R.id.ticket_orderables_section_header_subtitle);
        }
    }

    /**
     * Holder of an action row with a title, a message and a button view.
     */
    public static final class ActionViewHolder extends TicketOrderableViewHolder implements View.OnClickListener {
        public final TicketActionListener listener;
        public final TextView title;
        public final TextView body;
        public final TextView button;

        public ActionViewHolder(View view, TicketActionListener listener) {
            super(view);
            this.listener = listener;
            this.title = view.findViewById(R.id.ticket_orderables_action_title);
            this.body = view.findViewById(R.id.ticket_orderables_action_message);
            this.button = view.findViewById(R.id.ticket_orderables_action_button);
        }

        @Override
        public void onClick(View view) {
            Object tag = view == null ? null : view.getTag();
            // Only an ActionItem tag is forwarded; any other tag, null included, is ignored.
            if (tag instanceof OrderListItem.ActionItem) {
                listener.onActionClicked((OrderListItem.ActionItem) tag);
            }
        }
    }
}

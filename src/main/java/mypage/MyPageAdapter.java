/*
 * RecyclerView adapter that turns SectionItem subclasses into five row kinds. getItemViewType maps
 * each item class to a type constant, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills that holder from the item at the same position. Party and
 * reservation-order items share the date row type, and taps on clickable rows go to the holder
 * itself, which acts as the click listener.
 */
package mypage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.questionnaire.ViewUtils;
import app.ui.HtmlTextHost;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;

/**
 * Adapter of the my-page list: section headers, descriptions of empty sections, tickets, party
 * and reservation date rows, and dividers. Clickable rows carry their item on the clicked view's
 * tag, which is where the holders read it.
 */
public final class MyPageAdapter extends RecyclerView.Adapter<MyPageViewHolder> {
    /**
     * These values are both returned by getItemViewType and switched on in onCreateViewHolder;
     * changing one side alone breaks row creation.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_DESCRIPTION = 1;
    public static final int TYPE_TICKET = 2;
    public static final int TYPE_DATE = 3;
    public static final int TYPE_DIVIDER = 4;

    /** Kept, not copied: the fragment installs a new adapter for each new list. */
    public final List<SectionItem> items;
    /**
     * Handed to every holder except the divider's.
     */
    public final MyPageListener listener;
    /**
     * Only the description holder gets this, to set its content through setText2 instead of plain
     * setText.
     */
    public final HtmlTextHost htmlTextHost;

    public MyPageAdapter(List<? extends SectionItem> items, MyPageListener listener, HtmlTextHost htmlTextHost) {
        // The unchecked cast holds for reading, since the adapter only gets elements from the list
        // and never adds to it.
        this.items = (List<SectionItem>) items;
        this.listener = listener;
        this.htmlTextHost = htmlTextHost;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An item of a class not tested here makes this throw NoWhenBranchMatchedException, so a
        // new SectionItem kind needs a branch here and in the two methods below.
        SectionItem item = items.get(position);
        if (item instanceof SectionItem.HeaderItem) {
            return TYPE_HEADER;
        } else if (item instanceof SectionItem.DescriptionItem) {
            return TYPE_DESCRIPTION;
        } else if (item instanceof SectionItem.TicketItem) {
            return TYPE_TICKET;
        } else if (item instanceof SectionItem.PartyItem || item instanceof SectionItem.ReservationOrderItem) {
            // Both date-like items share one row layout; onBindViewHolder tells them apart again
            // to pick the title.
            return TYPE_DATE;
        } else if (item instanceof SectionItem.DividerItem) {
            return TYPE_DIVIDER;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public MyPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView while leaving the attaching to the RecyclerView.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                return new MyPageViewHolder.HeaderViewHolder(inflater.inflate(R.layout.my_page_header, parent, false), listener);
            case TYPE_DESCRIPTION:
                return new MyPageViewHolder.DescriptionViewHolder(inflater.inflate(R.layout.my_page_description, parent, false), listener, htmlTextHost);
            case TYPE_TICKET:
                return new MyPageViewHolder.TicketViewHolder(inflater.inflate(R.layout.my_page_ticket, parent, false), listener);
            case TYPE_DATE:
                return new MyPageViewHolder.DateViewHolder(inflater.inflate(R.layout.my_page_date, parent, false), listener);
            case TYPE_DIVIDER:
                // Dividers have no bind branch, so their holder needs no listener.
                return new MyPageViewHolder.EmptyViewHolder(inflater.inflate(R.layout.my_page_divider, parent, false));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(MyPageViewHolder holder, int position) {
        SectionItem item = items.get(position);
        // Each branch checks the item class as well as the holder class, so a mismatched pair
        // leaves the row unbound instead of failing a cast.
        if (holder instanceof MyPageViewHolder.HeaderViewHolder && item instanceof SectionItem.HeaderItem) {
            MyPageViewHolder.HeaderViewHolder header = (MyPageViewHolder.HeaderViewHolder) holder;
            SectionItem.HeaderItem headerItem = (SectionItem.HeaderItem) item;
            ViewUtils.setTextOrHide(header.titleView, headerItem.title);
            // The header holder itself handles the action tap, reading the item from the button
            // tag that bindAction sets.
            bindAction(header.actionButton, headerItem.actionButtonTitle, item, header);
        } else if (holder instanceof MyPageViewHolder.DescriptionViewHolder && item instanceof SectionItem.DescriptionItem) {
            MyPageViewHolder.DescriptionViewHolder description = (MyPageViewHolder.DescriptionViewHolder) holder;
            SectionItem.DescriptionItem descriptionItem = (SectionItem.DescriptionItem) item;
            // Description content goes through the holder's HtmlTextHost rather than straight into
            // the text view.
            description.simpleHtmlable.setText2(description.textView, descriptionItem.content);
            // Here the description's titleView is the action button: it is hidden when the item
            // has no action title, otherwise titled and tagged like a header's.
            bindAction(description.titleView, descriptionItem.actionButtonTitle, item, description);
        } else if (holder instanceof MyPageViewHolder.TicketViewHolder && item instanceof SectionItem.TicketItem) {
            final MyPageViewHolder.TicketViewHolder ticketHolder = (MyPageViewHolder.TicketViewHolder) holder;
            final SectionItem.TicketItem ticketItem = (SectionItem.TicketItem) item;
            ticketHolder.ticketView.bindTicket(ticketItem.ticket);
            // A fresh lambda on each bind captures this holder and item, so a recycled ticket view
            // reports the ticket it now shows, not an earlier one.
            ticketHolder.ticketView.setOnClickListener(v -> ticketHolder.onTicketClicked(ticketHolder.ticketView, ticketItem.ticket));
        } else if (holder instanceof MyPageViewHolder.DateViewHolder) {
            MyPageViewHolder.DateViewHolder date = (MyPageViewHolder.DateViewHolder) holder;
            String title;
            if (item instanceof SectionItem.PartyItem) {
                title = ((SectionItem.PartyItem) item).party.name;
            } else if (item instanceof SectionItem.ReservationOrderItem) {
                title = ((SectionItem.ReservationOrderItem) item).festivalDate.title;
            } else {
                return;
            }
            ViewUtils.setTextOrHide(date.titleText, title);
            // The tag is replaced on every bind so the shared holder listener reads this
            // position's item and not a recycled one.
            date.titleView.setTag(item);
            date.titleView.setOnClickListener(date);
        }
    }

    /** The section's action button: hidden without a title, else titled and tagged with the item. */
    public static void bindAction(MaterialButton button, String title, SectionItem item, View.OnClickListener listener) {
        // Only null hides the button; an empty string is not null and shows an untitled button.
        if (title == null) {
            ViewUtils.hide(button);
            return;
        }
        ViewUtils.show(button);
        button.setText(title);
        button.setTag(item);
        button.setOnClickListener(listener);
    }
}

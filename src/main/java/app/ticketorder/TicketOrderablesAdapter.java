/*
 * Feeds a RecyclerView with ticket orderables and reservations as cards, plus section headers and
 * action prompts. getItemViewType sorts each OrderListItem into the action, header or card view
 * type. onCreateViewHolder inflates the matching layout, colored from the AppState in the parent
 * view's Store, and onBindViewHolder fills the holder from the item at that position. Taps on
 * cards and action buttons reach the TicketActionListener through the holders, with the bound item
 * attached as the tapped view's tag. Cards get four values each (label, title, subtitle, tags) and
 * no image.
 */
package app.ticketorder;

import app.callbacks.ViewBindings;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import app.state.AppState;

import app.ui.HtmlTextHost;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.model.TicketOrderable;

import app.settings.BindingInflater;

import kotlin.NoWhenBranchMatchedException;

import unnamed.DateHashUtils;
import unnamed.ItemTypeHelper;

import kotlin.collections.EmptyList;

import app.databinding.ColorsButtonsTextBinding;
import app.databinding.TicketDetailBinding;
import app.databinding.TwoTextColorsBinding;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Holds the caller's list by reference without copying it; changes to that list need the usual
 * RecyclerView notify calls.
 */
public class TicketOrderablesAdapter extends RecyclerView.Adapter {
    public final List<OrderListItem> items;
    /**
     * Passed to the action and card holders; section header holders take no listener.
     */
    public final TicketActionListener listener;
    /**
     * Sets the action body view through setHtml.
     */
    public final HtmlTextHost htmlable;

    public TicketOrderablesAdapter(List<? extends OrderListItem> items, TicketActionListener listener,
            HtmlTextHost htmlable) {
        super();
        this.items = (List<OrderListItem>) items;
        this.listener = listener;
        this.htmlable = htmlable;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Action items map to 0, section headers to 1, and orderables and reservations to 2; any other
     * OrderListItem subtype throws.
     */
    @Override
    public int getItemViewType(int position) {
        OrderListItem item = items.get(position);
        int viewType = 2;
        if (item instanceof OrderListItem.ActionItem) {
            viewType = 0;
        } else if (item instanceof OrderListItem.SectionHeaderItem) {
            viewType = 1;
        } else if (!(item instanceof OrderListItem.OrderableItem)
                && !(item instanceof OrderListItem.ReservationItem)) {
            throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }

    /**
     * Looks up the entry in ItemTypeHelper.values(3) whose ordinal equals viewType; a viewType
     * with no match ends in NoSuchElementException. Colors come from the Store's AppState when
     * both exist and are null otherwise, and they are bound immediately through
     * executePendingBindings.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Store store = ViewBindings.getStore(parent, "parent", "parent.context");
        // Find the view type definition whose ordinal matches the requested view type
        for (int type : ItemTypeHelper.values(3)) {
            if (ItemTypeHelper.ordinal(type) == viewType) {
                int typeIndex = ItemTypeHelper.ordinal(type);
                Colors colors = null;
                TicketOrderableViewHolder holder;
                // Ordinal 0 inflates the action layout, 1 the section header and 2 the card; any
                // other ordinal throws.
                if (typeIndex != 0) {
                    if (typeIndex != 1) {
                        if (typeIndex != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        TicketDetailBinding binding = (TicketDetailBinding) BindingInflater.inflate(parent,
                                R.layout.ticket_orderables_item, false, 2);
                        if (store != null) {
                            AppState state = (AppState) store.state;
                            if (state != null) {
                                colors = state.colors;
                            }
                        }
                        binding.setColors(colors);
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        holder = new TicketOrderableViewHolder.ItemViewHolder(root, this.listener);
                    } else {
                        TwoTextColorsBinding binding = (TwoTextColorsBinding) BindingInflater.inflate(parent,
                                R.layout.ticket_orderables_section_header, false, 2);
                        if (store != null) {
                            AppState state = (AppState) store.state;
                            if (state != null) {
                                colors = state.colors;
                            }
                        }
                        binding.setColors(colors);
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        holder = new TicketOrderableViewHolder.SectionHeaderViewHolder(root);
                    }
                } else {
                    ColorsButtonsTextBinding binding = (ColorsButtonsTextBinding) BindingInflater.inflate(parent,
                            R.layout.ticket_orderables_action, false, 2);
                    if (store != null) {
                        AppState state = (AppState) store.state;
                        if (state != null) {
                            colors = state.colors;
                        }
                    }
                    binding.setColors(colors);
                    binding.executePendingBindings();
                    View root = binding.getRoot();
                    holder = new TicketOrderableViewHolder.ActionViewHolder(root, this.listener);
                }
                return holder;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Binds by holder class first and item class second; a mismatched pair leaves the holder
     * untouched. The cast relies on onCreateViewHolder returning only TicketOrderableViewHolder
     * subclasses.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TicketOrderableViewHolder holder = (TicketOrderableViewHolder) viewHolder;
        OrderListItem item = this.items.get(position);
        if (holder instanceof TicketOrderableViewHolder.ActionViewHolder) {
            if (item instanceof OrderListItem.ActionItem) {
                TicketOrderableViewHolder.ActionViewHolder actionHolder =
                        (TicketOrderableViewHolder.ActionViewHolder) holder;
                OrderListItem.ActionItem actionItem = (OrderListItem.ActionItem) item;
                HtmlTextHost htmlable = this.htmlable;
                ViewUtils.setText(actionHolder.title, null);
                htmlable.setHtml(actionHolder.body, null);
                ViewUtils.setText(actionHolder.button, null);
                // The holder handles the click, and the tag carries this item; both are set again
                // on every bind, because holders are recycled.
                actionHolder.button.setOnClickListener(actionHolder);
                actionHolder.button.setTag(actionItem);
            }
        } else if (holder instanceof TicketOrderableViewHolder.SectionHeaderViewHolder) {
            if (item instanceof OrderListItem.SectionHeaderItem) {
                TicketOrderableViewHolder.SectionHeaderViewHolder headerHolder =
                        (TicketOrderableViewHolder.SectionHeaderViewHolder) holder;
                OrderListItem.SectionHeaderItem header = (OrderListItem.SectionHeaderItem) item;
                ViewUtils.setText(headerHolder.title, header.title);
                ViewUtils.setText(headerHolder.subtitle, header.subtitle);
            }
        } else if (holder instanceof TicketOrderableViewHolder.ItemViewHolder) {
            if (item instanceof OrderListItem.OrderableItem) {
                TicketOrderableViewHolder.ItemViewHolder itemHolder = (TicketOrderableViewHolder.ItemViewHolder) holder;
                OrderListItem.OrderableItem orderableItem = (OrderListItem.OrderableItem) item;
                // The card's listener and tag are set before its content, so the tap reports the
                // item now at this position.
                itemHolder.card.setOnClickListener(itemHolder);
                itemHolder.card.setTag(orderableItem);
                TicketOrderable orderable = orderableItem.orderable;
                // Orderable cards use the ticket type's group as the label and show no tags.
                itemHolder.bindContent(orderable.ticketType.group, orderable.title, orderable.subtitle,
                        EmptyList.INSTANCE);
            } else if (item instanceof OrderListItem.ReservationItem) {
                TicketOrderableViewHolder.ItemViewHolder itemHolder = (TicketOrderableViewHolder.ItemViewHolder) holder;
                OrderListItem.ReservationItem reservationItem = (OrderListItem.ReservationItem) item;
                itemHolder.card.setOnClickListener(itemHolder);
                itemHolder.card.setTag(reservationItem);
                Reservation reservation = reservationItem.reservation;
                // The reservation's category label, title and subtitle fill the same three text
                // slots as an orderable's group, title and subtitle.
                String label = reservation.category.label;
                String title = reservation.title;
                String subtitle = reservation.subtitle;
                List<Tag> tags = reservation.tags;
                // A reservation without tags gets an empty list, so bindContent never receives
                // null tags from this adapter.
                itemHolder.bindContent(label, title, subtitle, tags == null ? EmptyList.INSTANCE : tags);
            }
        }
    }
}

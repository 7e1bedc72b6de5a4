/*
 * RecyclerView adapter for the party detail screen. getItemViewType maps each PartyDetailItem
 * class to an int; onCreateViewHolder inflates a data-bound layout, or takes a ticket view from
 * the factory registry, coloured from the current AppState; onBindViewHolder copies the item's
 * fields into the holder. Holders of rows that can be tapped get the PartyDetailListener, while
 * the description and section header holders do not.
 */
package partydetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.artist.ArtistDetailItemView;
import app.databinding.LinearTextBinding;
import app.databinding.PartyDetailActionsBinding;
import app.databinding.PartyDetailItemBinding;
import app.databinding.TertiaryLabelBinding;
import app.host.FactoryRegistry;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.settings.BindingInflater;
import app.state.AppState;
import app.ui.HtmlTextHost;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Shows the PartyDetailItem rows of the party detail screen. View types: 0 spacer, 1 section
 * header, 2 ticket card, 3 ticket row, 4 footer.
 */
public class PartyDetailAdapter extends RecyclerView.Adapter<PartyDetailViewHolder> {
    /**
     * Stored without copying; the unchecked cast is only ever read through.
     */
    public final List<PartyDetailItem> items;
    public final PartyDetailListener listener;
    /**
     * Given only to the description holder, the one used for spacer rows.
     */
    public final HtmlTextHost htmlable;

    public PartyDetailAdapter(List<? extends PartyDetailItem> items, PartyDetailListener listener, HtmlTextHost htmlable) {
        this.items = (List<PartyDetailItem>) items;
        this.listener = listener;
        this.htmlable = htmlable;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any class not tested here, FooterItem among them, becomes type 4, the footer.
        PartyDetailItem item = this.items.get(position);
        if (item instanceof PartyDetailItem.Spacer) {
            return 0;
        } else if (item instanceof PartyDetailItem.SectionHeaderItem) {
            return 1;
        } else if (item instanceof PartyDetailItem.TicketItem) {
            return 2;
        } else if (item instanceof PartyDetailItem.TicketRowItem) {
            return 3;
        }
        return 4;
    }

    @Override
    public PartyDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        // Colours and strings are read each time a holder is created; with no store or no state
        // they are null and the bindings get null.
        Store store = ViewUtils.getStore(c);
        AppState state = store == null ? null : (AppState) store.state;
        Colors colors = state == null ? null : state.colors;
        LocalizableStrings strings = state == null ? null : state.strings;
        switch (viewType) {
            case 0: {
                // The spacer is the header row without a description.
                LinearTextBinding binding = (LinearTextBinding) BindingInflater.inflate(parent, R.layout.party_detail_header, false, 2);
                binding.setColors(colors);
                // executePendingBindings applies the colours at once rather than on the next
                // frame, so the row is styled before its first draw.
                binding.executePendingBindings();
                return new PartyDetailViewHolder.DescriptionViewHolder(binding.getRoot(), this.htmlable);
            }
            case 1: {
                TertiaryLabelBinding binding = (TertiaryLabelBinding) BindingInflater.inflate(parent, R.layout.party_detail_section_header, false, 2);
                binding.setColors(colors);
                binding.executePendingBindings();
                return new PartyDetailViewHolder.SectionHeaderViewHolder(binding.getRoot());
            }
            case 2: {
                // The ticket card is a plain view, not an inflated layout, so it needs explicit
                // full-width, wrap-height params of its own.
                ArtistDetailItemView view = FactoryRegistry.passViewFactory.createTicketView(c);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new PartyDetailViewHolder.TicketViewHolder(view, this.listener);
            }
            case 3: {
                PartyDetailItemBinding binding = (PartyDetailItemBinding) BindingInflater.inflate(parent, R.layout.party_detail_item, false, 2);
                binding.setColors(colors);
                binding.executePendingBindings();
                return new PartyDetailViewHolder.ItemViewHolder(binding.getRoot(), this.listener);
            }
            default: {
                PartyDetailActionsBinding binding = (PartyDetailActionsBinding) BindingInflater.inflate(parent, R.layout.party_detail_footer, false, 2);
                binding.setColors(colors);
                // Only the footer binding also takes the localized strings.
                binding.setStrings(strings);
                binding.executePendingBindings();
                return new PartyDetailViewHolder.FooterViewHolder(binding.getRoot(), this.listener);
            }
        }
    }

    @Override
    public void onBindViewHolder(PartyDetailViewHolder holder, int position) {
        PartyDetailItem item = this.items.get(position);
        // The description holder is matched on the holder alone and always cleared, so a spacer
        // row shows no text; the other branches also check the item class, so a mismatched pair
        // leaves the row as it was.
        if (holder instanceof PartyDetailViewHolder.DescriptionViewHolder) {
            ((PartyDetailViewHolder.DescriptionViewHolder) holder).description.setText(null);
        } else if (holder instanceof PartyDetailViewHolder.SectionHeaderViewHolder && item instanceof PartyDetailItem.SectionHeaderItem) {
            ((PartyDetailViewHolder.SectionHeaderViewHolder) holder).title.setText(((PartyDetailItem.SectionHeaderItem) item).title);
        } else if (holder instanceof PartyDetailViewHolder.TicketViewHolder && item instanceof PartyDetailItem.TicketItem) {
            PartyDetailViewHolder.TicketViewHolder ticketHolder = (PartyDetailViewHolder.TicketViewHolder) holder;
            PartyDetailItem.TicketItem ticketItem = (PartyDetailItem.TicketItem) item;
            // Only a clickable item hands the holder to the card, so only then is a tap reported.
            ticketHolder.view.bindTicketStatus(ticketItem.ticket, ticketItem.clickable ? ticketHolder : null);
        } else if (holder instanceof PartyDetailViewHolder.ItemViewHolder && item instanceof PartyDetailItem.TicketRowItem) {
            PartyDetailViewHolder.ItemViewHolder rowHolder = (PartyDetailViewHolder.ItemViewHolder) holder;
            PartyDetailItem.TicketRowItem row = (PartyDetailItem.TicketRowItem) item;
            rowHolder.title.setText(row.title);
            rowHolder.detail.setText(row.detail);
            // detailColor is applied as a colour value through setTextColor(int), not as a
            // resource id.
            rowHolder.detail.setTextColor(row.detailColor);
            // GONE rather than INVISIBLE, so a hidden icon or indicator takes no space in the row.
            rowHolder.icon.setVisibility(row.visibleAlertIcon ? View.VISIBLE : View.GONE);
            rowHolder.indicator.setVisibility(row.clickable ? View.VISIBLE : View.GONE);
            // The click handler reads the ticket back from the background's tag.
            rowHolder.background.setTag(row.ticket);
            // Setting a listener makes a view clickable, so setClickable comes after it to give
            // row.clickable the last word; a recycled row that was clickable stops reacting.
            rowHolder.background.setOnClickListener(row.clickable ? rowHolder : null);
            rowHolder.background.setClickable(row.clickable);
        } else if (holder instanceof PartyDetailViewHolder.FooterViewHolder && item instanceof PartyDetailItem.FooterItem) {
            PartyDetailViewHolder.FooterViewHolder footerHolder = (PartyDetailViewHolder.FooterViewHolder) holder;
            PartyDetailItem.FooterItem footer = (PartyDetailItem.FooterItem) item;
            // Both buttons share the footer holder as their listener, which tells them apart
            // itself; listeners are set even on hidden buttons.
            footerHolder.addButton.setVisibility(footer.canInvite ? View.VISIBLE : View.GONE);
            footerHolder.leaveButton.setVisibility(footer.canLeave ? View.VISIBLE : View.GONE);
            footerHolder.addButton.setOnClickListener(footerHolder);
            footerHolder.leaveButton.setOnClickListener(footerHolder);
        }
    }
}

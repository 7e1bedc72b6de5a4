/*
 * Feeds the ticket list's RecyclerView from a list of TicketItem rows that it holds by reference,
 * so the owner's edits show up after a notify call. getItemViewType turns the row class into 0, 1
 * or 2. onCreateViewHolder finds the ViewTypes entry whose ordinal equals that number and inflates
 * the matching layout with the store's colors and strings. onBindViewHolder fills a holder only
 * when its kind matches the row's kind.
 */
package app.drarelio;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewBindings;
import camera.ViewTypes;
import app.ticket.view.CheckState;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ColorsStringsTextBinding2;
import app.databinding.FrameColorBinding;
import app.databinding.TwoButtonsBinding3;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.ui.HtmlTextHost;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.settings.BindingInflater;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import unnamed.ItemTypeHelper;

public class TicketsAdapter extends RecyclerView.Adapter {
    /**
     * The same list object the caller passed; the cast only changes the static type, and nothing
     * is copied.
     */
    public final List<TicketItem> items;
    /**
     * Given to cell and footer holders; the header holder gets htmlable instead.
     */
    public final TicketListener listener;
    public final HtmlTextHost htmlable;

    public TicketsAdapter(List<? extends TicketItem> items, TicketListener listener, HtmlTextHost htmlable) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = (List<TicketItem>) items;
        this.listener = listener;
        this.htmlable = htmlable;
    }

    /**
     * Counts every row, header and footer included.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fills a holder from the row at the given position. Each branch also checks the row class, so
     * a holder paired with a different row kind is left as it was.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TicketViewHolder holder = (TicketViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        TicketItem item = this.items.get(position);

        if (holder instanceof TicketViewHolder.HeaderViewHolder) {
            if (item instanceof TicketItem.Header) {
                TicketViewHolder.HeaderViewHolder header = (TicketViewHolder.HeaderViewHolder) holder;

                Intrinsics.checkNotNullParameter((TicketItem.Header) item, "item");

                // The description goes through the host's setText2 and the section title through
                // ViewUtils.showText; both come from localized keys.
                String description = unnamed.ContextStrings.lookup(header.view, "view.context", "ticket_registration_tickets_description");
                header.htmlable.setText2(header.description, description);

                String sectionTitle = unnamed.ContextStrings.lookup(header.view, "view.context", "ticket_registration_tickets_section_title");
                ViewUtils.showText(header.sectionTitle, sectionTitle);
            }
        } else if (holder instanceof TicketViewHolder.FooterViewHolder) {
            if (item instanceof TicketItem.Footer) {
                TicketViewHolder.FooterViewHolder footer = (TicketViewHolder.FooterViewHolder) holder;
                Intrinsics.checkNotNullParameter((TicketItem.Footer) item, "item");

                MaterialButton helpButton = footer.helpButton;
                // Only the help button's label is set here; both buttons get the holder as their
                // listener, and the holder dispatches by view id.
                unnamed.DateHashUtils.setLocalizedText(footer.view, "view.context", "ticket_registration_tickets_help", helpButton);
                footer.helpButton.setOnClickListener(footer);
                footer.sendButton.setOnClickListener(footer);
            }
        } else if (holder instanceof TicketViewHolder.CellViewHolder && item instanceof TicketItem.Cell) {
            TicketViewHolder.CellViewHolder cell = (TicketViewHolder.CellViewHolder) holder;
            TicketItem.Cell cellItem = (TicketItem.Cell) item;
            Intrinsics.checkNotNullParameter(cellItem, "item");

            // The selected flag becomes the card's CHECKED or UNCHECKED state, and the holder
            // itself is passed as the card's click callback.
            CheckState checkState = cellItem.selected ? CheckState.CHECKED : CheckState.UNCHECKED;
            cell.ticketCard.bindTicketSummary(cellItem.ticket, checkState, null, cell);
        }
    }

    /**
     * Header is 0, Cell 1 and Footer 2; these numbers must match the ordinals that
     * onCreateViewHolder checks. Any other TicketItem subclass throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public int getItemViewType(int position) {
        TicketItem item = items.get(position);
        int viewType;
        if (item instanceof TicketItem.Header) {
            viewType = 0;
        } else if (item instanceof TicketItem.Cell) {
            viewType = 1;
        } else {
            if (!(item instanceof TicketItem.Footer)) {
                throw new NoWhenBranchMatchedException();
            }
            viewType = 2;
        }
        return viewType;
    }

    /**
     * Scans ViewTypes for the entry whose ordinal equals viewType and builds the holder for that
     * ordinal; with no match it throws NoSuchElementException.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Colors and strings come from this store; when the store or its state is null, they are
        // bound as null.
        Store store = ViewBindings.findStore(parent, "parent", "parent.context");

        for (int type : ViewTypes.values()) {
            if (ItemTypeHelper.ordinal(type) != viewType) {
                continue;
            }
            TicketViewHolder holder;

            int itemType = ItemTypeHelper.ordinal(type);
            if (itemType != 0) {
                if (itemType != 1) {
                    if (itemType != 2) {
                        throw new NoWhenBranchMatchedException();
                    }

                    // Ordinal 2, the footer: both colors and strings are bound.
                    TwoButtonsBinding3 binding = (TwoButtonsBinding3) BindingInflater.inflate(parent, R.layout.ticket_registration_tickets_footer, false, 2);

                    AppState appState;
                    Colors colors = null;
                    if (store != null && (appState = (AppState) store.state) != null) {
                        colors = appState.colors;
                    }
                    binding.setColors(colors);

                    LocalizableStrings strings = null;
                    if (store != null && (appState = (AppState) store.state) != null) {
                        strings = appState.strings;
                    }
                    binding.setStrings(strings);

                    // executePendingBindings applies the bound values now rather than at the next
                    // frame, so the views hold them before the holder is returned.
                    binding.executePendingBindings();
                    View view = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                    TicketListener listener = this.listener;
                    holder = new TicketViewHolder.FooterViewHolder(view, listener);
                } else {
                    // Ordinal 1, a cell: only colors are bound, and CellViewHolder adds the ticket
                    // card itself.
                    FrameColorBinding binding = (FrameColorBinding) BindingInflater.inflate(parent, R.layout.ticket_registration_tickets_cell, false, 2);

                    AppState appState;
                    Colors colors = null;
                    if (store != null && (appState = (AppState) store.state) != null) {
                        colors = appState.colors;
                    }
                    binding.setColors(colors);

                    binding.executePendingBindings();
                    View view = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                    TicketListener listener = this.listener;
                    holder = new TicketViewHolder.CellViewHolder(view, listener);
                }
            } else {
                // Ordinal 0, the header: colors and strings are bound, and the holder gets the
                // HTML host rather than the listener.
                ColorsStringsTextBinding2 binding = (ColorsStringsTextBinding2) BindingInflater.inflate(parent, R.layout.ticket_registration_tickets_header, false, 2);

                AppState appState;
                Colors colors = null;
                if (store != null && (appState = (AppState) store.state) != null) {
                    colors = appState.colors;
                }
                binding.setColors(colors);

                LocalizableStrings strings = null;
                if (store != null && (appState = (AppState) store.state) != null) {
                    strings = appState.strings;
                }
                binding.setStrings(strings);

                binding.executePendingBindings();
                View view = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                HtmlTextHost htmlable = this.htmlable;
                holder = new TicketViewHolder.HeaderViewHolder(view, htmlable);
            }
            return holder;
        }

        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}

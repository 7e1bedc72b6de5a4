/*
 * Turns a list of PelviTecItem values into RecyclerView rows of three kinds: an optional header
 * whose description text is set through the HtmlTextHost, one selectable cell per ticket, and a
 * footer button. getItemViewType maps each item's class to view type 0, 1 or 2. onCreateViewHolder
 * builds the holder for that number, and onBindViewHolder copies the item's fields into it. The
 * listener is handed to the ticket and footer holders so their taps reach it. The item list is
 * read by position and is never changed here.
 */
package app.pelvitec;

import app.analytics.event.ButtonExtensionsKt;
import app.artist.ArtistDetailItemView;
import app.callbacks.StatusNames;
import app.callbacks.ViewBindings;
import app.databinding.ButtonBinding2;
import app.databinding.ColorsStringsTextBindingBase;
import unnamed.ItemTypeHelper;
import app.host.FactoryRegistry;
import app.settings.BindingInflater;
import app.lifecycle.Store;
import app.state.AppState;
import theme.colors.PassViewFactory;
import app.ticket.view.CheckState;
import app.ui.HtmlTextHost;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class PelviTecAdapter extends RecyclerView.Adapter<PelviTecViewHolder> {

    /**
     * Holds the caller's list object itself; the cast in the constructor only widens the element
     * type and makes no copy.
     */
    public final List<PelviTecItem> items;
    public final PelviTecListener listener;
    public final HtmlTextHost htmlable;

    public PelviTecAdapter(List<? extends PelviTecItem> items, PelviTecListener listener, HtmlTextHost htmlable) {
        this.items = (List<PelviTecItem>) items;
        this.listener = listener;
        this.htmlable = htmlable;
    }

    @NotNull
    @Override
    public PelviTecViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        // The store supplies colors and strings to the header and footer bindings.
        Store store = ViewBindings.findStore(parent, "parent", "parent.context");
        // Picks the first kind whose view type equals viewType, and the switch then branches on
        // that same number. Cases 0, 1 and 2 must therefore stay aligned with the numbers
        // getItemViewType returns.
        for (int kind : StatusNames.createIntArrayOfThree()) {
            if (ItemTypeHelper.viewTypeOf(kind) != viewType) {
                continue;
            }
            switch (ItemTypeHelper.viewTypeOf(kind)) {
                case 0:
                    ColorsStringsTextBindingBase headerBinding = (ColorsStringsTextBindingBase) BindingInflater.inflate(parent, R.layout.ticket_picker_header, false, 2);
                    AppState headerState;
                    // Colors and strings fall back to null when there is no store or state.
                    // executePendingBindings applies them at once, so the view is filled before
                    // the holder is returned.
                    headerBinding.setColors(store != null && (headerState = (AppState) store.state) != null ? headerState.colors : null);
                    headerBinding.setStrings(store != null && (headerState = (AppState) store.state) != null ? headerState.strings : null);
                    headerBinding.executePendingBindings();
                    View headerRoot = headerBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(headerRoot, "binding.root");

                    PelviTecViewHolder headerHolder = new PelviTecViewHolder.HeaderViewHolder(headerRoot, htmlable);
                    return headerHolder;
                case 1:
                    FactoryRegistry registry = FactoryRegistry.INSTANCE;
                    PassViewFactory factory = FactoryRegistry.passViewFactory;
                    Context context = parent.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "parent.context");

                    // The ticket cell is created in code by the pass view factory rather than
                    // inflated from a layout. Layout params are therefore set here so the row
                    // fills the parent's width and wraps its height.
                    ArtistDetailItemView cell = factory.createPassHeader(context);
                    cell.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    PelviTecListener cellListener = this.listener;

                    PelviTecViewHolder cellHolder = new PelviTecViewHolder.TicketViewHolder(cell, cellListener);
                    return cellHolder;
                case 2:
                    ButtonBinding2 footerBinding = (ButtonBinding2) BindingInflater.inflate(parent, R.layout.ticket_picker_footer, false, 2);
                    AppState footerState;
                    footerBinding.setColors(store != null && (footerState = (AppState) store.state) != null ? footerState.colors : null);
                    footerBinding.setStrings(store != null && (footerState = (AppState) store.state) != null ? footerState.strings : null);
                    footerBinding.executePendingBindings();
                    View footerRoot = footerBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(footerRoot, "binding.root");

                    PelviTecListener footerListener = this.listener;

                    PelviTecViewHolder footerHolder = new PelviTecViewHolder.FooterViewHolder(footerRoot, footerListener);
                    return footerHolder;
                default:
                    // Reached only if viewTypeOf yields a number other than 0, 1 or 2.
                    throw new NoWhenBranchMatchedException();
            }
        }

        // Thrown when no kind maps to viewType, for example a type number that getItemViewType
        // never returns.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(@NotNull PelviTecViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holder kind and item kind are checked separately; a holder paired with an item of
        // another kind is left unbound.
        PelviTecItem item = this.items.get(position);
        if (holder instanceof PelviTecViewHolder.HeaderViewHolder) {
            if (item instanceof PelviTecItem.HeaderItem) {
                Intrinsics.checkNotNullParameter(((PelviTecItem.HeaderItem) item), "item");
                ((PelviTecViewHolder.HeaderViewHolder) holder).simpleHtmlable.setText2(((PelviTecViewHolder.HeaderViewHolder) holder).description, ((PelviTecItem.HeaderItem) item).description);
            }
        } else if (holder instanceof PelviTecViewHolder.FooterViewHolder) {
            if (item instanceof PelviTecItem.FooterItem) {
                Intrinsics.checkNotNullParameter(((PelviTecItem.FooterItem) item), "item");
                ((PelviTecViewHolder.FooterViewHolder) holder).button.setText(((PelviTecItem.FooterItem) item).buttonTitle);
                // Both branches set the click listener and the style because holders are recycled.
                // An enabled footer forwards taps through the holder to listener.onFooterClicked.
                // A disabled footer loses any earlier listener and gets the secondary style.
                if (((PelviTecItem.FooterItem) item).enabled) {
                    ((PelviTecViewHolder.FooterViewHolder) holder).button.setOnClickListener((PelviTecViewHolder.FooterViewHolder) holder);
                    ButtonExtensionsKt.applyPrimaryStyle(((PelviTecViewHolder.FooterViewHolder) holder).button);
                } else {
                    ((PelviTecViewHolder.FooterViewHolder) holder).button.setOnClickListener(null);
                    ButtonExtensionsKt.applySecondaryStyle(((PelviTecViewHolder.FooterViewHolder) holder).button);
                }
            }
        } else if (holder instanceof PelviTecViewHolder.TicketViewHolder) {
            if (item instanceof PelviTecItem.TicketItem) {
                Intrinsics.checkNotNullParameter(((PelviTecItem.TicketItem) item), "item");
                // The selected flag becomes the cell's check state. The holder is passed as the
                // ticket view listener, so a tap on the cell ends in onTicketToggled.
                CheckState checkState = ((PelviTecItem.TicketItem) item).selected ? CheckState.CHECKED : CheckState.UNCHECKED;
                ((PelviTecViewHolder.TicketViewHolder) holder).cell.bindTicketDetails(((PelviTecItem.TicketItem) item).ticket, checkState, null, (PelviTecViewHolder.TicketViewHolder) holder);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the numbers onCreateViewHolder switches on: header 0, ticket 1, footer 2. Any
        // other PelviTecItem subclass throws.
        PelviTecItem item = this.items.get(position);

        if (item instanceof PelviTecItem.HeaderItem) {
            return 0;
        } else if (item instanceof PelviTecItem.TicketItem) {
            return 1;
        } else if (item instanceof PelviTecItem.FooterItem) {
            return 2;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}

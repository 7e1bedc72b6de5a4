/*
 * Backs the reservation orders list with a list of entries of four kinds: page header, tier
 * section header, order row and empty-list message. getItemViewType maps each entry kind to a
 * number from 0 to 3. onCreateViewHolder inflates the layout for that number and styles it with
 * the store's colors. onBindViewHolder fills a holder only when the holder's kind and the entry's
 * kind agree. The two number mappings must stay in step, or rows get the wrong layout and are left
 * blank.
 */
package app.ticket.detail;

import app.settings.BindingInflater;
import app.callbacks.ViewBindings;
import app.databinding.ColoredButtonsBinding;
import app.databinding.ColorsLabelBinding2;
import app.databinding.TextStringsBinding;
import app.databinding.TitleBinding;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.ui.HtmlTextHost;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.ReservationOrderStatus;
import com.solbevia.fespli.model.ReservationOrderable;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ItemTypeHelper;

public class ReservationOrdersAdapter extends RecyclerView.Adapter<ReservationOrdersViewHolder> {
    /**
     * Holds the entries in display order. The caller's list is cast, not copied, so each bind
     * reads whatever that list holds at the time.
     */
    public final List<ReservationOrdersEntry> items;
    /**
     * Passed only to empty-message holders, so that HTML in the message is rendered and its links
     * are handled by this host.
     */
    public final HtmlTextHost listener;

    /**
     * Takes the host as a plain reference and subscribes to nothing, so dropping the adapter needs
     * no cleanup.
     */
    public ReservationOrdersAdapter(List<? extends ReservationOrdersEntry> items, HtmlTextHost listener) {
        this.items = (List<ReservationOrdersEntry>) items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Dispatches on the holder's class and then checks the entry's class. A holder paired with an
     * entry of another kind is left untouched and keeps the text from its previous bind.
     */
    @Override
    public void onBindViewHolder(ReservationOrdersViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ReservationOrdersEntry item = items.get(position);
        // A header only sets its title text here, because its colors were applied when the holder
        // was created.
        if (holder instanceof ReservationOrdersViewHolder.HeaderViewHolder2) {
            if (item instanceof ReservationOrdersEntry.HeaderItem) {
                ReservationOrdersViewHolder.HeaderViewHolder2 holderInstance = (ReservationOrdersViewHolder.HeaderViewHolder2) holder;
                ReservationOrdersEntry.HeaderItem headerEntry = (ReservationOrdersEntry.HeaderItem) item;
                Intrinsics.checkNotNullParameter(headerEntry, "item");
                ViewUtils.setText(holderInstance.titleView, headerEntry.title);
            }
        } else if (holder instanceof ReservationOrdersViewHolder.ReservationSectionViewHolder) {
            if (item instanceof ReservationOrdersEntry.SectionHeaderEntry) {
                ReservationOrdersViewHolder.ReservationSectionViewHolder sectionHolder = (ReservationOrdersViewHolder.ReservationSectionViewHolder) holder;
                ReservationOrdersEntry.SectionHeaderEntry sectionHeaderEntry = (ReservationOrdersEntry.SectionHeaderEntry) item;
                Intrinsics.checkNotNullParameter(sectionHeaderEntry, "item");
                ViewUtils.setText(sectionHolder.titleView, sectionHeaderEntry.title);
            }
        } else if (holder instanceof ReservationOrdersViewHolder.ReservationItemViewHolder) {
            if (item instanceof ReservationOrdersEntry.OrderEntry) {
                ReservationOrdersViewHolder.ReservationItemViewHolder itemHolder = (ReservationOrdersViewHolder.ReservationItemViewHolder) holder;
                ReservationOrdersEntry.OrderEntry orderEntry = (ReservationOrdersEntry.OrderEntry) item;
                Intrinsics.checkNotNullParameter(orderEntry, "item");
                TextView titleView = itemHolder.titleView;
                ReservationOrderable orderable = orderEntry.order.orderable;
                // An order without an orderable shows no title instead of failing.
                ViewUtils.setText(titleView, orderable == null ? null : orderable.descriptor);
                TextView detailView = itemHolder.detailView;
                ReservationOrderStatus status = orderEntry.order.status;
                // The status text and its color are both resolved against the item view's context.
                Context ctx = itemHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "view.context");
                ViewUtils.setText(detailView, status.getDisplayName(ctx));

                // The color is set on every bind so that a recycled row does not keep the status
                // color of the order it showed before.
                itemHolder.detailView.setTextColor(orderEntry.order.status.getTextColor(itemHolder.itemView.getContext()));
            }
        } else if (holder instanceof ReservationOrdersViewHolder.NoMessageViewHolder) {
            if (item instanceof ReservationOrdersEntry.NoItemEntry) {
                ReservationOrdersViewHolder.NoMessageViewHolder noMessageHolder = (ReservationOrdersViewHolder.NoMessageViewHolder) holder;
                ReservationOrdersEntry.NoItemEntry noItemEntry = (ReservationOrdersEntry.NoItemEntry) item;
                Intrinsics.checkNotNullParameter(noItemEntry, "item");
                // The message goes through the holder's HTML host rather than being set as plain
                // text, so markup and links in the localized description take effect.
                noMessageHolder.simpleHtmlable.setHtml(
                        noMessageHolder.messageView,
                        noItemEntry.message
                );
            }
        }
    }

    /**
     * Builds the holder for a view type produced by getItemViewType. The store is looked up from
     * the parent view and may be null, in which case the bindings get null colors and strings.
     */
    @Override
    public ReservationOrdersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Store store = ViewBindings.storeOf(parent, "parent", "parent.context");

        // Looks up the view type whose ordinal matches the requested one
        for (int type : ItemTypeHelper.values(4)) {
            // With viewType 2, only the helper type whose ordinal is 2 passes, and the order-row
            // branch below runs.
            if (ItemTypeHelper.ordinal(type) == viewType) {
                int ordinal = ItemTypeHelper.ordinal(type);
                // Both start null and stay null when there is no store or the store has no state.
                LocalizableStrings strings = null;
                Colors colors = null;

                ReservationOrdersViewHolder holder;

                if (ordinal == 0) {
                    ColorsLabelBinding2 binding = (ColorsLabelBinding2) BindingInflater.inflate(parent, R.layout.ticket_reservation_orders_header, false, 2);
                    // Colors are read from the state only at creation time. A later color change
                    // in the store reaches only holders created after that change.
                    if (store != null) {
                        AppState state = (AppState) store.state;
                        if (state != null) {
                            colors = state.colors;
                        }
                    }
                    binding.setColors(colors);
                    // Applies the pending bindings now instead of on the next frame, so the
                    // returned view is already styled before it is first drawn.
                    binding.executePendingBindings();

                    View view = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "binding.root");

                    ReservationOrdersViewHolder.HeaderViewHolder2 innerHolder = new ReservationOrdersViewHolder.HeaderViewHolder2(view);
                    holder = innerHolder;
                } else if (ordinal == 1) {
                    // Section headers use their own layout but the same color lookup as the page
                    // header.
                    TitleBinding binding2 = (TitleBinding) BindingInflater.inflate(parent, R.layout.ticket_reservation_orders_section_header, false, 2);
                    if (store != null) {
                        AppState state = (AppState) store.state;
                        if (state != null) {
                            colors = state.colors;
                        }
                    }
                    binding2.setColors(colors);
                    binding2.executePendingBindings();

                    View viewSection = binding2.getRoot();
                    Intrinsics.checkNotNullExpressionValue(viewSection, "binding.root");

                    ReservationOrdersViewHolder.ReservationSectionViewHolder innerSectionHolder = new ReservationOrdersViewHolder.ReservationSectionViewHolder(viewSection);
                    holder = innerSectionHolder;
                } else if (ordinal == 2) {
                    // Order rows follow the same pattern, and their status color is set later, on
                    // each bind.
                    ColoredButtonsBinding binding3 = (ColoredButtonsBinding) BindingInflater.inflate(parent, R.layout.ticket_reservation_orders_item, false, 2);
                    if (store != null) {
                        AppState state = (AppState) store.state;
                        if (state != null) {
                            colors = state.colors;
                        }
                    }
                    binding3.setColors(colors);
                    binding3.executePendingBindings();

                    View orderView = binding3.getRoot();
                    Intrinsics.checkNotNullExpressionValue(orderView, "binding.root");

                    ReservationOrdersViewHolder.ReservationItemViewHolder orderInnerHolder = new ReservationOrdersViewHolder.ReservationItemViewHolder(orderView);
                    holder = orderInnerHolder;
                } else if (ordinal == 3) {
                    // The empty-message layout is the only one that also takes the localized
                    // strings, read from the same state as the colors.
                    TextStringsBinding binding4 = (TextStringsBinding) BindingInflater.inflate(parent, R.layout.ticket_reservation_orders_no_item_message, false, 2);
                    if (store != null) {
                        AppState state = (AppState) store.state;
                        if (state != null) {
                            colors = state.colors;
                        }
                    }
                    binding4.setColors(colors);
                    if (store != null) {
                        AppState state = (AppState) store.state;
                        if (state != null) {
                            strings = state.strings;
                        }
                    }
                    binding4.setStrings(strings);
                    binding4.executePendingBindings();

                    View noView = binding4.getRoot();
                    Intrinsics.checkNotNullExpressionValue(noView, "binding.root");

                    // Only this holder receives the listener, since the empty message is the only
                    // entry rendered as HTML.
                    ReservationOrdersViewHolder.NoMessageViewHolder noInnerHolder = new ReservationOrdersViewHolder.NoMessageViewHolder(noView, this.listener);
                    holder = noInnerHolder;
                } else {
                    // Reached only if a helper type's ordinal equals viewType but falls outside 0
                    // to 3.
                    throw new NoWhenBranchMatchedException();
                }

                return holder;
            }
        }

        // Thrown when no helper type has the requested ordinal, which means viewType did not come
        // from getItemViewType.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Maps entry kinds to view types: header 0, section header 1, order 2, empty message 3. These
     * numbers select the branches in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        ReservationOrdersEntry item = items.get(position);

        int viewType = 0;

        if (item instanceof ReservationOrdersEntry.HeaderItem) {
            viewType = 0;
        } else if (item instanceof ReservationOrdersEntry.SectionHeaderEntry) {
            viewType = 1;
        } else if (item instanceof ReservationOrdersEntry.OrderEntry) {
            viewType = 2;
        } else if (item instanceof ReservationOrdersEntry.NoItemEntry) {
            viewType = 3;
        } else {
            // An entry of any other kind has no layout and fails here.
            throw new NoWhenBranchMatchedException();
        }

        return viewType;
    }
}

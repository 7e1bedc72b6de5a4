/*
 * Drives a RecyclerView that lists reservation dates as a description header, a ticket header and
 * one row per customer date. getItemViewType maps each DateListItem subtype to a number from 0 to
 * 2. onCreateViewHolder turns that number into a holder whose view is tinted with the colors of
 * the current app state. onBindViewHolder fills a holder only when the holder's kind and the
 * item's kind agree. Date rows use their holder as click listener and carry their item in the view
 * tag, while header rows render HTML through the formatter passed in.
 */
package app.reservation2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.artist.ArtistDetailItemView;
import app.settings.BindingInflater;
import app.callbacks.ViewBindings;
import app.callbacks.ViewFinder;
import app.databinding.ImageTextBinding;
import app.databinding.TextBinding;
import app.host.FactoryRegistry;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.ui.HtmlTextHost;

import com.solbevia.fespli.model.Colors;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import theme.colors.PassViewFactory;

import unnamed.ItemTypeHelper;
import unnamed.StringBuilders;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public class ReservationDatesAdapter extends RecyclerView.Adapter {
    /**
     * The adapter keeps the caller's list object and reads it by position in every callback, so
     * changes to that list only show after the matching RecyclerView notify call.
     */
    public final List<DateListItem> dates;
    /**
     * Handed to every customer-date holder, which is the click listener of its row.
     */
    public final OnDateSelectedListener listener;
    /**
     * Handed to header holders, which render the header description as HTML.
     */
    public final HtmlTextHost htmlFormatter;

    public ReservationDatesAdapter(List<? extends DateListItem> dates, OnDateSelectedListener listener, HtmlTextHost htmlFormatter) {
        this.dates = (List<DateListItem>) dates;
        this.listener = listener;
        this.htmlFormatter = htmlFormatter;
    }

    @Override
    public int getItemCount() {
        return this.dates.size();
    }

    @Override
    public int getItemViewType(int position) {
        DateListItem item = this.dates.get(position);
        // View types match the cases in onCreateViewHolder.
        if (item instanceof DateListItem.Header) {
            return 0;
        }
        if (item instanceof DateListItem.TicketHeader) {
            return 1;
        }
        if (item instanceof DateListItem.CustomerDate) {
            return 2;
        }
        // Any other DateListItem subtype fails here instead of getting a view type, so a new
        // subtype needs a branch here and a case in onCreateViewHolder.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns DateListViewHolder subclasses.
        DateListViewHolder holder = (DateListViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        DateListItem dateListItem = this.dates.get(position);
        // Both the holder and the item are type-checked, and if they disagree nothing is bound for
        // that position.
        if (holder instanceof DateListViewHolder.HeaderViewHolder) {
            if (dateListItem instanceof DateListItem.Header) {
                DateListViewHolder.HeaderViewHolder headerHolder = (DateListViewHolder.HeaderViewHolder) holder;
                DateListItem.Header headerItem = (DateListItem.Header) dateListItem;
                Intrinsics.checkNotNullParameter(headerItem, "item");
                headerHolder.htmlable.setHtmlText(headerHolder.descriptionView, headerItem.description);
            }
        } else if (holder instanceof DateListViewHolder.TicketHeaderViewHolder) {
            if (dateListItem instanceof DateListItem.TicketHeader) {
                DateListViewHolder.TicketHeaderViewHolder ticketHolder = (DateListViewHolder.TicketHeaderViewHolder) holder;
                DateListItem.TicketHeader ticketItem = (DateListItem.TicketHeader) dateListItem;
                Intrinsics.checkNotNullParameter(ticketItem, "item");
                // The tag keeps the ticket item on its view so it can be read back from the view
                // later.
                ticketHolder.ticketView.setTag(ticketItem);
                ticketHolder.ticketView.bindTicket(ticketItem.ticket);
            }
        } else if ((holder instanceof DateListViewHolder.CustomerDateViewHolder) && (dateListItem instanceof DateListItem.CustomerDate)) {
            DateListViewHolder.CustomerDateViewHolder dateHolder = (DateListViewHolder.CustomerDateViewHolder) holder;
            DateListItem.CustomerDate dateItem = (DateListItem.CustomerDate) dateListItem;
            Intrinsics.checkNotNullParameter(dateItem, "item");
            // Listener and tag are set on every bind because a recycled holder may last have shown
            // a different date.
            dateHolder.container.setOnClickListener(dateHolder);
            dateHolder.container.setTag(dateItem);
            ViewUtils.setTextOrHide(dateHolder.date, dateItem.date.getFullTitle());
            // hasOrder picks the status: true gives the "reservation_dates_applied" text in
            // colorSuccess, false gives the "reservation_dates_unselected" text in
            // textColorTertiary.
            boolean applied = dateItem.hasOrder;
            // Stays 0 when the color attribute lookup returns null, and 0 as an ARGB color is
            // fully transparent text.
            int color = 0;
            TextView status;
            Integer integer;
            if (applied) {
                TextView statusView = dateHolder.status;
                StringBuilders.setLocalizedText(dateHolder.view.getContext(), "view.context", dateHolder.view.getContext(), "reservation_dates_applied", statusView);
                status = dateHolder.status;
                integer = ViewFinder.findColor(dateHolder.view, "view.context", "colorSuccess");
                if (integer != null) {
                    color = integer;
                }
            } else {
                TextView statusView = dateHolder.status;
                StringBuilders.setLocalizedText(dateHolder.view.getContext(), "view.context", dateHolder.view.getContext(), "reservation_dates_unselected", statusView);
                status = dateHolder.status;
                integer = ViewFinder.findColor(dateHolder.view, "view.context", "textColorTertiary");
                if (integer != null) {
                    color = integer;
                }
            }
            status.setTextColor(color);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The store is looked up from the parent view and may be null, in which case the bindings
        // below get null colors.
        Store store = ViewBindings.findStore(parent, "parent", "parent.context");
        // Scans the three entries for the one whose view type equals viewType. For example
        // viewType 2 from a CustomerDate item matches the entry whose getViewType returns 2 and
        // reaches case 2.
        for (int type : ItemTypeHelper.values(3)) {
            if (ItemTypeHelper.getViewType(type) == viewType) {
                int ordinal = ItemTypeHelper.getViewType(type);
                Colors colors = null;
                switch (ordinal) {
                    case 0: {
                        TextBinding binding = (TextBinding) BindingInflater.inflate(parent, R.layout.reservation_dates_header, false, 2);
                        if (store != null) {
                            AppState state = (AppState) store.state;
                            if (state != null) {
                                colors = state.colors;
                            }
                        }
                        binding.setColors(colors);
                        // executePendingBindings applies the colors at once, so the new view is
                        // tinted before it is first laid out, not on the next frame.
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return new DateListViewHolder.HeaderViewHolder(root, this.htmlFormatter);
                    }
                    case 1: {
                        PassViewFactory factory = FactoryRegistry.passViewFactory;
                        Context context = parent.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                        // The ticket header view comes from a factory rather than a layout file,
                        // so it gets its full-width, wrap-height layout params here.
                        ArtistDetailItemView passView = factory.createPassDetail(context);
                        passView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        return new DateListViewHolder.TicketHeaderViewHolder(passView);
                    }
                    case 2: {
                        ImageTextBinding binding2 = (ImageTextBinding) BindingInflater.inflate(parent, R.layout.reservation_dates_item, false, 2);
                        if (store != null) {
                            AppState state = (AppState) store.state;
                            if (state != null) {
                                colors = state.colors;
                            }
                        }
                        binding2.setColors(colors);
                        binding2.executePendingBindings();
                        View root2 = binding2.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
                        return new DateListViewHolder.CustomerDateViewHolder(root2, this.listener);
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Only reached if no entry's view type equals viewType.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}

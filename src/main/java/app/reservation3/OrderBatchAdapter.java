/*
 * Feeds the order batch list: each OrderItem row becomes an ItemViewHolder inflated from the batch
 * item layout, with colors and strings taken from the app Store's state when one is found.
 * onCreateViewHolder searches ItemTypeHelper's types for the one that matches the view type and
 * uses WhenMappings to pick the branch. onBindViewHolder then fills in the tier label and either
 * the chosen orderable's title or a localized unselected text. Row taps reach the shared
 * PriorityListener through the holder, which reads the OrderItem.Item stored as the background's
 * tag.
 */
package app.reservation3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.BindingInflater;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.ReservationOrderable;

import app.databinding.StringsAndColorsBinding;

import unnamed.ItemTypeHelper;
import unnamed.StringBuilders;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import app.state2.BatchTier;

import app.state.AppState;

import app.lifecycle.Store;

import kotlin.NoWhenBranchMatchedException;

import app.questionnaire.ViewUtils;

import app.callbacks.ViewBindings;

public class OrderBatchAdapter extends RecyclerView.Adapter<OrderBatchViewHolder> {
    public final List<OrderItem> items;
    public final PriorityListener listener;

    public OrderBatchAdapter(List<? extends OrderItem> items, PriorityListener listener) {
        // The list is kept as passed in, so later changes the caller makes to it show up here; the
        // unchecked cast only widens the element type.
        this.items = (List<OrderItem>) items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        OrderItem it = this.items.get(position);
        // OrderItem.Item maps to view type 0, and any other subclass throws
        // NoWhenBranchMatchedException, so a new row kind needs a branch here and in
        // onCreateViewHolder.
        if (it instanceof OrderItem.Item) {
            return 0;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public OrderBatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Store store = ViewBindings.findStore(parent, "parent", "parent.context");
        // Scans the types that ItemTypeHelper.values(1) returns for one whose view type equals
        // viewType; if none matches, the loop ends and NoSuchElementException is thrown.
        for (int type : ItemTypeHelper.values(1)) {
            if (ItemTypeHelper.getViewType(type) == viewType) {
                // WhenMappings turns the view type into a branch number: view type 0 maps to 1,
                // the only branch, and any other entry is 0 and throws.
                switch (WhenMappings.switchMapping[ItemTypeHelper.getViewType(type)]) {
                    case 1: {
                        StringsAndColorsBinding binding = (StringsAndColorsBinding) BindingInflater.inflate(parent, R.layout.reservation_space_order_batch_item, false, 2);
                        LocalizableStrings localizableStrings = null;
                        AppState appState;
                        Colors colors;
                        // Colors, and strings below, are each null when no Store is found or its
                        // state is null; the binding then receives null instead of the call
                        // failing.
                        if (store != null && (appState = (AppState) store.state) != null) {
                            colors = appState.colors;
                        } else {
                            colors = null;
                        }
                        binding.setColors(colors);
                        if (store != null) {
                            AppState appState2 = (AppState) store.state;
                            if (appState2 != null) {
                                localizableStrings = appState2.strings;
                            }
                        }
                        binding.setStrings(localizableStrings);
                        // executePendingBindings applies colors and strings at once, before the
                        // root view is handed to the holder.
                        binding.executePendingBindings();
                        View root = binding.getRoot();
                        return new OrderBatchViewHolder.ItemViewHolder(root, this.listener);
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(OrderBatchViewHolder holder, int position) {
        OrderItem itemData = this.items.get(position);
        // Binds only when both the holder and the data are the item kinds; any other pairing
        // leaves the row as it was.
        if ((holder instanceof OrderBatchViewHolder.ItemViewHolder) && (itemData instanceof OrderItem.Item)) {
            OrderBatchViewHolder.ItemViewHolder itemHolder = (OrderBatchViewHolder.ItemViewHolder) holder;
            OrderItem.Item item = (OrderItem.Item) itemData;
            // The listener and the tag are set again on every bind, so a recycled row reports the
            // tier of the item it now shows, not the one it showed before.
            itemHolder.background.setOnClickListener(itemHolder);
            itemHolder.background.setTag(item);
            TextView textView = itemHolder.titleView;
            BatchTier priority = item.priority;
            Context context = itemHolder.view.getContext();
            ViewUtils.applyText(textView, priority.getBatchLabel(context));
            ReservationOrderable orderable = item.orderable;
            // A null orderable means nothing is chosen yet for this tier, so the detail shows the
            // localized reservation_space_unselected text.
            if (orderable != null) {
                ViewUtils.applyText(itemHolder.detailView, orderable.title);
            } else {
                TextView textView3 = itemHolder.detailView;
                StringBuilders.setLocalizedText(itemHolder.view.getContext(), "view.context", itemHolder.view.getContext(), "reservation_space_unselected", textView3);
            }
        }
    }

    // Maps each view type's ordinal to its branch in onCreateViewHolder.
    public static final class WhenMappings {
        public static final int[] switchMapping;

        static {
            // The array is sized by the count from ItemTypeHelper.values(1), so every ordinal is a
            // valid index; only index 0 is set, to branch 1.
            int[] mapping = new int[ItemTypeHelper.values(1).length];
            mapping[0] = 1;
            switchMapping = mapping;
        }
    }
}

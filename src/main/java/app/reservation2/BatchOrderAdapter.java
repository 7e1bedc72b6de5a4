/*
 * A RecyclerView adapter that shows a list of BatchOrderItem entries as three kinds of row:
 * section headers, order rows and one footer kind. getItemViewType maps each item subtype to view
 * type 0, 1 or 2. onCreateViewHolder turns that number back into a layout, applies colors from the
 * AppState of the Store it finds, and builds the matching holder. onBindViewHolder fills a holder
 * only when its kind matches the item at that position. Order and footer holders share the click
 * listener given to the constructor and register themselves as the click handler of their views.
 */
package app.reservation2;

import app.callbacks.ViewBindings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.questionnaire.ViewUtils;

import app.state.AppState;

import app.state2.BatchTier;

import app.lifecycle.Store;

import app.settings.BindingInflater;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ItemTypeHelper;

import app.databinding.ColorsImageLabelBinding;
import app.databinding.ImageTextColorBinding;
import app.databinding.MaterialButtonBinding;

public class BatchOrderAdapter extends RecyclerView.Adapter<BatchOrderViewHolder> {

    public final BatchOrderListener clickListener;
    /**
     * The list is only cast, not copied, so counts and positions follow whatever list the caller
     * passed in.
     */
    public final List<BatchOrderItem> items;

    public BatchOrderAdapter(List<? extends BatchOrderItem> items, BatchOrderListener clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = (List<BatchOrderItem>) items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // These numbers must agree with the view types onCreateViewHolder resolves through
        // ItemTypeHelper. An item of any other subclass throws NoWhenBranchMatchedException.
        BatchOrderItem batchOrderItem = this.items.get(position);
        if (batchOrderItem instanceof BatchOrderItem.SectionHeader) {
            return 0;
        }
        if (batchOrderItem instanceof BatchOrderItem.Order) {
            return 1;
        }
        if (batchOrderItem instanceof BatchOrderItem.Footer) {
            return 2;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public BatchOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // When no Store is found, state stays null and every binding below gets null colors.
        Store store = ViewBindings.findStore(parent, "parent", "parent.context");
        AppState state = null;
        if (store != null) {
            state = (AppState) store.state;
        }
        Objects.requireNonNull(BatchOrderItemType.INSTANCE);
        // Look up the item type whose view type matches the requested one
        for (int itemType : BatchOrderItemType.values()) {
            if (ItemTypeHelper.viewTypeOf(itemType) == viewType) {
                int type = ItemTypeHelper.viewTypeOf(itemType);
                if (type != 0) {
                    if (type != 1) {
                        if (type == 2) {
                            MaterialButtonBinding footerBinding = (MaterialButtonBinding) BindingInflater.inflate(parent, R.layout.reservation_order_batch_footer, false, 2);
                            footerBinding.setColors(state == null ? null : state.colors);
                            // Applies the colors straight away, so the new row does not first draw
                            // without them.
                            footerBinding.executePendingBindings();
                            View footerRoot = footerBinding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(footerRoot, "binding.root");
                            return new BatchOrderViewHolder.Footer(footerRoot, this.clickListener);
                        }
                        throw new NoWhenBranchMatchedException();
                    }
                    ColorsImageLabelBinding itemBinding = (ColorsImageLabelBinding) BindingInflater.inflate(parent, R.layout.reservation_order_batch_item, false, 2);
                    itemBinding.setColors(state == null ? null : state.colors);
                    itemBinding.executePendingBindings();
                    View itemRoot = itemBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(itemRoot, "binding.root");
                    return new BatchOrderViewHolder.Order(itemRoot, this.clickListener);
                }
                ImageTextColorBinding headerBinding = (ImageTextColorBinding) BindingInflater.inflate(parent, R.layout.reservation_order_batch_section_header, false, 2);
                headerBinding.setColors(state == null ? null : state.colors);
                headerBinding.executePendingBindings();
                View headerRoot = headerBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(headerRoot, "binding.root");
                return new BatchOrderViewHolder.SectionHeader(headerRoot);
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(BatchOrderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BatchOrderItem batchOrderItem = this.items.get(position);
        // Each branch binds only when the holder kind and the item kind agree. A mismatch leaves
        // the holder as it was, without an error.
        if (holder instanceof BatchOrderViewHolder.SectionHeader) {
            if (batchOrderItem instanceof BatchOrderItem.SectionHeader) {
                BatchOrderViewHolder.SectionHeader sectionHeader = (BatchOrderViewHolder.SectionHeader) holder;
                BatchOrderItem.SectionHeader item = (BatchOrderItem.SectionHeader) batchOrderItem;
                Intrinsics.checkNotNullParameter(item, "item");
                TextView textView = sectionHeader.title;
                BatchTier batchTier = item.tier;
                Context context = sectionHeader.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                ViewUtils.setText(textView, batchTier.getBatchLabel(context));
                ImageView imageView = sectionHeader.icon;
                BatchTier tier = item.tier;
                Context iconContext = sectionHeader.view.getContext();
                Intrinsics.checkNotNullExpressionValue(iconContext, "view.context");
                Objects.requireNonNull(tier);
                // The drawable name is "order_priority" followed by the tier's number, so a tier
                // whose toNumber() is 2 loads "order_priority2".
                imageView.setImageDrawable(ViewUtils.getDrawable(iconContext, Intrinsics.stringPlus("order_priority", Integer.valueOf(tier.toNumber()))));
            }
        } else if (holder instanceof BatchOrderViewHolder.Order) {
            if (batchOrderItem instanceof BatchOrderItem.Order) {
                BatchOrderViewHolder.Order order = (BatchOrderViewHolder.Order) holder;
                BatchOrderItem.Order orderItem = (BatchOrderItem.Order) batchOrderItem;
                Intrinsics.checkNotNullParameter(orderItem, "item");
                // The holder itself handles the click. The tag is rewritten on every bind, so a
                // recycled row always carries the item it currently shows.
                order.container.setOnClickListener(order);
                order.container.setTag(orderItem);
                ViewUtils.setText(order.label, orderItem.label);
            }
        } else if ((holder instanceof BatchOrderViewHolder.Footer) && (batchOrderItem instanceof BatchOrderItem.Footer)) {
            BatchOrderViewHolder.Footer footer = (BatchOrderViewHolder.Footer) holder;
            Intrinsics.checkNotNullParameter((BatchOrderItem.Footer) batchOrderItem, "item");
            // The footer item carries nothing used here; binding only wires the button to the
            // holder.
            footer.button.setOnClickListener(footer);
        }
    }
}

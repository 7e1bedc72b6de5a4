/*
 * Renders a list of checkout rows in a RecyclerView using four row kinds: spacers, an image
 * banner, a completion header and label/value cells. getItemViewType turns each item's class into
 * a number from 0 to 3. onCreateViewHolder maps that number back to a layout and holder, and
 * onBindViewHolder fills the holder only when the item at that position has the matching class.
 * The item list is kept by reference, so its owner can rebuild it in place and then notify the
 * adapter. The HTML host is passed down to the completion header so its message text can carry
 * links.
 */
package app.checkout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.checkout.CheckoutItemType;
import androidx.recyclerview.widget.RecyclerView;

import app.reservation.PriceFormatter;

import app.analytics.event.ImageViewExtensionsKt;

import app.questionnaire.ViewUtils;

import com.solbevia.fespli.model.Colors;

import app.utils.DateFormatter;

import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import app.settings.BindingInflater;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ItemTypeHelper;

public class CheckoutAdapter extends RecyclerView.Adapter<CheckoutAdapter.ViewHolder> {
    /**
     * This is the same list object the constructor received, because a cast does not copy it.
     * Changes the caller makes to that list show up on the next count or bind.
     */
    public final List<CheckoutItem> items;
    /**
     * May be null here. Only CompleteHolder.bind rejects a null host, so a list that contains a
     * completion item needs a non-null one.
     */
    public final HtmlTextHost htmlable;

    /**
     * Common base that lets one adapter type hold all four holder kinds; the second constructor
     * argument is ignored.
     */
    public static abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view, DefaultConstructorMarker defaultConstructorMarker) {
            super(view);
        }
    }

    public CheckoutAdapter(List<? extends CheckoutItem> items, HtmlTextHost htmlTextHost) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = (List<CheckoutItem>) items;
        this.htmlable = htmlTextHost;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // The item's class decides the number: Loading is 0, ImageItem 1, CompleteItem 2 and
        // CellItem 3. Any other subclass of CheckoutItem throws, so a new item kind needs a branch
        // here and in onCreateViewHolder.
        CheckoutItem checkoutItem = this.items.get(position);
        if (checkoutItem instanceof CheckoutItem.Loading) {
            return 0;
        }
        if (checkoutItem instanceof CheckoutItem.ImageItem) {
            return 1;
        }
        if (checkoutItem instanceof CheckoutItem.CompleteItem) {
            return 2;
        }
        if (checkoutItem instanceof CheckoutItem.CellItem) {
            return 3;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CheckoutItem checkoutItem = this.items.get(position);
        // Spacers are styled the same way whatever the item is, so they never look at the item at
        // that position.
        if (holder instanceof SpaceHolder) {
            View view = ((SpaceHolder) holder).itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            PriceFormatter.applySpacing(view);
        } else if (holder instanceof ImageHolder) {
            // A holder whose item class does not match is left unbound and keeps whatever it
            // showed before.
            if (checkoutItem instanceof CheckoutItem.ImageItem) {
                ((ImageHolder) holder).bind((CheckoutItem.ImageItem) checkoutItem);
            }
        } else if (holder instanceof CompleteHolder) {
            if (checkoutItem instanceof CheckoutItem.CompleteItem) {
                ((CompleteHolder) holder).bind((CheckoutItem.CompleteItem) checkoutItem, this.htmlable);
            }
        } else if ((holder instanceof CellHolder) && (checkoutItem instanceof CheckoutItem.CellItem)) {
            ((CellHolder) holder).bind((CheckoutItem.CellItem) checkoutItem);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder completeHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        Objects.requireNonNull(CheckoutItemType.INSTANCE);
        // Find the item type whose view type matches and inflate its layout
        for (int itemType : CheckoutItemType.values()) {
            // Creation depends on some CheckoutItemType converting to the same number that
            // getItemViewType produced. If none does, the loop ends and NoSuchElementException is
            // thrown.
            if (ItemTypeHelper.toViewType(itemType) == viewType) {
                int itemViewType = ItemTypeHelper.toViewType(itemType);
                // View type 0 comes from Loading items, so those rows are drawn as empty spacers.
                // A matched type that converts to any number other than 0 to 3 throws
                // NoWhenBranchMatchedException.
                if (itemViewType == 0) {
                    completeHolder = new SpaceHolder(BindingInflater.inflate(parent, R.layout.checkout_space));
                } else if (itemViewType == 1) {
                    completeHolder = new ImageHolder(BindingInflater.inflate(parent, R.layout.checkout_image));
                } else if (itemViewType == 2) {
                    completeHolder = new CompleteHolder(BindingInflater.inflate(parent, R.layout.checkout_complete));
                } else if (itemViewType != 3) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    completeHolder = new CellHolder(BindingInflater.inflate(parent, R.layout.checkout_cell));
                }
                return completeHolder;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Shows a label, an optional icon and a detail text for one row. Through isVisible it tells
     * the divider decoration whether to treat the row as visible; the flag is true until the first
     * bind and then follows the item's needsDivider.
     */
    public static final class CellHolder extends ViewHolder implements SkipItemDecoration.VisibilityAware {
        public final ImageView icon;
        public boolean itemVisible;
        public final TextView title;
        public final TextView detail;

        public CellHolder(View view) {
            super(view, null);
            View findViewById = view.findViewById(R.id.checkout_cell_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.checkout_cell_title)");
            this.title = (TextView)findViewById;
            View findViewById2 = view.findViewById(R.id.checkout_cell_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.checkout_cell_icon)");
            this.icon = (ImageView)findViewById2;
            View findViewById3 = view.findViewById(R.id.checkout_cell_detail);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.checkout_cell_detail)");
            this.detail = (TextView)findViewById3;
            this.itemVisible = true;
        }

        @Override // app.ui.SkipItemDecoration.VisibilityAware
        public boolean isVisible() {
            return this.itemVisible;
        }

        public final void bind(CheckoutItem.CellItem cellItem) {
            Intrinsics.checkNotNullParameter(cellItem, "item");
            this.title.setText(cellItem.title);
            ImageViewExtensionsKt.loadIcon$default(this.icon, cellItem.icon, null, null, null, false, null, 62);
            this.detail.setText(cellItem.detail);
            // Set on every bind because holders are reused; without this, a value left from a
            // previous row would decide the divider.
            this.itemVisible = cellItem.needsDivider;
        }
    }

    /**
     * Header shown once the checkout is done: a fixed check icon, the checkout's creation time,
     * and a title and message looked up by resource name.
     */
    public static final class CompleteHolder extends ViewHolder {
        public final TextView message;
        public final TextView time;
        public final TextView title;
        public final ImageView icon;

        public CompleteHolder(View view) {
            super(view, null);
            View findViewById = view.findViewById(R.id.checkout_complete_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.checkout_complete_icon)");
            this.icon = (ImageView)findViewById;
            View findViewById2 = view.findViewById(R.id.checkout_complete_time);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.checkout_complete_time)");
            this.time = (TextView)findViewById2;
            View findViewById3 = view.findViewById(R.id.checkout_complete_title);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.checkout_complete_title)");
            this.title = (TextView)findViewById3;
            View findViewById4 = view.findViewById(R.id.checkout_complete_message);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.checkout_complete_message)");
            this.message = (TextView)findViewById4;
        }

        public final void bind(CheckoutItem.CompleteItem completeItem, HtmlTextHost htmlTextHost) {
            Intrinsics.checkNotNullParameter(completeItem, "item");
            Intrinsics.checkNotNullParameter(htmlTextHost, "simpleHtmlable");
            Context context = this.itemView.getContext();
            ImageView imageView = this.icon;
            Intrinsics.checkNotNullExpressionValue(context, "c");
            // Images and strings are looked up by name through ViewUtils rather than by generated
            // resource id.
            ImageViewExtensionsKt.loadImage$default(imageView, ViewUtils.getImage(context, "check_circle"), null, null, null, false, null, 62);
            this.time.setText(DateFormatter.formatDateTime(completeItem.checkout.createdAt));
            ViewUtils.setText(this.title, ViewUtils.getString(context, "checkout_complete_header_title"));
            // The message goes through the HTML host instead of setText, so the host handles
            // markup and links in the string.
            htmlTextHost.setHtmlText(this.message, ViewUtils.getString(context, "checkout_complete_header_message"));
        }
    }

    /**
     * Full-width image inside a container whose background is the theme's "fill" color.
     */
    public static final class ImageHolder extends ViewHolder {
        public final FrameLayout container;
        public final ImageView image;

        public ImageHolder(View view) {
            super(view, null);
            View findViewById = view.findViewById(R.id.checkout_image_container);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.checkout_image_container)");
            this.container = (FrameLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.checkout_image_view);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.checkout_image_view)");
            this.image = (ImageView)findViewById2;
        }

        public final void bind(CheckoutItem.ImageItem imageItem) {
            Intrinsics.checkNotNullParameter(imageItem, "item");
            FrameLayout frameLayout = this.container;
            Colors.Companion companion = Colors.Companion;
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            Intrinsics.checkNotNullParameter(companion, "<this>");
            // A color resolved by the name "fill" is used when present. When the lookup returns
            // null, the packaged R.color.fill resource is used instead.
            Integer optionalColor = ViewUtils.resolveColor(context, "fill");
            frameLayout.setBackgroundColor(optionalColor == null ? ViewUtils.getColor(context, R.color.fill) : optionalColor.intValue());
            ImageViewExtensionsKt.loadImage$default(this.image, imageItem.image, null, null, null, false, null, 62);
        }
    }

    /**
     * Has no views of its own; implementing SkipItemDecoration.SkippedViewHolder marks it for the
     * divider decoration.
     */
    public static final class SpaceHolder extends ViewHolder implements SkipItemDecoration.SkippedViewHolder {
        public SpaceHolder(View view) {
            super(view, null);
        }
    }
}

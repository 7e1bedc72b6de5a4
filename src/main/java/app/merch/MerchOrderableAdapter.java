/*
 * Feeds a RecyclerView of merch orderables built from three item kinds: spacers, variation section
 * headers and orderable cells. getItemViewType numbers them 0, 1 and 2, and onCreateViewHolder
 * inflates the matching layout and binds the app store's colours, plus its strings for cells.
 * onBindViewHolder then fills headers and cells from the item at each position. A tap on a cell's
 * action button passes the MerchOrderable stored in the button's tag to the
 * MerchOrderableListener.
 */
package app.merch;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.BindingInflater;

import app.callbacks.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Availability;
import com.solbevia.fespli.model.MerchOrderable;

import unnamed.ItemTypeHelper;

import app.ui.SkipItemDecoration;

import kotlin.NoWhenBranchMatchedException;

import app.image.ImageBindingAdapter;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import app.databinding.ButtonTextBindingBase;
import app.databinding.ColoredBinding;
import app.databinding.UserProfileBinding;

import kotlin.jvm.internal.Intrinsics;

import app.state.AppState;

import app.lifecycle.Store;

import types.OrderableViewTypes;

import app.questionnaire.ViewUtils;

public class MerchOrderableAdapter extends RecyclerView.Adapter<MerchOrderableAdapter.OrderableViewHolder> {
    /**
     * Held by reference and only read; when its owner changes it, the matching notify call must
     * follow before RecyclerView asks for positions again.
     */
    public final List<OrderableItem> items;
    public final MerchOrderableListener listener;

    public static abstract class OrderableViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;

        /**
         * Every holder keeps its item view as rootView so the bind code can reach its context.
         */
        public OrderableViewHolder(final View view) {
            super(view);
            this.rootView = view;
        }

        /**
         * A spacer has no views to bind; it and the section header implement
         * SkipItemDecoration.SkippedViewHolder, while the cell holder does not.
         */
        public static final class SpaceViewHolder extends OrderableViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public SpaceViewHolder(final View view) {
                super(view);
            }
        }

        @SuppressWarnings("ConstantConditions")
        public static final class VariationSectionViewHolder extends OrderableViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public VariationSectionViewHolder(final View view) {
                super(view);
                // This field shadows OrderableViewHolder.rootView; both refer to the same view
                // passed to the constructor.
                this.rootView = view;
                this.imageView = view.findViewById(R.id.merch_orderable_variation_section_image);
                this.titleView = view.findViewById(R.id.merch_orderable_variation_section_title);
                this.subtitleView = view.findViewById(R.id.merch_orderable_variation_section_subtitle);
            }

            public final View rootView;

            public final ImageView imageView;
            public final TextView titleView;
            public final TextView subtitleView;
        }

        public static final class OrderableCellViewHolder extends OrderableViewHolder implements View.OnClickListener {
            public final MaterialButton actionButton;
            public final TextView availabilityView;
            public final TextView titleView;
            public final TextView subtitleView;

            public final MerchOrderableListener listener;

            public OrderableCellViewHolder(final View view, final MerchOrderableListener listener) {
                super(view);
                this.listener = listener;
                this.availabilityView = view.findViewById(R.id.merch_orderable_cell_availability);
                this.titleView = view.findViewById(R.id.merch_orderable_cell_title);
                this.subtitleView = view.findViewById(R.id.merch_orderable_cell_subtitle);
                this.actionButton = view.findViewById(R.id.merch_orderable_cell_button);
            }

            @Override
            public void onClick(final View v) {
                // The button tag set in onBindViewHolder tells which orderable was tapped; a view
                // without a MerchOrderable tag is ignored.
                final Object object = v == null ? null : v.getTag();
                final MerchOrderable orderable = object instanceof MerchOrderable ? (MerchOrderable) object : null;
                if (orderable == null) return;
                listener.onOrderableClick(orderable);
            }
        }
    }

    public MerchOrderableAdapter(final List<? extends OrderableItem> items, final MerchOrderableListener listener) {
        super();
        // The cast only changes the static element type; the list is never written through it.
        this.items = (List<OrderableItem>) items;
        this.listener = listener;
    }

    @Override
    public OrderableViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // A null store leaves colours and strings null in every binding below.
        final Store store = ViewBindings.getStore(parent, "parent", "parent.context");
        final OrderableViewHolder holder;
        // Picks the first OrderableViewTypes value whose view type matches; if none does,
        // NoSuchElementException is thrown after the loop.
        for (final int type : OrderableViewTypes.values()) {
            if (ItemTypeHelper.toViewType(type) != viewType) continue;
            // Case 0 builds the spacer, case 1 the variation section header and case 2 the
            // orderable cell; the store's state is read afresh in each case.
            switch (ItemTypeHelper.toViewType(type)) {
                case 0:
                    final ColoredBinding binding = (ColoredBinding) BindingInflater.inflate(parent, R.layout.merch_orderable_space, false, 2);
                    final AppState state = store == null ? null : (AppState) store.state;
                    binding.setColors(state == null ? null : state.colors);
                    binding.executePendingBindings();
                    final View root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    holder = new OrderableViewHolder.SpaceViewHolder(root);
                    break;
                case 1:
                    final UserProfileBinding binding1 = (UserProfileBinding) BindingInflater.inflate(parent, R.layout.merch_orderable_variation_section, false, 2);
                    final AppState state1 = store == null ? null : (AppState) store.state;
                    binding1.setColors(state1 == null ? null : state1.colors);
                    binding1.executePendingBindings();
                    final View root1 = binding1.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root1, "binding.root");
                    holder = new OrderableViewHolder.VariationSectionViewHolder(root1);
                    break;
                case 2:
                    // Only the cell binding receives strings as well as colours; both are set
                    // before executePendingBindings, so the inflated view already shows them.
                    final ButtonTextBindingBase binding2 = (ButtonTextBindingBase) BindingInflater.inflate(parent, R.layout.merch_orderable_cell, false, 2);
                    final AppState state2 = store == null ? null : (AppState) store.state;
                    binding2.setColors(state2 == null ? null : state2.colors);
                    final AppState state3 = store == null ? null : (AppState) store.state;
                    binding2.setStrings(state3 == null ? null : state3.strings);
                    binding2.executePendingBindings();
                    final View root2 = binding2.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
                    holder = new OrderableViewHolder.OrderableCellViewHolder(root2, listener);
                    break;
                // Reached only if ItemTypeHelper maps some OrderableViewTypes value to a number
                // other than 0, 1 or 2.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return holder;
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(final OrderableViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final OrderableItem item = items.get(position);
        // Binding runs only for matching holder and item kinds; spacers and mismatched pairs are
        // left untouched.
        if (holder instanceof OrderableViewHolder.VariationSectionViewHolder && item instanceof OrderableItem.VariationSectionItem) {
            final OrderableItem.VariationSectionItem variationSectionItem = (OrderableItem.VariationSectionItem) item;
            final OrderableViewHolder.VariationSectionViewHolder viewHolder2 = (OrderableViewHolder.VariationSectionViewHolder) holder;
            Intrinsics.checkNotNullParameter(variationSectionItem, "item");
            // The image view is hidden when the theme has no thumbnail and shown again otherwise,
            // since a recycled header may have been hidden for a previous theme.
            if (variationSectionItem.theme.thumbnail == null) {
                ViewUtils.hide(viewHolder2.imageView);
            } else {
                ViewUtils.show(viewHolder2.imageView);
                ImageBindingAdapter.setImage(viewHolder2.imageView, variationSectionItem.theme.thumbnail);
            }
            // Title and subtitle come from the section's theme and are passed to setTextOrGone as
            // they are, including null.
            ViewUtils.setTextOrGone(viewHolder2.titleView, variationSectionItem.theme.title);
            ViewUtils.setTextOrGone(viewHolder2.subtitleView, variationSectionItem.theme.subtitle);
        } else if (holder instanceof OrderableViewHolder.OrderableCellViewHolder && item instanceof OrderableItem.OrderableCellItem) {
            final OrderableItem.OrderableCellItem orderableCellItem = (OrderableItem.OrderableCellItem) item;
            final OrderableViewHolder.OrderableCellViewHolder viewHolder2 = (OrderableViewHolder.OrderableCellViewHolder) holder;
            Intrinsics.checkNotNullParameter(orderableCellItem, "item");

            // c is the context of the row's root view, used for the localized labels, colours and
            // theme lookups below.
            final Context c = viewHolder2.rootView.getContext();

            final TextView availabilityView = viewHolder2.availabilityView;
            final Availability availability = orderableCellItem.orderable.availability;
            // Availability may be null, which gives a null label here and the tertiary text colour
            // below.
            ViewUtils.setTextOrGone(availabilityView, availability == null ? null : availability.localizedLabel(c));
            final TextView availabilityView2 = viewHolder2.availabilityView;
            final Availability availability2 = orderableCellItem.orderable.availability;
            final Integer availabilityColor = availability2 == null ? null : availability2.colorRes(c);
            // The text colour is set on every bind and falls back to the textColorTertiary
            // resource when there is no availability colour, so a recycled row never keeps a
            // previous row's colour.
            availabilityView2.setTextColor(availabilityColor == null ? ViewUtils.getColor(c, R.color.textColorTertiary) : (int) availabilityColor);

            // Title and subtitle are taken from the cell item itself, not from its orderable.
            ViewUtils.setTextOrGone(viewHolder2.titleView, orderableCellItem.title);
            ViewUtils.setTextOrGone(viewHolder2.subtitleView, orderableCellItem.subtitle);

            final Button actionButton;
            final int textColor;
            final Availability availability3 = orderableCellItem.orderable.availability;
            // the availability with ordinal 3 gets the muted button colours
            if (availability3 != null && availability3.ordinal() == 3) {
                final MaterialButton actionButton2 = viewHolder2.actionButton;
                Intrinsics.checkNotNullExpressionValue(c, "c");
                final Integer backgroundTint = ViewUtils.getThemeColor(c, "windowBackgroundTint");
                // Each theme colour lookup falls back to the colour resource of the same name when
                // the theme attribute yields null.
                actionButton2.setBackgroundTintList(ColorStateList.valueOf(backgroundTint == null ? ViewUtils.getColor(c, R.color.windowBackgroundTint) : (int) backgroundTint));
                actionButton = viewHolder2.actionButton;
                final Integer themeColor = ViewUtils.getThemeColor(c, "textColorTertiary");
                textColor = (themeColor == null) ? ViewUtils.getColor(c, R.color.textColorTertiary) : themeColor;
            } else {
                // Any other availability, including none, gets the primary background tint and the
                // primary text colour.
                final MaterialButton actionButton3 = viewHolder2.actionButton;
                Intrinsics.checkNotNullExpressionValue(c, "c");
                final Integer backgroundTint = ViewUtils.getThemeColor(c, "colorPrimary");
                actionButton3.setBackgroundTintList(ColorStateList.valueOf(backgroundTint == null ? ViewUtils.getColor(c, R.color.colorPrimary) : (int) backgroundTint));
                actionButton = viewHolder2.actionButton;
                final Integer themeColor = ViewUtils.getThemeColor(c, "textColorPrimary");
                textColor = (themeColor == null) ? ViewUtils.getColor(c, R.color.textColorPrimary) : themeColor;
            }
            // Both branches set the tint and the text colour, so the button's look matches the
            // current orderable even after recycling.
            actionButton.setTextColor(textColor);
            // The tag is set on every bind; onClick relies on it to find the orderable.
            viewHolder2.actionButton.setTag(orderableCellItem.orderable);
            // The holder itself is the click listener and forwards to the listener given at
            // creation, which is this adapter's listener.
            viewHolder2.actionButton.setOnClickListener(viewHolder2);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // These numbers must match the cases in onCreateViewHolder; an OrderableItem of any other
        // kind throws.
        final OrderableItem item = items.get(position);
        final int viewType;
        if (item instanceof OrderableItem.SpaceItem) {
            viewType = 0;
        } else if (item instanceof OrderableItem.VariationSectionItem) {
            viewType = 1;
        } else if (item instanceof OrderableItem.OrderableCellItem) {
            viewType = 2;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }
}

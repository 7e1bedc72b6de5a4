/*
 * Builds a vertical card of 44dp square buttons from a list of items, each showing either a tinted
 * icon or a title, with 1dp dividers between them and a small dot beside the selected one.
 * setItems rebuilds everything from the items and from the colors in the app store found through
 * the context. Each button carries its index as a tag, and onClick hands that index to the
 * ButtonGroupListener. Sizes are held in dp and converted to pixels as views are added.
 */
package com.solbevia.fespli.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.state.AppState;

import kotlin.jvm.internal.Intrinsics;

import app.lifecycle.Store;

import app.analytics.event.ImageViewExtensionsKt;

import java.util.List;

import jp.co.renvibex.rsr.RSR.R;


import app.ui.ButtonGroupItem;
import app.ui.ButtonGroupListener;

import kotlin.collections.CollectionsKt;

import app.questionnaire.ViewUtils;

public final class ButtonGroup extends CardView implements View.OnClickListener {
    /**
     * Receives the index of the tapped button; while it is null, clicks are ignored.
     */
    public ButtonGroupListener listener;
    public String name;
    /**
     * Button width and height in dp, converted for each item in setItems.
     */
    public final float itemWidth;
    public final float itemHeight;
    /**
     * Dot diameter in dp, also used to centre the dot on its button.
     */
    public final float selectedDotDiameter;
    public LinearLayout container;
    public ImageView selectedDot;

    @SuppressLint("InflateParams")
    public final void setItems(List<ButtonGroupItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        final Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        final Store store = ViewUtils.findStore(context);
        if (store == null) {
            return;
        }
        this.removeView(this.selectedDot);
        this.container.removeAllViews();
        int size = items.size();

        for (int index = 0; index < size; index++) {
            ButtonGroupItem item = items.get(index);
            View v2 = LayoutInflater.from(this.getContext()).inflate(R.layout
                    .button_group_item, (ViewGroup) null);
            // The position in items becomes the tag that onClick reads back.
            v2.setTag(index);
            v2.setOnClickListener(this);
            TextView text = (TextView) v2.findViewById(R.id.button_group_item_text);
            ImageView image = (ImageView) v2.findViewById(R.id.button_group_item_image);
            // Items with an icon show only the tinted image, and the others show only the title.
            // Both use the color named mapButtonTintSelected when selected and mapButtonTint
            // otherwise; the char and the string join to that name.
            if (item.icon != null) {
                image.setColorFilter(item.isSelected ? ((AppState) store.state)
                    .colors.getColor("mapButtonTintSelected", this.getContext()) : (
                    (AppState) store.state).colors.getColor('m' + "apButtonTint",
                    this.getContext()), PorterDuff.Mode.SRC_IN);
                Intrinsics.checkNotNullExpressionValue(text, "text");
                ViewUtils.hideView(text);
                ViewUtils.showView(image);
                ImageViewExtensionsKt.loadImage$default(image, item.icon, null,
                        null, null, false, null, 62);
                image.setBackground(null);
            } else {
                text.setTextColor(item.isSelected ? ((AppState) store.state)
                    .colors.getColor("mapButtonTintSelected", this.getContext()) : (
                    (AppState) store.state).colors.getColor('m' + "apButtonTint",
                    this.getContext()));
                ViewUtils.showView(text);
                Intrinsics.checkNotNullExpressionValue(image, "image");
                ViewUtils.hideView(image);
                text.setText((CharSequence) item.title);
            }

            int itemWidthPx = (int) ViewUtils.dpToPx(this.getContext(), this.itemWidth);
            int itemHeightPx = (int) ViewUtils.dpToPx(this.getContext(), this.itemHeight);
            this.container.addView(v2, new FrameLayout.LayoutParams(itemWidthPx, itemHeightPx));
            // A divider follows every item that is not equal to the last item, so an earlier item
            // equal to the last one also gets none.
            if (!Intrinsics.areEqual(CollectionsKt.last(items), item)) {
                View divider = new View(this.getContext());
                divider.setBackgroundColor(((AppState) store.state).colors.getColor
                    ("mapButtonDivider", this.getContext()));
                LinearLayout dividerContainer = this.container;
                int dividerHeight = (int) ViewUtils.dpToPx(this.getContext(), 1.0F);
                dividerContainer.addView(divider, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight));
            }
        }

        // A dot next to the selected item marks the selection.
        Integer selectedIndex = CollectionsKt.indexOfFirst(items, SelectedItemPredicate.INSTANCE);
        // The dot is tinted and placed only when indexOfFirst yields a non-null index.
        if (selectedIndex != null) {
            this.selectedDot.setColorFilter(((AppState) store.state).colors.getColor(
                    "mapButtonTintSelected", this.getContext()), PorterDuff.Mode.SRC_IN);
            this.selectedDot.setImageDrawable(this.getContext().getDrawable(
                    R.drawable.page_control_selected));
            final int dotWidth = (int) ViewUtils.dpToPx(this.getContext(), this.selectedDotDiameter);
            final int dotHeight = (int) ViewUtils.dpToPx(this.getContext(), this.selectedDotDiameter);
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dotWidth, dotHeight);
            // Centres the dot on the selected button: index 2 with 44dp buttons and a 4dp dot
            // gives (2 + 0.5) × 44 − 2 = 108dp from the top.
            params.topMargin = (int) ViewUtils.dpToPx(this.getContext(), (selectedIndex.intValue() + 0.5F) * this.itemHeight - this.selectedDotDiameter / 2);
            params.setMarginStart((int) ViewUtils.dpToPx(this.getContext(), 3.0F));
            // The dot is added to the card itself, not to the container, so it overlays the
            // buttons at the margins set above.
            this.addView(this.selectedDot, params);
        }
    }

    public final ImageView getSelectedDot() {
        return this.selectedDot;
    }

    public final void setSelectedDot(ImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.selectedDot = view;
    }

    public final ButtonGroupListener getListener() {
        return this.listener;
    }

    public final void setListener(ButtonGroupListener listener) {
        this.listener = listener;
    }

    public final float getItemHeight() {
        return this.itemHeight;
    }

    public final float getItemWidth() {
        return this.itemWidth;
    }

    public final float getSelectedDotDiameter() {
        return this.selectedDotDiameter;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final LinearLayout getContainer() {
        return this.container;
    }

    public final void setContainer(LinearLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.container = layout;
    }

    @Override
    public void onClick(View v) {
        // Views without an Integer tag are ignored.
        Object tag = v == null ? null : v.getTag();
        Integer index = tag instanceof Integer ? (Integer) tag : null;
        if (index == null) {
            return;
        } else {
            int i = index;
            ButtonGroupListener listener = this.listener;
            if (listener != null) {
                listener.onButtonChecked(this, i);
            }

        }
    }

    public ButtonGroup(Context ctx, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Bit 2 of defaultsMask drops the attribute set, and bit 4 replaces defStyleAttr with 0.
        super(ctx, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        itemWidth = 44.0F;
        itemHeight = 44.0F;
        selectedDotDiameter = 4.0F;
        // The container and dot are created here, and setItems reuses them on every call.
        container = new LinearLayout(ctx);
        selectedDot = new ImageView(ctx);

        container.setOrientation(LinearLayout.VERTICAL);
        // The wrap-content container stacks the buttons and dividers from top to bottom.
        this.addView(container, (new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
        this.setCardElevation(ViewUtils.dpToPxForView(this, 8.0F));
        this.setRadius(ViewUtils.dpToPxForView(this, 8.0F));
    }

    public ButtonGroup(Context ctx, AttributeSet attributeSet) {
        // Mask 4 makes the card use a defStyleAttr of 0.
        this(ctx, attributeSet, 0, 4);
    }

}

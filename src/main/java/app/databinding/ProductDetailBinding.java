/*
 * Binds a colors model to a product detail screen made of a scroll view, a frame, an action button
 * and title, subtitle, price, discount and total texts. mapBindings gets no id map, so every view
 * is located by binding tag, and all nine slots are fixed by the casts in the private constructor.
 * Two models are tracked as local fields, 0 for colors with bit 0x1 and 1 for strings with bit
 * 0x2, with bit 0x4 for the initial binding. executeBindings acts only on the colors and initial
 * bits and sets colors alone.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class ProductDetailBinding extends PriceSummaryBaseBinding {

    // dirty bits: 0x1 colors, 0x2 strings, 0x4 initial binding
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout root;
    /**
     * The scroll view comes from slot 1 and gets the windowBackground color.
     */
    public final NestedScrollView scrollView;

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Nine tagged slots with a null id map; slot 0 is a LinearLayout that is tagged but not
        // kept in a field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 4, 6, 5, 3 and 2 go to the superclass in that order, as the button and the five
        // text views.
        super(bindingComponent, root, 2, (MaterialButton) bindings[8], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[2]);
        // The root field is the frame in slot 7, not the root parameter that receives the
        // dataBinding tag below.
        this.root = (FrameLayout) bindings[7];
        this.root.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        // The slot 0 layout has its tag cleared like the others but is referenced only here.
        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 4L is the initial bit, which lies inside the 0x5 mask, so the first pass paints
            // every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Each local color stays 0, which is transparent, when no colors model is set.
        int scrollViewColorBackgroundColorWindowBackground = 0;
        int rootColorBackgroundColorTabBarBackground = 0;
        int actionButtonTextColorTextColorPrimary = 0;
        int actionButtonColorBackgroundColorColorPrimary = 0;
        int priceTextColorBackgroundColorWindowBackgroundTint = 0;
        int titleTextTextColorTextColorSecondary = 0;
        int totalTextTextColorTextColorTertiary = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that concurrent changes set bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Colors colors = this.colors;

        // 0x5 is colors plus initial. A strings change alone gives 0x2 & 0x5 = 0, so nothing here
        // runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // All seven colors are read together; with a null model every view gets the
            // transparent 0.
            if (colors != null) {
                // read Colors.colorPrimary
                actionButtonColorBackgroundColorColorPrimary = colors.getColor("colorPrimary", getRoot().getContext());
                // read Colors.windowBackgroundTint
                priceTextColorBackgroundColorWindowBackgroundTint = colors.getColor("windowBackgroundTint", getRoot().getContext());
                // read Colors.textColorPrimary
                actionButtonTextColorTextColorPrimary = colors.getColor("textColorPrimary", getRoot().getContext());
                // read Colors.textColorTertiary
                totalTextTextColorTextColorTertiary = colors.getColor("textColorTertiary", getRoot().getContext());
                // read Colors.tabBarBackground
                rootColorBackgroundColorTabBarBackground = colors.getColor("tabBarBackground", getRoot().getContext());
                // read Colors.windowBackground
                scrollViewColorBackgroundColorWindowBackground = colors.getColor("windowBackground", getRoot().getContext());
                // read Colors.textColorSecondary
                titleTextTextColorTextColorSecondary = colors.getColor("textColorSecondary", getRoot().getContext());
            }

            this.scrollView.setBackground(new ColorDrawable(scrollViewColorBackgroundColorWindowBackground));
            this.root.setBackground(new ColorDrawable(rootColorBackgroundColorTabBarBackground));
            this.actionButton.setTextColor(actionButtonTextColorTextColorPrimary);
            // The button fill goes through ColorBindingAdapter.setButtonColor, and its text color
            // is set directly.
            unnamed.ColorBindingAdapter.setButtonColor(this.actionButton, actionButtonColorBackgroundColorColorPrimary);
            // The title, subtitle, price and discount texts all share textColorSecondary, while
            // the total text uses textColorTertiary.
            this.titleText.setTextColor(titleTextTextColorTextColorSecondary);
            this.subtitleText.setTextColor(titleTextTextColorTextColorSecondary);
            // priceText takes windowBackgroundTint as its background drawable, in addition to the
            // shared text color.
            this.priceText.setBackground(new ColorDrawable(priceTextColorBackgroundColorWindowBackgroundTint));
            this.priceText.setTextColor(titleTextTextColorTextColorSecondary);
            this.discountText.setTextColor(titleTextTextColorTextColorSecondary);
            this.totalText.setTextColor(totalTextTextColorTextColorTertiary);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit remains, including the strings bit until a pass clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is colors and local field 1 is strings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only fieldId 0 sets the colors bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
        // Setting 0x2 makes hasPendingBindings true, and the next executeBindings clears it
        // without writing any view.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setColors(Colors Colors) {
        // The model is registered as local field 0, stored, flagged with 0x1 and followed by a
        // rebind request.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * The body is empty: no registration, field or dirty bit is set.
     */
    @Override
    public void setStrings(LocalizableStrings Strings) {
    }
}

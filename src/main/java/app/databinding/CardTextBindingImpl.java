/*
 * Applies a Colors value to a card layout that has an action button and two text views. It sets
 * the button's text color and tint, the color of both texts and the card background. setColors
 * registers and stores the value, marks bit 0 and requests a rebind. executeBindings takes and
 * clears the dirty bits under the lock and reapplies the colors when bit 0, or the constructor's
 * bit 2, is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class CardTextBindingImpl extends ButtonTwoTextsBinding {

    @NonNull
    public final CardView cardView;

    public CardTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views by binding index; no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null));
    }
    private CardTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 4, 3 and 2 are cast to MaterialButton, TextView and TextView in the superclass
        // parameter order. Any other view type at those indices throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The CardView at index 1 is kept only by this class, because the superclass constructor
        // does not receive it.
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only bit 2 is left, so the first pass finds 0x4 & 0x5 non-zero and applies all
            // colors.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a bit set while views are
        // updating survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Colors colors = this.colors;

        int colorsColorPrimaryColorPrimary = 0;
        int colorsSecondaryGroupedBackgroundSecondaryGroupedBackground = 0;
        int colorsTextColorPrimaryTextColorPrimary = 0;
        int colorsTextColorSecondaryTextColorSecondary = 0;

        // With colors null the four locals stay 0, so every view, including the card background,
        // gets color value 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (colors != null) {
                // read colors.colorPrimary
                colorsColorPrimaryColorPrimary = colors.getColor("colorPrimary", mRoot.getContext());
                // read colors.textColorPrimary
                colorsTextColorPrimaryTextColorPrimary = colors.getColor("textColorPrimary", mRoot.getContext());
                // read colors.secondaryGroupedBackground
                colorsSecondaryGroupedBackgroundSecondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                // read colors.textColorSecondary
                colorsTextColorSecondaryTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setTextColor(colorsTextColorPrimaryTextColorPrimary);
            ColorBindingAdapter.setButtonTint(this.actionButton, colorsColorPrimaryColorPrimary);
            this.firstText.setTextColor(colorsTextColorSecondaryTextColorSecondary);
            this.secondText.setTextColor(colorsTextColorSecondaryTextColorSecondary);
            this.cardView.setCardBackgroundColor(colorsSecondaryGroupedBackgroundSecondaryGroupedBackground);
        }
    }
    // bit 0: colors, bit 1: localizableStrings
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * A change in slot 1 sets bit 1, which lies outside the only mask, 0x5, so that pass leaves
     * the views unchanged. Only fieldId 0 marks anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeLocalizableStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocalizableStrings(LocalizableStrings LocalizableStrings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any set bit counts as pending, including bit 1 on its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers the value in slot 0 first, then sets bit 0 before requestRebind so the scheduled
     * pass applies it.
     */
    @Override
    public void setColors(@Nullable Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}

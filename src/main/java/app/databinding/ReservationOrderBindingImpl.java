/*
 * Themes and titles a scrolling reservation order screen. It sets the window background on the
 * scroll view and content layout, a primary tint on the action button, colors on three texts, and
 * a localized title. setColors and setLocalizableStrings register their values in slots 0 and 1
 * and set bits 0 and 1. executeBindings applies colors under mask 0x5 and the title under mask
 * 0x6; each mask includes the constructor's bit 2. The close button reaches the binding only
 * through the id map, and no color or text is bound to it.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class ReservationOrderBindingImpl extends ButtonTextsBinding {

    /**
     * Gives the close button's id binding index 7, so mapBindings captures it without a binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reservation_order_close_button, 7);
    }
    @NonNull
    public final ScrollView scrollRoot;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleView;

    public ReservationOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: 0 to 6 come from tagged views and 7 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private ReservationOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 6 must be a MaterialButton, index 7 an ImageButton, and indices 5, 4 and 3
        // TextViews. Any other view type at those indices throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Indices 0 to 2 are kept as fields of this class, because the superclass constructor does
        // not receive them.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only bit 2 remains, so the first pass sees 0x4 & 0x5 and 0x4 & 0x6 both non-zero and
            // binds colors and the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps any bit set during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Colors colors = this.colors;
        LocalizableStrings localizableStrings = this.localizableStrings;

        int colorsColorPrimaryColorPrimary = 0;
        int colorsWindowBackgroundWindowBackground = 0;
        int colorsTextColorTertiaryTextColorTertiary = 0;
        int colorsDynamicColorsTextColorPrimaryTextColorPrimary = 0;
        int colorsTextColorSecondaryTextColorSecondary = 0;
        String localizableStringsReservationOrderTitleReservationOrderTitleLocalizableStringsGetLocalizedStringReservationOrderTitleStringLocalizableStringsContext = null;

        // Reads five colors in one pass. With colors null every local stays 0, so both backgrounds
        // become ColorDrawables of color 0 and all texts get color 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (colors != null) {
                // read colors.colorPrimary
                colorsColorPrimaryColorPrimary = colors.getColor("colorPrimary", mRoot.getContext());
                // read colors.textColorPrimary
                colorsDynamicColorsTextColorPrimaryTextColorPrimary = colors.getColor("textColorPrimary", mRoot.getContext());
                // read colors.textColorTertiary
                colorsTextColorTertiaryTextColorTertiary = colors.getColor("textColorTertiary", mRoot.getContext());
                // read colors.windowBackground
                colorsWindowBackgroundWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
                // read colors.textColorSecondary
                colorsTextColorSecondaryTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        // With localizableStrings null the title local stays null, and the title is given null
        // text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (localizableStrings != null) {
                // read localizableStrings.getLocalizedString("reservation_order_title")
                localizableStringsReservationOrderTitleReservationOrderTitleLocalizableStringsGetLocalizedStringReservationOrderTitleStringLocalizableStringsContext = localizableStrings.getLocalizedString("reservation_order_title", mRoot.getContext());
            }
        }
        // The title, firstText and thirdText share textColorSecondary, while secondText alone
        // takes textColorTertiary. The button's text uses textColorPrimary and its tint uses
        // colorPrimary.
        if ((dirtyFlags & 0x5L) != 0) {
            this.scrollRoot.setBackground(new ColorDrawable(colorsWindowBackgroundWindowBackground));
            this.contentLayout.setBackground(new ColorDrawable(colorsWindowBackgroundWindowBackground));
            this.titleView.setTextColor(colorsTextColorSecondaryTextColorSecondary);
            this.actionButton.setTextColor(colorsDynamicColorsTextColorPrimaryTextColorPrimary);
            ColorBindingAdapter.setButtonTint(this.actionButton, colorsColorPrimaryColorPrimary);
            this.firstText.setTextColor(colorsTextColorSecondaryTextColorSecondary);
            this.secondText.setTextColor(colorsTextColorTertiaryTextColorTertiary);
            this.thirdText.setTextColor(colorsTextColorSecondaryTextColorSecondary);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.titleView, localizableStringsReservationOrderTitleReservationOrderTitleLocalizableStringsGetLocalizedStringReservationOrderTitleStringLocalizableStringsContext);
        }
    }
    // bit 0: colors, bit 1: localizableStrings
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Routes a change notice by slot: 0 goes to colors and 1 to localizable strings. Returning
     * true lets the library schedule a rebind, and any other slot returns false.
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
    /**
     * Only fieldId 0 sets bit 0; any other field id returns false without touching the flags.
     */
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
     * Reports true while any dirty bit is set.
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
     * Registers the value in slot 0 before storing it, and sets bit 0 before requestRebind so the
     * scheduled pass applies the new colors.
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
    /**
     * Uses slot 1 and bit 1. updateRegistration moves the change observer from the previous object
     * to the new one before the value is stored.
     */
    @Override
    public void setLocalizableStrings(@Nullable LocalizableStrings LocalizableStrings) {
        updateRegistration(1, LocalizableStrings);
        this.localizableStrings = LocalizableStrings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}

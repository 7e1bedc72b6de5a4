/*
 * Concrete binding for a walkthrough page inside a ScrollView: it colors the scroll view, the
 * inner container, the title, the subtitle and the action button from the palette, and sets the
 * button label from localized strings. It reads colors and strings from the inherited fields
 * colors and strings rather than defining setters. It reacts to their change callbacks through
 * local ids 0 and 1. Bits 0x1 (Colors), 0x2 (strings) and the initial 0x4 let executeBindings
 * refresh colors and text independently.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class WalkthroughBinding extends PageControlBinding  {

    public static final SparseIntArray sViewsWithIds =
    new SparseIntArray();
    static {
        // The image at slot 5 and the page control at slot 6 are found by id; slots 0 to 4 are
        // tagged views, giving seven slots.
        sViewsWithIds.put(R.id.reservation_walkthrough_image, 5);
        sViewsWithIds.put(R.id.reservation_walkthrough_page_control, 6);
    }
    public final ScrollView scrollView;
    public final LinearLayout container;

    public WalkthroughBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private WalkthroughBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, matching the Colors and strings cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.solbevia.fespli.view.PageControl) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x4 marks the initial pass, so both the color block and the string block run
            // once even while colors and strings are null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = this.colors;
        int colorsPrimaryColorInt = 0;
        int colorsTextColorPrimaryColorInt = 0;
        int colorsAndroidColorsBackgroundColorInt = 0;
        int colorsTextColorSecondaryColorInt = 0;
        android.graphics.drawable.ColorDrawable colorsAndroidColorsBackgroundDrawable = null;
        com.solbevia.fespli.model.LocalizableStrings strings = this.strings;
        java.lang.String stringsReservationWalkthroughNext = null;

        // Mask 0x5 selects a Colors change or the initial pass; a strings-only change (0x2) leaves
        // every color untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                if (colors != null) {
                    colorsPrimaryColorInt = colors.getColor("colorPrimary", mRoot.getContext());
                    colorsTextColorPrimaryColorInt = colors.getColor("textColorPrimary", mRoot.getContext());
                    colorsAndroidColorsBackgroundColorInt = colors.getColor("windowBackground", mRoot.getContext());
                    colorsTextColorSecondaryColorInt = colors.getColor("textColorSecondary", mRoot.getContext());
                }
                // With colors null all four ints stay 0, so the backgrounds become
                // ColorDrawable(0) and the text colors 0.
                colorsAndroidColorsBackgroundDrawable = new android.graphics.drawable.ColorDrawable(colorsAndroidColorsBackgroundColorInt);
        }
        // Mask 0x6 selects a strings change or the initial pass; with strings null, the label
        // passed on is null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (strings != null) {
                    stringsReservationWalkthroughNext = strings.getString("reservation_walkthrough_next", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.scrollView.setBackground(colorsAndroidColorsBackgroundDrawable);
            // The container gets its own new drawable of the same color rather than sharing the
            // scroll view's instance.
            this.container.setBackground(new android.graphics.drawable.ColorDrawable(colorsAndroidColorsBackgroundColorInt));
            this.titleView.setTextColor(colorsTextColorSecondaryColorInt);
            this.actionButton.setTextColor(colorsTextColorPrimaryColorInt);
            // The button fill uses colorPrimary through unnamed.ColorBindingAdapter, separate from
            // the textColorPrimary label color set just above.
            unnamed.ColorBindingAdapter.setButtonColor(this.actionButton, colorsPrimaryColorInt);
            this.subtitleView.setTextColor(colorsTextColorSecondaryColorInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The label goes through app.text.TextBindingAdapter rather than the button's own
            // setText.
            app.text.TextBindingAdapter.setText(this.actionButton, stringsReservationWalkthroughNext);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            }
            case 1: {
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object strings change sets bit 0x2, which reruns only the button label.
     */
    private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

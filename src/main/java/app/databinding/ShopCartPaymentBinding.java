/*
 * Themes a cart payment row from a Colors model: a background layout, a label, a tinted icon and a
 * text view. The public constructor maps six views, one of them by id, and the private one passes
 * four to the superclass and keeps the background layout. Colors is observed at local id 0 and a
 * label-strings model at id 1, and each change sets its own dirty bit and requests a rebind.
 * executeBindings clears the bits under the lock and, when the colors or full-rebind bit is set,
 * reads three colors and writes them to the four views.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class ShopCartPaymentBinding extends AbstractLabelStringsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with this id lands in slot 5, which is passed first to the superclass; the
        // other slots come from the layout.
        sViewsWithIds.put(R.id.shop_cart_payment_bg, 5);
    }
    public long dirtyFlags = -1L;
    public final LinearLayout backgroundLayout;

    public ShopCartPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ShopCartPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Local field count 2 gives colors id 0 and label strings id 1.
        super(bindingComponent, root, 2
                , (View) views[5]
                , (AppCompatTextView) views[3]
                , (ImageView) views[4]
                , (TextView) views[2]
                );
        ((FrameLayout) views[0]).setTag(null);
        // Slot 0, a FrameLayout, only has its tag cleared and is not stored; slot 1 is kept as the
        // background layout.
        this.backgroundLayout = (LinearLayout) views[1];
                this.backgroundLayout.setTag(null);
                this.label.setTag(null);
                this.icon.setTag(null);
                this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starting with only the full-rebind bit 0x4 makes the first pass paint all four
            // views, using 0 for each color while colors is null.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeLabelStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelStrings(LocalizableStrings labelStrings, int fieldId) {
        // Changes on the object at local id 1 set bit 0x2, which the 0x5 checks in executeBindings
        // do not include.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a bit set during this pass is kept for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsTextColorTertiaryAndroidColor = 0;
        int colorsSecondaryGroupedBackgroundAndroidColor = 0;
        int colorsTextColorSecondaryAndroidColor = 0;

        // 0x5 is colors 0x1 combined with full rebind 0x4; for example, flags 0x2 alone gives 0x2
        // & 0x5 = 0, and nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read colors.textColorTertiary.android.color
                    if (colors != null) {
                        colorsTextColorTertiaryAndroidColor = colors.getColor("textColorTertiary", mRoot.getContext());
                    }


                    // read colors.secondaryGroupedBackground.android.color
                    if (colors != null) {
                        colorsSecondaryGroupedBackgroundAndroidColor = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                    }


                    // read colors.textColorSecondary.android.color
                    if (colors != null) {
                        colorsTextColorSecondaryAndroidColor = colors.getColor("textColorSecondary", mRoot.getContext());
                    }
        }
        // textColorSecondary serves both the icon tint, applied through
        // unnamed.ColorBindingAdapter.setTint, and the text view; the label alone uses
        // textColorTertiary.
        if ((dirtyFlags & 0x5L) != 0) {
            // read colors.secondaryGroupedBackground.android.color
            this.backgroundLayout.setBackground(new ColorDrawable(colorsSecondaryGroupedBackgroundAndroidColor));
            // read colors.textColorTertiary.android.color
            this.label.setTextColor(colorsTextColorTertiaryAndroidColor);
            // read colors.textColorSecondary.android.color
            unnamed.ColorBindingAdapter.setTint(this.icon, colorsTextColorSecondaryAndroidColor);
            // read colors.textColorSecondary.android.color
            this.text.setTextColor(colorsTextColorSecondaryAndroidColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setColors(Colors colors) {
        // Registration at id 0 ties later changes of this Colors object to onFieldChange case 0.
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings strings) {}
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): labelStrings
        flag 2 (0x4L): full rebind
    flag mapping end*/
}

/*
 * Colours a shop cart row made of a background LinearLayout, a title, a detail text and an icon.
 * mapBindings fills seven slots, two of them by ID, and passes five of them to the inherited
 * fields while keeping slot 1 as mboundView1. Colors is observed in slot 0 and Strings is handled
 * in slot 1. Bit 0x1 from colours or the initial bit 0x4 recolours all four views, and the strings
 * bit 0x2 leads to no update.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class ShopCartItemBinding extends ShopCartCustomerBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two views have no binding tag and are located by ID, into slots 5 and 6.
        sViewsWithIds.put(R.id.shop_cart_customer_value, 5);
        sViewsWithIds.put(R.id.shop_cart_customer_bg, 6);
    }
    public final LinearLayout mboundView1;

    public ShopCartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private ShopCartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots. Array slots 6, 3, 4, 2 and 5 are passed in that order to the
        // inherited fields.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 1 is kept here because its background is painted in executeBindings.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The inherited title, icon and detail views came from tagged slots, so their tags are
        // cleared like the local one.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.detailView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The field initializer has set every bit; this leaves only the initial bit 0x4,
                // which the 0x5 mask picks up.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returning true makes ViewDataBinding request a rebind; slots other than 0 and 1 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) variable, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        // Only fieldId 0, the whole-object change notification, marks the colours dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Colors is observed in slot 0, which matches case 0 in onFieldChange.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared atomically, so a concurrent setColors either
            // lands in this pass or sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors Colors = mColors;
        int colorsTextColorTertiary = 0;
        int colorsSecondaryGroupedBackground = 0;
        int colorsTextColorSecondary = 0;

        // 0x5 is colors 0x1 together with initial 0x4; a strings-only change gives 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // With Colors null every colour stays 0, which is transparent for both backgrounds and
            // text.
            if(Colors != null) {
                // read Colors.textColorTertiary
                colorsTextColorTertiary = Colors.getColor("textColorTertiary", mRoot.getContext());




                // read Colors.secondaryGroupedBackground
                colorsSecondaryGroupedBackground = Colors.getColor("secondaryGroupedBackground", mRoot.getContext());




                // read Colors.textColorSecondary
                colorsTextColorSecondary = Colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The row background uses secondaryGroupedBackground.
            this.mboundView1.setBackground(new ColorDrawable(colorsSecondaryGroupedBackground));
            this.detailView.setTextColor(colorsTextColorSecondary);
            // The icon is tinted with the same textColorSecondary as the detail text, while the
            // title uses textColorTertiary.
            unnamed.ColorBindingAdapter.setImageTint(this.iconView, colorsTextColorSecondary);
            this.titleView.setTextColor(colorsTextColorTertiary);
        }
    }
    // dirty flags: 0x1 colors, 0x2 strings, 0x4 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

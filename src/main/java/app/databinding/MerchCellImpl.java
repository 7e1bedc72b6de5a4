/*
 * Binds a merchandise cell to Colors and LocalizableStrings. The constructor maps five view slots,
 * passes four to ButtonTextBindingBase and keeps the root LinearLayout itself, then sets the
 * initial bit and schedules a rebind. Each setter registers its model for change tracking, sets
 * its own dirty bit and schedules a rebind; onFieldChange sets the same bits for changes inside a
 * registered model. executeBindings colors the background and two text views and sets the button
 * label, each group only when its bits are dirty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class MerchCellImpl extends ButtonTextBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the availability view is found by id, in slot 4; slots 0 to 3 come from binding
        // tags.
        sViewsWithIds.put(R.id.merch_orderable_cell_availability, 4);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public MerchCellImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private MerchCellImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The availability view in slot 4 was found by id and has no binding tag, so only the
        // tagged views below are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so the first pass applies the colors
                // and also sets the button text.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 is the Colors model and slot 1 the strings model, as registered by the setters.
        // Only fieldId 0 sets that slot's bit; any other fieldId returns false without a rebind.
        switch (localFieldId) {
            case 0 :
                com.solbevia.fespli.model.Colors colors = (com.solbevia.fespli.model.Colors) variable;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else {
                    return false;
                }
            case 1 :
                com.solbevia.fespli.model.LocalizableStrings strings = (com.solbevia.fespli.model.LocalizableStrings) variable;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else {
                    return false;
                }
        }
        return false;
    }

    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Moves the change listener from the old Colors to this one so its later changes come back
        // through onFieldChange.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {
        // Registers the strings under slot 1, which onFieldChange maps to bit 0x2.
        updateRegistration(1, Strings);
        this.strings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set by a concurrent setter
        // trigger a new pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringsAddBtn__merchAddToCart = null;
        com.solbevia.fespli.model.Colors Colors = colors;
        com.solbevia.fespli.model.LocalizableStrings Strings = strings;
        int ColorsTertiaryTextAndroidColor = 0;
        int ColorsSecondaryTextAndroidColor = 0;
        int ColorsSecondaryGroupedBackgroundAndroidColor = 0;

        // Mask 0x5 is colors or initial binding; all three colors are fetched from the root view's
        // context in one group.
        if (((dirtyFlags & 0x5L) != 0) && (Colors != null)) {
            ColorsTertiaryTextAndroidColor = Colors.getColor("textColorTertiary", mRoot.getContext());
            ColorsSecondaryTextAndroidColor = Colors.getColor("textColorSecondary", mRoot.getContext());
            ColorsSecondaryGroupedBackgroundAndroidColor = Colors.getColor("secondaryGroupedBackground", mRoot.getContext());
        }
        // Mask 0x6 is strings or initial binding. After setStrings alone, 0x2 & 0x6 = 0x2, so the
        // label is looked up, while 0x2 & 0x5 = 0 leaves the colors untouched.
        if (((dirtyFlags & 0x6L) != 0) && (Strings != null)) {
            stringsAddBtn__merchAddToCart = Strings.getLocalizedString("merch_add_to_cart", mRoot.getContext());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each colors pass builds a new ColorDrawable; with null Colors the background becomes
            // color 0.
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(ColorsSecondaryGroupedBackgroundAndroidColor));
            this.titleView.setTextColor(ColorsTertiaryTextAndroidColor);
            this.subtitleView.setTextColor(ColorsSecondaryTextAndroidColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With null Strings the button receives a null label.
            TextBindingAdapter.setText(this.primaryButton, stringsAddBtn__merchAddToCart);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): strings
        flag 2 (0x4L): initial binding
    flag mapping end*/
}

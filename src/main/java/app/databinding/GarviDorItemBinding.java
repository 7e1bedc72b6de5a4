/*
 * Binds one item row: the constructor maps the row's views into the superclass fields, tags the
 * root with this binding and asks for a first rebind. Setters and observer callbacks OR bits into
 * mDirtyFlags and call requestRebind. executeBindings later takes and clears those bits under the
 * lock. When the Colors bit 0x1 or the initial bit 0x4 is set, it paints the root LinearLayout
 * with the Colors entry "secondaryGroupedBackground"; bit 0x2 belongs to the strings slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class GarviDorItemBinding extends GarviDorItemCellBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 becomes
     * mboundView0 and slots 1 to 5 are handed to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.merch_order_item_cell_image, 1);
        sViewsWithIds.put(R.id.merch_order_item_cell_title, 2);
        sViewsWithIds.put(R.id.merch_order_item_cell_subtitle, 3);
        sViewsWithIds.put(R.id.merch_order_item_cell_quantity, 4);
        sViewsWithIds.put(R.id.merch_order_item_cell_price, 5);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public GarviDorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the array length, covering slots 0 to 5 as used by the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private GarviDorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, 0 for Colors and 1 for strings, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets code that holds only the
        // view look this binding up again.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Setting just the initial bit 0x4 means the first executeBindings still passes
                // its 0x5 test and paints the background, even before setColors is called.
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
    public void setColors(Colors Colors) {
        // Registers the object in observable slot 0 so later changes to it arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is signalled to this binding's own listeners before the rebind is
        // requested.
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(LocalizableStrings Strings) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 or 1 returns false, which tells the framework no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes reported with a non-zero field id mark nothing and trigger no rebind.
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs while views are being
            // updated leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        // Stays 0 when colors is null, so the root gets a ColorDrawable of colour int 0, which is
        // fully transparent.
        int RgbColorssecondaryGroupedBackgroundsecondaryGroupedBackgroundandroidContextmBaseContext0 = 0;

        // 0x5 combines the Colors bit 0x1 and the initial bit 0x4; after setColors alone, 0x1 &
        // 0x5 = 0x1 and the background is repainted, while the strings bit alone gives 0x2 & 0x5 =
        // 0 and nothing changes.
        if ((dirtyFlags & 0x5L) != 0) {
                if (colors != null) {
                    RgbColorssecondaryGroupedBackgroundsecondaryGroupedBackgroundandroidContextmBaseContext0 = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(RgbColorssecondaryGroupedBackgroundsecondaryGroupedBackgroundandroidContextmBaseContext0));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for a payment price row: mapBindings locates the title and value text views by
 * id and the LinearLayout container by its tag, and executeBindings paints that container with the
 * palette's secondaryGroupedBackground color. Dirty bit 0x1 tracks Colors, 0x2 tracks
 * LocalizableStrings changes reported through onFieldChange, and 0x4 is the initial-bind bit set
 * in the constructor. Only bits 0x1 and 0x4 trigger repainting, so a strings change clears its bit
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class ReservationPaymentPriceBinding extends ColorsBinding7  {

    public static final SparseIntArray sViewsWithIds =
    new SparseIntArray();
    static {
        // The title goes to slot 1 and the value to slot 2; slot 0 is the tagged container, so
        // mapBindings needs three slots.
        sViewsWithIds.put(R.id.reservation_order_payment_price_title, 1);
        sViewsWithIds.put(R.id.reservation_order_payment_price_value, 2);
    }
    public final LinearLayout container;

    public ReservationPaymentPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private ReservationPaymentPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: id 0 for Colors and id 1 for LocalizableStrings, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The initial bit is 0x4 rather than 0x2 because bit 0x2 belongs to the strings field.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStrings(LocalizableStrings strings) {}
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        android.graphics.drawable.ColorDrawable colorsTertiaryDrawable = null;
        int colorsTertiaryColorInt = 0;

        // Mask 0x5 selects Colors changes (0x1) and the initial pass (0x4); for example,
        // dirtyFlags 0x2 alone skips both blocks.
        if ((dirtyFlags & 0x5L) != 0) {

                if (colors != null) {
                    colorsTertiaryColorInt = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                }
                colorsTertiaryDrawable = new android.graphics.drawable.ColorDrawable(colorsTertiaryColorInt);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.container.setBackground(colorsTertiaryDrawable);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, including 0x2 from a strings change, even
            // though executeBindings applies nothing for it.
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
            // Listener events for local id 1 are cast to LocalizableStrings and only set bit 0x2.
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

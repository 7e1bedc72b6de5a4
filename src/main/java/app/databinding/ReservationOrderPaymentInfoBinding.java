/*
 * Binds a payment info block of a title and a detail text, both found by id, inside a LinearLayout
 * whose background follows the colors model. Colors and strings are observed as local fields 0 and
 * 1, with changes setting bits 0x1 and 0x2. executeBindings repaints only for the colors or
 * initial bit, so a strings change clears without updating any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class ReservationOrderPaymentInfoBinding extends app.databinding.TwoTextStringsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and detail are mapped by id to slots 1 and 2 and passed to the superclass in
        // reverse order, detail first.
        sViewsWithIds.put(R.id.reservation_order_payment_info_title, 1);
        sViewsWithIds.put(R.id.reservation_order_payment_info_detail, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ReservationOrderPaymentInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private ReservationOrderPaymentInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The initial bit is 0x4, so the paint mask below is 0x5 rather than 0x3.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for local id 1; like the colors handler, it accepts only field id 0.
     */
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsColorSecondaryGroupedBackground = 0;
        com.solbevia.fespli.model.Colors colors = mColors;

        // 0x5 is the colors bit 0x1 plus the initial bit 0x4. A strings change gives 0x2 & 0x5 = 0
        // and skips both blocks, while dirty 0x4 on the first pass gives 4 and paints with color 0
        // if no model is set.
        if ((dirtyFlags & 0x5L) != 0) {

                if (colors != null) {
                    // read colors.getColor("secondaryGroupedBackground", e.getContext())
                    colorsColorSecondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setBackground(new android.graphics.drawable.ColorDrawable(colorsColorSecondaryGroupedBackground));
        }
    }
    @Override
    public void setColors(@Nullable com.solbevia.fespli.model.Colors colors) {
        // After registering, storing and marking the colors bit, the next pass paints the root
        // with secondaryGroupedBackground.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStrings(@Nullable com.solbevia.fespli.model.LocalizableStrings strings) {
    }
    // dirty flags: 0x1L colors, 0x2L strings, 0x4L initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

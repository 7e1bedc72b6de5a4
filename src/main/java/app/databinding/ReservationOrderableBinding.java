/*
 * Colours a reservation row from Colors. The root LinearLayout gets the secondary grouped
 * background, and two labels get the tertiary and secondary text colours. The constructor collects
 * the tagged views in slots 0 to 2 and the id-mapped availability text and button in slots 3 and
 * 4, hands four views to TextPairButtonBinding and flags a first bind. setColors and notifications
 * from the registered Colors set bit 0x1, and the next executeBindings applies the colours.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ReservationOrderableBinding extends TextPairButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Places the availability text in slot 3 and the button in slot 4, after the three tagged
        // slots 0 to 2.
        sViewsWithIds.put(R.id.reservation_detail_orderable_availability, 3);
        sViewsWithIds.put(R.id.reservation_detail_orderable_button, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ReservationOrderableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private ReservationOrderableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[3], (MaterialButton) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Initial-bind bit 0x2 makes the first pass colour the row even without Colors.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step keeps changes made during the pass
            // for the next one.
            mDirtyFlags = 0;
        }
        // field colors
        Colors colors = mColors;
        int colorsColorValueLabel0 = 0;
        int colorsColorValueLabel = 0;
        int colorsColorValueLabel1 = 0;

        // Mask 0x3 is colours changed or initial bind; with colors null, all three colours stay 0,
        // so the background and both texts become transparent.
        if ((dirtyFlags & 0x3L) != 0) {

            if (colors != null) {
                colorsColorValueLabel0 = colors.getColor("textColorTertiary", mRoot.getContext());
                colorsColorValueLabel = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                colorsColorValueLabel1 = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBackground(new ColorDrawable(colorsColorValueLabel));
            this.firstLabel.setTextColor(colorsColorValueLabel0);
            // firstLabel takes textColorTertiary and secondLabel takes textColorSecondary, so the
            // two labels differ in emphasis.
            this.secondLabel.setTextColor(colorsColorValueLabel1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only a whole-object notification (field id 0) sets 0x1 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit remains, the initial 0x2 included.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(@Nullable Colors Colors) {
        // Re-registers local field 0 on the new Colors so its later changes reach onFieldChange.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1, then defers the colouring to the scheduled executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

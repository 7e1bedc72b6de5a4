/*
 * Binds a pickup-date cell to a Colors object: the container background and the colours of two
 * text views come from the colour set. Two more views, an availability view and a button, are
 * found by id through sViewsWithIds and handed to the superclass but get no bindings here. The
 * usual cycle applies: setColors or a change event sets bit 0x1, the constructor sets 0x2 for the
 * first bind, and executeBindings clears the flags under the lock before applying colours.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.renvibex.rsr.RSR.R;

public class PickupDateCellBinding extends TwoTextViewsBinding  {

    /**
     * Maps the ids of views found without binding tags to their slots in the mapBindings array:
     * the availability view to 3 and the button to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pickup_date_cell_availability, 3);
        sViewsWithIds.put(R.id.pickup_date_cell_button, 4);
    }
    public final android.widget.LinearLayout container;
    public long mDirtyFlags = -1L;

    public PickupDateCellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the container, 1 and 2 the two bound text views, 3 and 4 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private PickupDateCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 3, 4, 2, 1, not in slot order, so a change to
        // the layout's slots means changing these casts.
        super(bindingComponent, root, 1, (TextView) bindings[3], (MaterialButton) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 is not the colour bit; it only forces the first pass through the mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setColors(@Nullable com.solbevia.fespli.model.Colors colors) {
        // Registers the colour set as slot 0 so its change events reach onChangeColors.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors ColorsObj, int fieldId) {
        // Only field id 0 marks the colours dirty; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock so a change arriving mid-pass is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsSecondaryGroupedBackground = 0;
        int colorsTextColorTertiary = 0;
        int colorsTextColorSecondary = 0;

        // Mask 0x3 is the colour bit plus the initial bit. Example: setColors on a fresh binding
        // gives 0x2 | 0x1 = 0x3, the block runs, and all three colours are read in one pass; a
        // null set leaves them 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if(colors != null) {
                // read colors.textColorTertiary
                colorsTextColorTertiary = colors.getColor("textColorTertiary", getRoot().getContext());
                // read colors.secondaryGroupedBackground
                colorsSecondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", getRoot().getContext());
                // read colors.textColorSecondary
                colorsTextColorSecondary = colors.getColor("textColorSecondary", getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background takes secondaryGroupedBackground, the first text the tertiary and the
            // second text the secondary text colour.
            this.container.setBackground(new ColorDrawable(colorsSecondaryGroupedBackground));
            this.firstText.setTextColor(colorsTextColorTertiary);
            this.secondText.setTextColor(colorsTextColorSecondary);
        }
    }

}

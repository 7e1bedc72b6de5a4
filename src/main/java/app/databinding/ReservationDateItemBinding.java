/*
 * Binds a reservation date item to a Colors object: a background view takes the secondary grouped
 * background colour, and an icon and a label take the secondary text colour. Two further views are
 * found by id and handed to the superclass without bindings. The dirty-bit cycle is the same: 0x1
 * for the colour set, 0x2 for the first bind, and a snapshot-and-clear under the object lock in
 * executeBindings.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class ReservationDateItemBinding extends ImageTextBinding  {

    /**
     * Views found by id: the item background id maps to slot 4 and the detail text to slot 5; the
     * bound background field comes from slot 1, a different view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reservation_dates_item_background, 4);
        sViewsWithIds.put(R.id.reservation_dates_item_detail, 5);
    }
    public final android.view.View background;
    public long mDirtyFlags = -1L;

    public ReservationDateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 a CardView, 1 the bound background, 2 and 3 the label and icon passed to
        // the superclass, 4 and 5 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private ReservationDateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 4, 5, 3, 2; changing the layout's slots means
        // changing these casts.
        super(bindingComponent, root, 1, (View) bindings[4], (TextView) bindings[5], (ImageView) bindings[3], (AppCompatTextView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        this.background = (android.view.View) bindings[1];
        this.background.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 forces the first pass through the mask before any colour set is given.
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
            // Snapshot and clear under the lock so bits set during the pass are not lost.
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsSecondaryGroupedBackground = 0;
        int colorsTextColorSecondary = 0;

        // Mask 0x3 is the colour bit plus the initial bit. Example: a change event on the colour
        // set gives flags 0x1, 0x1 & 0x3 = 0x1, and both colours are read again; a null set leaves
        // both 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if(colors != null) {
                // read colors.secondaryGroupedBackground
                colorsSecondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", getRoot().getContext());
                // read colors.textColorSecondary
                colorsTextColorSecondary = colors.getColor("textColorSecondary", getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.background.setBackground(new ColorDrawable(colorsSecondaryGroupedBackground));
            // The icon is coloured through ColorBindingAdapter.setTextColor while the label uses
            // setTextColor directly; both receive the same secondary text colour.
            unnamed.ColorBindingAdapter.setTextColor(this.icon, colorsTextColorSecondary);
            this.label.setTextColor(colorsTextColorSecondary);
        }
    }

}

/*
 * Binds a layout holding one divider view to a Colors object and paints the divider with the set's
 * divider colour. The constructor maps the views, sets the initial dirty bit and requests a
 * rebind; setColors and change events on the colour set raise bit 0x1; executeBindings takes and
 * clears the flags under the object lock, then reads the colour and applies it. Bit 0x1 means the
 * colour set changed and bit 0x2 means the full first bind.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class DividerBinding extends ColorsBinding  {
    /**
     * Starts at -1 but the constructor overwrites it with 0x2; every access in this class holds
     * this object's lock.
     */
    public long mDirtyFlags = -1L;
    public final android.view.View divider;

    public DividerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the two tagged views of the layout: slot 0 a LinearLayout, slot 1 the
        // divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private DividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, for the colour set.
        super(bindingComponent, root, 1);
        ((LinearLayout) bindings[0]).setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 makes the first executeBindings pass both masks even though no colour set
            // has been given yet.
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
        // Registers the colour set as observable slot 0, replacing any earlier registration, so
        // its change events reach onFieldChange.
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
        // Only field id 0 marks the binding dirty; a notification for any other id returns false,
        // so no rebind follows from it.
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
            // Snapshot and clear under the lock, so a change arriving during the pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsDividerColor = 0;

        // Mask 0x3 is the colour bit plus the initial bit. Example: right after construction flags
        // are 0x2, 0x2 & 0x3 = 0x2, so the block runs; with a null colour set the colour stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if(colors != null) {
                // read colors.dividerColor
                colorsDividerColor = colors.getColor("dividerColor", getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A colour of 0 yields a fully transparent ColorDrawable, which is what a null colour
            // set produces.
            this.divider.setBackground(new ColorDrawable(colorsDividerColor));
        }
    }

}

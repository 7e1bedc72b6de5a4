/*
 * Gives two labels the same textColorSecondary colour from Colors. The constructor hands the
 * labels to TextPairBinding2 and flags a first bind. setColors and notifications from the
 * registered Colors set bit 0x1, and the next executeBindings recolours both labels.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class SecondaryTextPairBinding extends TextPairBinding2 {

    public SecondaryTextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3-slot array from binding tags: the root LinearLayout in slot 0 and the two labels in
        // slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private SecondaryTextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Initial-bind bit 0x2 makes the first pass colour the labels even before any Colors
            // arrives.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step, so a change during the pass waits for
            // the next one.
            mDirtyFlags = 0;
        }
        // field colors
        Colors colors = mColors;
        int colorsColorValueLabel0 = 0;

        // A single lookup serves both labels; with colors null, it stays 0 and both texts turn
        // transparent.
        if ((dirtyFlags & 0x3L) != 0) {

                if (colors != null) {
                    colorsColorValueLabel0 = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstLabel.setTextColor(colorsColorValueLabel0);
            this.secondLabel.setTextColor(colorsColorValueLabel0);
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
        // Only field id 0, the whole-object change, sets 0x1 and returns true.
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
        // Pending while any bit is set, the initial 0x2 included.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void setColors(@Nullable Colors Colors) {
        // Moves the listener at local field 0 to the new Colors so its changes trigger
        // onFieldChange.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 and defers the recolouring to the scheduled pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

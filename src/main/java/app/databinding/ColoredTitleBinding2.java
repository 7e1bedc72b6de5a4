/*
 * Sets the colors of two text views from a Colors source: firstText gets "textColorTertiary" and
 * secondText gets "textColorSecondary". setColors and onFieldChange each set dirty bit 0x1, and a
 * rebind follows. executeBindings reads and clears the flags under the lock and applies both
 * colors again when bit 0x1 or the initial bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ColoredTitleBinding2 extends TwoTextBinding4 {

    /**
     * Holds -1 until the constructor sets it to 0x2; bit 0x1 stands for colors.
     */
    public long mDirtyFlags = -1L;

    public ColoredTitleBinding2(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so all three slots come from binding tags; they go to the base
        // constructor in the order 0, 2, 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private ColoredTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
        );
        this.container.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 lies within mask 0x3, so the first pass writes both colors whether or not
            // setColors has run.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken under the lock, so a change that arrives mid-pass is kept for the
        // next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // colors
        Colors colors = this.colors;
        int colorsTextColorTertiaryColor = 0;
        int colorsTextColorSecondaryColor = 0;

        // Example: after setColors the flags are 0x1, and 0x1 & 0x3 = 0x1, so both colors are
        // read; if colors is null, both stay 0 and are still applied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                // read colors.textColorTertiary
                colorsTextColorTertiaryColor = colors.getColor("textColorTertiary", mRoot.getContext());
                // read colors.textColorSecondary
                colorsTextColorSecondaryColor = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstText.setTextColor(colorsTextColorTertiaryColor);
            this.secondText.setTextColor(colorsTextColorSecondaryColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check against 0 to see if any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the Colors object registered in setColors; any other index reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setColors(Colors Colors) {
        // Registers the new object before storing it, so its later change notices reach
        // onFieldChange and set the same bit.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}

/*
 * Binds a Colors object to the background of one FrameLayout. The constructor sets the first-pass
 * bit 0x2 and asks for a rebind. setColors registers the observable in slot 0, sets bit 0x1 and
 * asks again, and onFieldChange sets the same bit when the observed Colors reports a change.
 * executeBindings takes and clears the flags under the lock, then repaints the background if 0x1
 * or 0x2 was set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class FrameBackgroundBinding3 extends ColorsOnlyBinding2 {

    /**
     * Bit set of pending work: 0x1 means Colors changed and 0x2 means the first pass is still due;
     * it starts at -1, all bits, until the constructor narrows it to 0x2.
     */
    public long dirtyFlags = -1;
    public final FrameLayout frameLayout;



    public FrameBackgroundBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of one view for this layout, and index 0 is the FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }

    private FrameBackgroundBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setColors(Colors newColors) {
        updateRegistration(0, newColors);
        this.colors = newColors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared inside the lock, so a setColors that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }

        int backgroundColor = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null Colors the color stays 0, so the background becomes a fully transparent
            // ColorDrawable.
            if (colors != null) {
                backgroundColor = colors.c("windowBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.frameLayout.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until the first
            // executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}

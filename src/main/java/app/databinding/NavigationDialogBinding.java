/*
 * Binds a Colors object to the toolbar background of a dialog layout whose child container is
 * found by id. The constructor maps three views, hands the child container and the toolbar to the
 * base class, sets the first-pass bit 0x2 and requests a rebind. setColors and any change reported
 * by the observed Colors set bit 0x1. executeBindings clears the flags under the lock and applies
 * the navigationBarBackground value to the toolbar when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class NavigationDialogBinding extends ToolbarBinding3 {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Places the child container at index 2, which the constructor passes to the base class as
        // a FrameLayout.
        viewIndexes.put(R.id.navigation_dialog_child_container, 2);
    }

    public long dirtyFlags = -1;

    public NavigationDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIndexes));
    }

    private NavigationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: only Colors, in slot 0.
        super(bindingComponent, root, 1, (FrameLayout) bindings[2], (Toolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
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
        // Slot 0 matches case 0 in onFieldChange, so later changes in this Colors object set bit
        // 0x1.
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
            // Clearing inside the lock means a change made during the pass sets a new bit and
            // triggers another pass.
            this.dirtyFlags = 0;
        }

        int backgroundColor = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;

        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                // With null Colors the toolbar background becomes ColorDrawable(0), which is
                // transparent.
                backgroundColor = colors.c("navigationBarBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.toolbar.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor));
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}

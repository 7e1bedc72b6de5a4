/*
 * Concrete binding that paints a single FrameLayout with the palette's groupedBackground color.
 * setColors stores the Colors, listens to it under local id 0 and sets dirty bit 0x1, and
 * onChangeColors sets the same bit on a whole-object change. The constructor sets bit 0x2 so that
 * the first executeBindings runs before any Colors arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class GroupedBackgroundBinding7 extends ShopCartSpaceBinding  {

    public final FrameLayout container;

    public GroupedBackgroundBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only one slot is mapped, the tagged root container, and the superclass takes no views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }
    private GroupedBackgroundBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Reports property id 1 to observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsTertiaryColorInt = 0;
        com.solbevia.fespli.model.Colors colors = mColors;
        android.graphics.drawable.ColorDrawable colorsTertiaryDrawable = null;

        // Example: with colors null the int stays 0 and the container receives new
        // ColorDrawable(0); with a Colors set, getColor resolves "groupedBackground" against the
        // root context.
        if ((dirtyFlags & 0x3L) != 0) {

                if (colors != null) {
                    colorsTertiaryColorInt = colors.getColor("groupedBackground", mRoot.getContext());
                }
                colorsTertiaryDrawable = new android.graphics.drawable.ColorDrawable(colorsTertiaryColorInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setBackground(colorsTertiaryDrawable);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set, including the initial 0x2 before the first pass.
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
        }
        return false;
    }
    /**
     * Other property ids of Colors return false and leave the flags unchanged.
     */
    private boolean onChangeColors(com.solbevia.fespli.model.Colors object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binding for a layout with a single LinearLayout container that applies no data: setColors
 * ignores its argument and executeBindings only clears the flags. The constructor still does the
 * usual setup of clearing the tag, storing the binding on the root, setting the initial bit 0x2
 * and requesting a rebind, so hasPendingBindings is true until the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class SimpleLayoutBinding extends LinearLayoutBinding  {
    public long mDirtyFlags = -1L;

    public SimpleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with one slot; slot 0 is cast to LinearLayout and handed to the superclass
        // as the container.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null)[0]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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

    /**
     * Does nothing with the argument: no field is set, no listener is registered and no rebind is
     * requested.
     */
    @Override
    public void setColors(@Nullable com.solbevia.fespli.model.Colors colors) {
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
    public void executeBindings() {
        // Clearing the flags is the whole binding pass, so hasPendingBindings turns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

/*
 * Binds a layout whose only mapped view is a FrameLayout and applies no values to it. The
 * constructor maps one slot directly inside the super call and queues a first pass with bit 0x2.
 * Colors change events set bit 0x1. executeBindings only clears dirtyFlags, so hasPendingBindings
 * turns false after each pass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class SingleFrameBinding extends FrameBinding3 {
    
    public long dirtyFlags = -1;
    
    public SingleFrameBinding(
            final androidx.databinding.DataBindingComponent bindingComponent, 
            final android.view.View root) {
        // Maps one slot with no id map; slot 0 is the FrameLayout passed to the base class.
        super(bindingComponent, root, 1, 
            (android.widget.FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null)[0]);
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 keeps hasPendingBindings true until the first executeBindings runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; other ids return false.
     */
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {}
}

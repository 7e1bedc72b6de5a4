/*
 * Paints a LinearLayout root with the colors model's windowBackground color. The public
 * constructor maps a single slot with no id map, and the private one stores slot 0 and queues a
 * first pass with bit 0x2. setColors and colors change events set bit 0x1 and request a rebind.
 * executeBindings snapshots and clears dirtyFlags under the lock and repaints when bit 0x1 or 0x2
 * is set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class WindowBackgroundBinding3 extends ColorsBinding5 {
    
    public long dirtyFlags = -1;
    public final android.widget.LinearLayout rootLayout;
    
    public WindowBackgroundBinding3(
            final androidx.databinding.DataBindingComponent bindingComponent, 
            final android.view.View root) {
        // the layout's views are mapped before the base class is set up
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }
    
    private WindowBackgroundBinding3(
            final androidx.databinding.DataBindingComponent bindingComponent, 
            final android.view.View root,
            final Object[] bindings) {
        // The base class receives no views, only the local field count 1 for the colors model.
        super(bindingComponent, root, 1
        );
        // Slot 0 of the one-slot array is the root LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 makes the first pass paint the background even before setColors runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorsGetColorWindowBackgroundAppThemeLightOverlaySurface = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;
        long dirtyFlagsAndDatabinding55Data; // 0x3

        // 0x3 is the colors bit 0x1 plus the first-pass bit 0x2. For example, flags 0x1 after
        // setColors give 0x1, which is non-zero, so the background is repainted.
        dirtyFlagsAndDatabinding55Data = (dirtyFlags) & 0x3L;

        // A null colors model gives 0, which paints a transparent background.
        if (dirtyFlagsAndDatabinding55Data != 0) {

                // read colors.getColor("windowBackground", mRoot.getContext())
                colorsGetColorWindowBackgroundAppThemeLightOverlaySurface = (colors != null) ? colors.getColor("windowBackground", mRoot.getContext()) : 0;
        }
        if (dirtyFlagsAndDatabinding55Data != 0) {

            // A new ColorDrawable is created on every pass that the mask hits.
            this.rootLayout.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorWindowBackgroundAppThemeLightOverlaySurface));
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
     * Only fieldId 0 marks the colors bit; other ids return false.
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
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Registers the new model under local field 0, matching case 0 of onFieldChange, then sets
        // bit 0x1 and schedules executeBindings.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}

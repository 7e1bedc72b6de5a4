/*
 * Colors a map menu section header's button text with the colors model's colorPrimary. The public
 * constructor maps the root's views into a three-slot array, and the private one hands the button
 * and header text to the base class and queues a first pass. setColors and change events from the
 * colors model set bit 0x1 in dirtyFlags and request a rebind; bit 0x2 marks the initial pass.
 * executeBindings takes and clears the flags under the object lock before it applies the color.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class MapMenuHeaderBinding extends MaterialButtonBinding2 {
    /**
     * Maps the header text's view id to slot 2. Slots 0 and 1, the root LinearLayout and the
     * button, are located by mapBindings without this map.
     */
    public static final android.util.SparseIntArray idIndexMap;
    static {
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(R.id.map_menus_section_header_text, 2);
    }
    
    public long dirtyFlags = -1;
    public MapMenuHeaderBinding(
            final androidx.databinding.DataBindingComponent bindingComponent, 
            final android.view.View root) {
        // the layout's views are mapped once and shared with the base class
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, idIndexMap));
    }
    
    private MapMenuHeaderBinding(
            final androidx.databinding.DataBindingComponent bindingComponent, 
            final android.view.View root,
            final Object[] bindings) {
        super(bindingComponent, root, 1, 
            (com.google.android.material.button.MaterialButton) bindings[1],
            (android.widget.TextView) bindings[2]);
        // Clears the tags that mapBindings used to locate these views.
        this.materialButton.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets a binding lookup on the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 makes the first executeBindings apply the color even if setColors has not
            // run: 0x2 & 0x3 = 0x2, which is non-zero.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a setColors on another thread during this pass
        // leaves its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorPrimary = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;
        long dirtyFlagsAndDatabinding52Data; // 0x3

        // Mask 0x3 covers the colors bit 0x1 and the first-pass bit 0x2, and either one triggers
        // both the read and the write.
        dirtyFlagsAndDatabinding52Data = (dirtyFlags) & 0x3L;

        // A null colors model yields 0, which sets the button text to fully transparent.
        if (dirtyFlagsAndDatabinding52Data != 0) {

                // read colors.getColor("colorPrimary", mRoot.getContext())
                colorPrimary = (colors != null) ? colors.getColor("colorPrimary", mRoot.getContext()) : 0;
        }
        if (dirtyFlagsAndDatabinding52Data != 0) {

            this.materialButton.setTextColor(colorPrimary);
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
     * Only fieldId 0 marks the colors bit. Any other field id returns false, so no rebind follows.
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
        // Registers this binding on the new model under local field 0, so the model's later change
        // events reach case 0 of onFieldChange.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it here.
        super.requestRebind();
    }
}

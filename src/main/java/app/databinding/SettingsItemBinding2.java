/*
 * Paints the FrameLayout container of a settings row with the secondaryGroupedBackground color of
 * a Colors value. The background, name, info and disclosure views, found by id, go to the base
 * class. Dirty bit 0x1 marks colors and is set by setColors and by Colors change events. Bit 0x2
 * marks the initial bind, and executeBindings repaints when either bit is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class SettingsItemBinding2 extends ColorsBindingBase3  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four ids fill slots 1 to 4 of the five-slot array; slot 0 is the container.
        sViewsWithIds.put(R.id.settings_item_background, 1);
        sViewsWithIds.put(R.id.settings_item_name, 2);
        sViewsWithIds.put(R.id.settings_item_info, 3);
        sViewsWithIds.put(R.id.settings_item_disclosure, 4);
    }
    // views
    public final android.widget.FrameLayout container;

    public SettingsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed by their binding position
    private SettingsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 4, 3, 2, that is background, disclosure, info and name, the order
        // the base constructor takes them. Keep that order if the id table changes.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the initial bit 0x2 is set, so the first executeBindings paints the container
            // even before setColors.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a setColors on another thread during this pass leave
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        int secondaryGroupedBackgroundColor = 0;

        boolean colorsJavaLangObjectNull = false;


        colorsJavaLangObjectNull = (colors) != (null);
        // Mask 0x3: after setColors the flags are 0x1, and 0x1 & 0x3 = 1, so the color is read.
        // With null colors it stays 0 and the container turns transparent.
        if ((dirtyFlags & 0x3L) != 0) {

                if (colorsJavaLangObjectNull) {
                    secondaryGroupedBackgroundColor = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setBackground(new ColorDrawable(secondaryGroupedBackgroundColor));
        }
    }
    @Override
    public void setColors(com.solbevia.fespli.model.Colors colors) {
        // Slot 0 follows the new Colors object, so that object's own change events later arrive at
        // onFieldChange as localFieldId 0.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean updateColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Colors the root FrameLayout's background from a Colors object under the groupedBackground key.
 * The dirty bits are 0x1 for a Drawables change, 0x2 for Colors, 0x4 for LocalizableStrings and
 * 0x8 for the first bind. setColors registers in slot 1 and marks 0x2, and onFieldChange marks the
 * bit for whichever slot reports. executeBindings reads and clears the bits under the lock and
 * repaints only when 0x2 or 0x8 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class SettingsBinding extends ColorsDrawablesStringsBinding {

    /**
     * Slots 1 and 2 are found by id; slot 0, the root, comes from its tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_recycler_view, 1);
        sViewsWithIds.put(R.id.setting_child_container, 2);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public SettingsBinding(DataBindingComponent component, View view) {
        // Three slots, indices 0 to 2, match the indices read by the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sViewsWithIds));
    }
    private SettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The local field count of 3 matches the three watched slots 0 to 2 handled in
        // onFieldChange.
        super(component, view, 3
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x8 is the first-bind bit; it replaces the all-ones value from the field
                // initializer.
                mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is Drawables, slot 1 is Colors and slot 2 is LocalizableStrings. Each handler
        // sets its own bit and returns true only for field id 0, which makes ViewDataBinding
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawables((Drawables) object, fieldId);
            case 1 :
                return onChangeColors((Colors) object, fieldId);
            case 2 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawables(Drawables Drawables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings LocalizableStrings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets notifications during the pass mark bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // colors
        Colors colors = this.colors;
        // colors != null
        boolean colorsJavaLangObjectNull = false;
        // colors.c("groupedBackground", view.getContext())
        int colorsCGroupedBackgroundContainer = 0;

        // 0xa is 0x8 | 0x2. A strings change leaves 0x4, and 0x4 & 0xa = 0, so the background
        // stays as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            colorsJavaLangObjectNull = (colors) != (null);
            // With null colors the background becomes ColorDrawable(0), which is fully
            // transparent.
            if (colorsJavaLangObjectNull) {


                colorsCGroupedBackgroundContainer = colors.c("groupedBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setBackground(new ColorDrawable(colorsCGroupedBackgroundContainer));
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setColors(Colors Colors) {
        // Slot 1 matches case 1 in onFieldChange, so later notifications from this Colors mark bit
        // 0x2.
        updateRegistration(1, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setDrawables(Drawables Drawables) {
    }
    @Override
    public void setStrings(LocalizableStrings Strings) {
    }

}

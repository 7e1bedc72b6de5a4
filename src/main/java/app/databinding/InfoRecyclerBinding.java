/*
 * Binds a Colors object to the background of the FrameLayout that wraps a recycler view found by
 * id. Three observable slots are handled: 0 for Drawables, 1 for Colors and 2 for
 * LocalizableStrings, each with its own dirty bit 0x1, 0x2 or 0x4, while 0x8 marks the first pass.
 * executeBindings repaints only for mask 0xa, meaning a Colors change or the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class InfoRecyclerBinding extends DrawablesColorsStringsBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // The recycler view is found by id and placed at index 1, the slot the constructor passes
        // to the base class.
        viewIndexes.put(R.id.info_recycler_view, 1);
    }

    public long dirtyFlags = -1;
    public final FrameLayout container;

    public InfoRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, viewIndexes));
    }

    private InfoRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3, (RecyclerView) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The first-pass bit is 0x8 here because 0x1, 0x2 and 0x4 are taken by the three
            // observables.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setDrawables(Drawables drawables) {
    }
    @Override
    public void setStrings(LocalizableStrings newStrings) {
    }
    @Override
    public void setColors(Colors newColors) {
        // Colors uses slot 1 here, not 0, so that it lines up with case 1 in onFieldChange and bit
        // 0x2.
        updateRegistration(1, newColors);
        this.colors = newColors;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int backgroundColor = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;

        // Mask 0xa = 0x8 | 0x2. Example: a Drawables change leaves flags of 0x1, and 0x1 & 0xa =
        // 0, so the background is not rewritten, though hasPendingBindings reports true until a
        // pass clears the bit.
        if ((dirtyFlags & 0xaL) != 0) {
            if (colors != null) {
                // With null Colors the value stays 0, giving a transparent background.
                backgroundColor = colors.c("groupedBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.container.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawables((com.solbevia.fespli.model.Drawables) object, fieldId);
            case 1 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 2 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, field id 0, sets bit 0x1; any single property id returns false
     * and requests no rebind.
     */
    private boolean onChangeDrawables(Drawables Drawables, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings LocalizableStrings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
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

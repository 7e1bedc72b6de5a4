/*
 * Binds a menu with save and share buttons, passing both buttons to ButtonPairBinding2. Three
 * observable objects are tracked as local fields: Drawables (0), Colors (1) and LocalizableStrings
 * (2), each with its own dirty bit, and bit 0x8 requests a full rebind. executeBindings clears all
 * bits without touching any view, so these observers only affect what hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class MapMenusBinding extends ButtonPairBinding2 {

    /**
     * Gives the two button ids slots 1 and 2; slot 0, the LinearLayout, comes from its binding
     * tag.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 0x1 Drawables, 0x2 Colors, 0x4 LocalizableStrings, 0x8 full rebind.
     */
    public long dirtyFlags;

    public MapMenusBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, viewsWithIds));
    }

    private MapMenusBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 3, (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
        dirtyFlags = -0x1L;

        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x8 is the bit just above the three field bits. For example, a later Colors change
            // ORs in 0x2, giving 0xA until executeBindings resets the flags to 0.
            dirtyFlags = 0x8L;
        }

        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.map_menus_action_save_button, 1);
        viewsWithIds.put(R.id.map_menus_action_share_button, 2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the observed object to the type expected for its slot, so an object of
        // another type in that slot throws ClassCastException.
        switch (localFieldId) {
            case 0:
                Drawables items = (Drawables) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;

            case 1:
                Colors colors = (Colors) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;

            case 2:
                LocalizableStrings strings = (LocalizableStrings) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        return true;
                    }
                }

        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    @Override
    public void setColors(Colors items) {}

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }
}

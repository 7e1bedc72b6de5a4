/*
 * Sets the text color of a title TextView from a Colors object, using the textColorSecondary key.
 * The bits match the slots: 0x1 for Drawables in slot 0, 0x2 for Colors in slot 1, 0x4 for
 * LocalizableStrings in slot 2, and 0x8 for the first bind set in the constructor. executeBindings
 * takes and clears the bits under the lock and recolors the title only when 0x2 or 0x8 is present.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class SpotListGroupBinding extends ColoredImageBinding {

    /**
     * The two image views are found by id at slots 2 and 3; the title in slot 1 and the root in
     * slot 0 come from tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spot_list_group_bg, 2);
        sViewsWithIds.put(R.id.spot_list_group_icon, 3);
    }

    public SpotListGroupBinding(DataBindingComponent component, View view) {
        // Four slots, indices 0 to 3, match the indices read by the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sViewsWithIds));
    }
    private SpotListGroupBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Only the tag-found title and root have their tags cleared; the id-found image views keep
        // theirs.
        this.title.setTag(null);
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
        // Routes each slot to its handler; each handler returns true only for field id 0, which
        // makes ViewDataBinding schedule a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // colors
        Colors colors = this.colors;
        // colors != null
        boolean colorsJavaLangObjectNull = false;
        // colors.c("textColorSecondary", view.getContext())
        int colorsCTextColorSecondaryViewGetContext = 0;

        // 0xa is 0x8 | 0x2. After setColors, 0x2 & 0xa = 0x2 and the title is recolored; a
        // Drawables change gives 0x1 & 0xa = 0 and leaves it as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            colorsJavaLangObjectNull = (colors) != (null);
            // With null colors the title gets color 0, which is fully transparent.
            if (colorsJavaLangObjectNull) {


                colorsCTextColorSecondaryViewGetContext = colors.c("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.title.setTextColor(colorsCTextColorSecondaryViewGetContext);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setColors(Colors Colors) {
        // Slot 1 matches case 1 in onFieldChange; updateRegistration stops watching any Colors
        // previously held in that slot.
        updateRegistration(1, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

}

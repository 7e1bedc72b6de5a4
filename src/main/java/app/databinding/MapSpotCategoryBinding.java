/*
 * Binding for a frame layout holding a single list. It registers itself on the root view and
 * tracks three observable slots, each with one dirty bit (drawables 0x1, colors 0x2, strings 0x4),
 * plus 0x8 for the first bind. Its executeBindings only clears those bits under the lock and sets
 * no view property, so hasPendingBindings turns false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class MapSpotCategoryBinding extends RecyclerColorsBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list is mapped to index 1 and index 0 is the root frame, giving a bindings array of
        // size 2.
        sViewsWithIds.put(R.id.map_spot_category_my_recycler_view, 1);
    }

    public MapSpotCategoryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    // Maps the layout's views once and hands them on to the superclass.
    private MapSpotCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[1]
                );
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the data-binding library
        // find this instance again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x8 is the first-bind bit; requestRebind schedules executeBindings, which clears it.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slots 0 to 2 match the localFieldCount of 3 passed to the superclass. Each handler sets
        // its own bit only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawables((Drawables) variable, fieldId);
            case 1 :
                return onChangeColors((Colors) variable, fieldId);
            case 2 :
                return onChangeStrings((LocalizableStrings) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawables(Drawables DrawablesobjDrawables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColors(Colors ColorsobjColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings LocalizableStringsobjStrings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(@Nullable Colors Colors) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}

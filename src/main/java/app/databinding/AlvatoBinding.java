/*
 * Concrete binding that finds the list screen's container, swipe-refresh layout and recycler view,
 * then repaints the container whenever the Colors object is replaced or reports a whole-object
 * change. setColors and onChangeColors set dirty bit 0x1, the constructor sets bit 0x2 for the
 * first pass, and executeBindings consumes both bits under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Binds the alvato list screen, painting its container with the windowBackground palette
 * color.
 */
public class AlvatoBinding extends RefreshListBinding  {

    /**
     * Maps ids of views with no binding tag to their slots in the array from mapBindings: the
     * swipe-refresh layout goes to slot 1 and the recycler view to slot 2, leaving slot 0 for the
     * tagged root container.
     */
    public static final SparseIntArray sViewsWithIds =
    new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.alvato_swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.alvato_recycler_view, 2);
    }
    public final FrameLayout container;

    public AlvatoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private AlvatoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 makes the first executeBindings paint the background even before any Colors
            // has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setColors(Colors colors) {
        // Local field id 0 ties the listener on this Colors to case 0 of onFieldChange; passing a
        // different object moves the listener to it.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsBackgroundColorInt = 0;
        com.solbevia.fespli.model.Colors colors = mColors;
        android.graphics.drawable.ColorDrawable colorsBackgroundDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no Colors set, the color int stays 0 and the container receives a
                // ColorDrawable of 0.
                if (colors != null) {
                    colorsBackgroundColorInt = colors.getColor("windowBackground", mRoot.getContext());
                }
                colorsBackgroundDrawable = new android.graphics.drawable.ColorDrawable(colorsBackgroundColorInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setBackground(colorsBackgroundDrawable);
        }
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
        switch (localFieldId) {
            case 0: {
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

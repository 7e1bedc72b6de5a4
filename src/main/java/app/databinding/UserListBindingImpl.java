/*
 * Paints the user list screen's root frame with the windowBackground color from the colors model,
 * handing the recycler view and its swipe refresh layout to RecyclerSwipeBaseBinding. Colors is
 * the one observed local field. setColors or an observed change sets bit 0x1 under the object lock
 * and requests a rebind, and executeBindings takes and clears the flags before reading the color
 * and replacing the frame background.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class UserListBindingImpl extends RecyclerSwipeBaseBinding {

    /**
     * The swipe refresh layout and recycler view have plain ids in slots 1 and 2; slot 0 is the
     * tagged root frame kept as mboundView0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.renvibex.rsr.RSR.R.id.user_list_swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.user_list_recycler_view, 2);
    }
    public final android.widget.FrameLayout mboundView0;

    public UserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private UserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is above the colors bit and overlaps mask 0x3, so the first pass sets the
                // background even without setColors.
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
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Local id 0 routes later changes of this colors object to case 0 of onFieldChange.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                com.solbevia.fespli.model.Colors changedColors = (com.solbevia.fespli.model.Colors) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the setters keeps a change made mid-pass as a new
            // bit for a later pass.
            mDirtyFlags = 0;
        }
        int colorsWindowBackgroundGetContextColorsST = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;

        // With colors null the color stays 0, and the frame gets a transparent ColorDrawable.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read colors
                if (colors != null) {
                    // read colors.getColor("windowBackground", getContext())
                    colorsWindowBackgroundGetContextColorsST = colors.getColor("windowBackground", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBackground(new ColorDrawable(colorsWindowBackgroundGetContextColorsST));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
    flag mapping end*/
}

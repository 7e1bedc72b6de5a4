/*
 * Paints the windowBackground colour from Colors onto the frame that holds a swipe-to-refresh
 * list. The constructor finds the frame by tag and the refresh layout and recycler by id, passes
 * the latter two to RecyclerRefreshBinding and flags a first bind. setColors and notifications
 * from the registered Colors set bit 0x1, and the next executeBindings sets the frame's
 * background.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class MerchesListBinding extends RecyclerRefreshBinding {

    /**
     * Puts the id-only views in fixed slots: the refresh layout in slot 1 and the recycler in slot
     * 2, beside the tagged frame in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.merches_swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.merches_recycler_view, 2);
    }

    @NonNull
    public final FrameLayout mboundView0;

    public MerchesListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3-slot array covers the frame plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private MerchesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is the initial-bind bit, so the first pass sets the background even before any
            // Colors arrives.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under one lock so a change mid-pass is not dropped.
            mDirtyFlags = 0;
        }
        int colorsColorValueLabel = 0;
        // field colors
        Colors colors = mColors;

        // Mask 0x3 covers colours changed (0x1) and initial bind (0x2); with colors null, the
        // value stays 0 and the frame gets a transparent ColorDrawable.
        if ((dirtyFlags & 0x3L) != 0) {

                if (colors != null) {
                    colorsColorValueLabel = colors.getColor("windowBackground", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBackground(new ColorDrawable(colorsColorValueLabel));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only field id 0, the whole-object change, marks colours dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial 0x2 until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void setColors(@Nullable Colors Colors) {
        // Moves the change listener at local field 0 to the new Colors before storing it.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 and schedules a rebind rather than painting now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a product list screen: a frame wrapping a swipe refresh layout and a recycler view, with
 * the frame's background as the one data-driven property. The colors model arrives through
 * setColors, which stores it, registers it as observable field 0 and requests a rebind.
 * executeBindings then looks up windowBackground and applies it to the frame.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class ProductListBinding extends databinding.FragmentProductListBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both list views are located by id into slots 1 and 2, leaving slot 0 for the frame.
        sViewsWithIds.put(R.id.product_list_swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.product_list_recycler_view, 2);
    }
    @NonNull
    public final android.widget.FrameLayout refreshContainer;

    public ProductListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the frame plus the two views from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private ProductListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Only the frame's tag is cleared; the two id-mapped views are left as found.
        this.refreshContainer = (android.widget.FrameLayout) bindings[0];
        this.refreshContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The initial-bind bit 0x2 keeps hasPendingBindings true until the first pass
                // runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        // A change inside the observed model counts only when reported with field id 0; then bit
        // 0x1 is set and true is returned, so the library schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        int colorsColorWindowBackground = 0;
        com.solbevia.fespli.model.Colors colors = mColors;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the color at 0, giving a transparent background.
                if (colors != null) {
                    // read colors.getColor("windowBackground", e.getContext())
                    colorsColorWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.refreshContainer.setBackground(new android.graphics.drawable.ColorDrawable(colorsColorWindowBackground));
        }
    }
    @Override
    public void setColors(@Nullable com.solbevia.fespli.model.Colors colors) {
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // dirty flags: 0x1L colors, 0x2L initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

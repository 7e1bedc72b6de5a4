/*
 * Binds a swipe-to-refresh list layout to a Colors theme, painting both the outer frame and the
 * RecyclerView with the grouped background color. Construction maps three view slots, clears
 * binding tags and queues a first pass. setColors and change callbacks from the registered Colors
 * set the colors bit, and executeBindings takes and clears the bits under the lock, then repaints
 * both backgrounds.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ReservationsBinding extends SwipeListBinding2 {

    /**
     * Only the SwipeRefreshLayout is located by ID, into slot 2; slots 0 and 1, the frame and the
     * recycler, come from binding tags, and only those two have their tags cleared below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.reservations_swipe_refresh_layout, 2);
    }
    // 0x1: colors changed, 0x2: initial binding pending
    public long mDirtyFlags = -1L;

    public ReservationsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ReservationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the Colors registered under id 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.frameContainer.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Field initialisers run after super returns, so the -1 initial value is replaced here
            // with just the initial-pass bit.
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
    public void setColors(Colors colors) {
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
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors object, int fieldId) {
        // Only field id 0 marks colors dirty; other property ids return false.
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
        // Reading and zeroing the flags under the lock means a change arriving mid-pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsGroupedBackgroundGetColorAndroidViewViewContext = 0;
        android.graphics.drawable.ColorDrawable frameContainerGroupedBackgroundBackgroundView = null;
        android.graphics.drawable.ColorDrawable recyclerViewGroupedBackgroundBackgroundView = null;
        Colors colors = mColors;

        // 0x3 is the colors bit or the initial-pass bit, so both setColors and the first pass
        // repaint. With colors null the color stays 0, making both backgrounds transparent.
        if ((dirtyFlags & 0x3L) != 0) {

            if (colors != null) {
                colorsGroupedBackgroundGetColorAndroidViewViewContext = colors.getColor("groupedBackground", mRoot.getContext());
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Two separate ColorDrawable instances of the same color, one for each view,
                // rather than one shared drawable.
                frameContainerGroupedBackgroundBackgroundView = new ColorDrawable(colorsGroupedBackgroundGetColorAndroidViewViewContext);
                recyclerViewGroupedBackgroundBackgroundView = new ColorDrawable(colorsGroupedBackgroundGetColorAndroidViewViewContext);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.frameContainer.setBackground(frameContainerGroupedBackgroundBackgroundView);
            this.recyclerView.setBackground(recyclerViewGroupedBackgroundBackgroundView);
        }
    }
}

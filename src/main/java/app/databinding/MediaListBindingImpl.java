/*
 * Binds a screen's root frame to a Colors object and paints it with windowBackground. The
 * swipe-refresh layout and the recycler view are only mapped and passed to the base class. The
 * constructor maps three views, tags the root with this binding and schedules the first pass.
 * setColors observes the Colors object and sets bit 0x1, and executeBindings clears the flags
 * under the lock and repaints when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class MediaListBindingImpl extends MediaListBinding {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;
    static {
        // Maps layout ids to slots in the array from mapBindings: the swipe-refresh layout goes to
        // slot 1 and the recycler view to slot 2, and slot 0 holds the root frame.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.media_list_swipe_refresh_layout, 1);
        viewIdMap.put(R.id.media_list_recycler_view, 2);
    }

    public MediaListBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, viewIdMap));
    }

    // The views are mapped once and handed on to the binding.
    private MediaListBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (RecyclerView)bindings[2], (SwipeRefreshLayout)bindings[1]);
        rootFrame = (FrameLayout)bindings[0];
        rootFrame.setTag(null);
        // Storing this binding under the dataBinding tag lets the library find it again from the
        // root view.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;

        int colorsWindowBackground = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                colorsWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            rootFrame.setBackground(new ColorDrawable(colorsWindowBackground));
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
            case 0 :
                // Slot 0 is the slot setColors registers, so only the Colors object arrives here.
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

}

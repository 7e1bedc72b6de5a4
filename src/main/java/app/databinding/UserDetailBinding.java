/*
 * Binds a user detail screen to theme colors. The only view it writes to is the root container,
 * which gets the window background color. The swipe-refresh layout and recycler view are found by
 * id and handed to the base class. setColors and whole-object change notifications set bit 0 of
 * dirtyFlags and request a rebind, and the constructor sets full-rebind bit 1. executeBindings
 * applies the color when either bit is set.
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

public class UserDetailBinding extends SwipeRefreshBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are filled by id. Slot 0, the root container, comes from its binding tag.
        sViewsWithIds.put(R.id.user_detail_swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.user_detail_recycler_view, 2);
    }

    public UserDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private UserDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the frame container, 2 the recycler view and 1 the swipe-refresh layout. A
        // single observable slot, 0, holds colors.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 marks a full rebind, so the 0x3 test passes and the container gets a background
            // on the first pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    private boolean onChangeColors(Colors object, int fieldId) {
        // Only field id 0, the whole-object change, marks colors dirty and triggers a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        // Registering under slot 0 matches the single case in onFieldChange.
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the same lock, so bits set during the pass stay for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int containerWindowBackground = 0;
        Colors colors = this.colors;

        // 0x3 is true for a colors change (bit 0) or the initial full rebind (bit 1).
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                // Without a colors object the value stays 0, so the container background becomes
                // transparent.
                containerWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setBackground(new ColorDrawable(containerWindowBackground));
        }
    }
    // bit 0: colors, bit 1: full rebind
    public long dirtyFlags = -1L;
}

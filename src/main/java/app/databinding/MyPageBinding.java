/*
 * Binds a colors model to the my page screen, a FrameLayout over a swipe refresh layout and a
 * recycler view, and sets only the frame's background, with groupedBackground. Dirty bits record a
 * new model (0x1) and the initial binding (0x2). setColors and change notices set bits and request
 * a rebind, and executeBindings clears the bits under the lock and repaints the frame.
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

public class MyPageBinding extends SwipeListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The refresh layout and the recycler view are located by id into slots 1 and 2; the
        // private constructor casts those same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_page_swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.my_page_recycler_view, 2);
    }
    // dirty bits: 0x1 colors, 0x2 initial binding
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout root;

    public MyPageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots in total; slot 0 is the tagged frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private MyPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the RecyclerView and slot 1 as the SwipeRefreshLayout, in that
        // order. The root used for the dataBinding tag below is the parameter, not the field
        // assigned next.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Setting the initial bit guarantees a first repaint with or without a colors model.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps a change raised during the
        // repaint from being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rootColorBackgroundColor = 0;
        final Colors colors = this.colors;

        // Mask 0x3 accepts either bit; for instance the initial flags 2 give 2 & 3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            // A missing model keeps the color 0, which is transparent.
            if (colors != null) {
                // read Colors.groupedBackground
                rootColorBackgroundColor = colors.getColor("groupedBackground", getRoot().getContext());
            }

            this.root.setBackground(new ColorDrawable(rootColorBackgroundColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, initial or colors, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the colors model registered in setColors.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only fieldId 0 sets the colors bit; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setColors(Colors Colors) {
        // The model is registered before it is stored, then bit 0x1 is set and a rebind is
        // requested, so the next executeBindings uses the new model.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}

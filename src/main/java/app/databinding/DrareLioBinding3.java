/*
 * Binds a frame layout holding a swipe-to-refresh list so that its background follows the colors
 * variable. The constructor maps the views once, registers the binding on the root and sets the
 * first-bind bit. setColors and onFieldChange only set the colors bit and ask for a rebind.
 * executeBindings later consumes the bits and repaints the background. Every read and write of
 * mDirtyFlags after construction happens inside synchronized(this).
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class DrareLioBinding3 extends ColorsRecyclerSwipeBinding  {

    /**
     * Maps layout ids to slots in the bindings array: the swipe layout lands at index 1 and the
     * list at index 2, matching the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_registration_tickets_swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.ticket_registration_tickets_recycler_view, 2);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public DrareLioBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the array mapBindings fills: index 0 holds the root frame and indices 1
        // and 2 hold the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    // Maps the layout's views once and hands them on to the superclass.
    private DrareLioBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
                );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is the first-bind bit and is part of the 0x3 mask in executeBindings. The first
            // pass therefore paints the background even if setColors is never called, using colour
            // 0 when colors is null.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors ColorsobjColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(@Nullable Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable final Colors colors = this.colors;
        final long colors_obj = dirtyFlags & 0x3L;
        @ColorInt final int windowBackgroundColor = colors_obj != 0L ?
(colors != null ? (colors).getColor("windowBackground", mRoot.getContext()) : 0) : 0;



        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setBackground(new ColorDrawable(windowBackgroundColor));

        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}

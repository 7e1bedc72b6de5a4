/*
 * Binds a Colors palette to a ticket detail screen, painting its root FrameLayout with the
 * groupedBackground color. The swipe refresh layout and RecyclerView are only handed to the
 * superclass. setColors registers the palette in slot 0, sets bit 0x1 and requests a rebind, and
 * onFieldChange sets the same bit on a change inside the palette. executeBindings takes and clears
 * the flags under the lock and repaints when the colors bit or the creation bit 0x2 is set.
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

public class TicketDetailBinding2 extends RefreshRecyclerBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both views lack expressions and are found by id, in slots 1 and 2.
        sViewsWithIds.put(R.id.ticket_detail_swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.ticket_detail_recycler_view, 2);
    }
    // views
    public final FrameLayout frameLayout;

    public TicketDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root FrameLayout, 1 the swipe refresh layout and 2 the
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private TicketDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
                );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the creation bit is set, so the first pass paints the frame even with no
                // palette.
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
        this.colors = colors;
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
    private boolean onChangeColors(Colors colors, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the palette dirty. Other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A locked read-and-clear keeps a setter running during this pass from losing its bit.
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsGroupedBackground = 0;

        // 0x3 is colors or creation. For example, a setColors after creation leaves 0x1, and 0x1 &
        // 0x3 = 0x1, so the color is looked up again.
        if ((dirtyFlags & 0x3L) != 0) {
                // If no palette is set the value stays 0, and the frame becomes transparent.
                if (colors != null) {
                    colorsGroupedBackground = colors.getColor("groupedBackground", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.frameLayout.setBackground(new ColorDrawable(colorsGroupedBackground));
        }
    }
    // dirty flags: 0x1L colors, 0x2L set on creation
    public long mDirtyFlags = 0xffffffffffffffffL;
}

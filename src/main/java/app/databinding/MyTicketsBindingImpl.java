/*
 * Applies the colors model to the my-tickets screen: a frame background plus a title's text color
 * and tinted background, with a swipe-refresh list passed up to SwipeListBaseBinding2. Colors is
 * the single observed local field. setColors or an observed change sets bit 0x1 and requests a
 * rebind, and executeBindings takes and clears the flags, reads three colors and writes them to
 * the frame and title.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class MyTicketsBindingImpl extends SwipeListBaseBinding2 {

    /**
     * Only the swipe refresh layout and the recycler view are found by id, in slots 2 and 3; slots
     * 0 and 1 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.renvibex.rsr.RSR.R.id.my_tickets_swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.my_tickets_recycler_view, 3);
    }

    public MyTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private MyTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.frameLayout.setTag(null);
        this.titleView.setTag(null);
        // Links the root view back to this binding under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the bit above the only model bit; with mask 0x3 in executeBindings it
                // forces the first pass to apply all three colors.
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
        // Local field id 0 must match case 0 in onFieldChange; registering replaces the observer
        // on any earlier colors object.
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
                // fieldId 0 marks the colors bit; any other fieldId is ignored and returns false.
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
            // Copies and clears the flags under the lock, so changes made during the pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = this.colors;
        int colorsGroupedBackgroundGetContextColorsST = 0;
        int colorsSecondaryGroupedBackgroundGetContextColorsST = 0;
        int colorsTextColorSecondaryGetContextColorsST = 0;

        // Mask 0x3 matches either a colors change (0x1) or the initial 0x2; with colors null all
        // three values stay 0, which is transparent.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read colors
                if (colors != null) {
                    // read colors.getColor("groupedBackground", getContext())
                    colorsGroupedBackgroundGetContextColorsST = colors.getColor("groupedBackground", mRoot.getContext());
                    // read colors.getColor("secondaryGroupedBackground", getContext())
                    colorsSecondaryGroupedBackgroundGetContextColorsST = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                    // read colors.getColor("textColorSecondary", getContext())
                    colorsTextColorSecondaryGetContextColorsST = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The frame gets a fresh ColorDrawable on every pass rather than reusing one.
            this.frameLayout.setBackground(new ColorDrawable(colorsGroupedBackgroundGetContextColorsST));
            this.titleView.setTextColor(colorsTextColorSecondaryGetContextColorsST);
            unnamed.ColorBindingAdapter.tintBackground(this.titleView, colorsSecondaryGroupedBackgroundGetContextColorsST);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
    flag mapping end*/
}

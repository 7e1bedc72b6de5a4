/*
 * Applies the colors model to the ticket orderables screen: a frame background plus a title's text
 * color and background tint, with a swipe-refresh list handed to
 * databinding.FragmentTicketOrderablesBinding. Colors is the one observed local field. setColors
 * or an observed change sets bit 0x1 under the object lock and requests a rebind, and
 * executeBindings takes and clears the flags, reads three colors and writes them.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class TicketOrderablesBindingImpl extends databinding.FragmentTicketOrderablesBinding {

    /**
     * The swipe refresh layout and recycler view are found by id in slots 2 and 3; slots 0 and 1
     * come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.renvibex.rsr.RSR.R.id.ticket_orderables_swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.ticket_orderables_recycler_view, 3);
    }

    public TicketOrderablesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private TicketOrderablesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, which takes the text view from slot 1
        // before the frame layout from slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.titleView.setTag(null);
        this.frameLayout.setTag(null);
        // Registers this binding on the root view under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is outside the single colors bit and overlaps mask 0x3, forcing one full
                // pass on the first executeBindings.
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
        // Id 0 must match case 0 in onFieldChange; a new object replaces the observer on the old
        // one.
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
        // Copying and clearing in one locked step keeps a change made during the pass as a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsTextColorSecondaryGetContextColorsST = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;
        int colorsGroupedBackgroundGetContextColorsST = 0;
        int colorsSecondaryGroupedBackgroundGetContextColorsST = 0;

        // Either a colors change (0x1) or the initial bit (0x2) passes mask 0x3; a null colors
        // leaves all three values at 0, which is transparent.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read colors
                if (colors != null) {
                    // read colors.getColor("textColorSecondary", getContext())
                    colorsTextColorSecondaryGetContextColorsST = colors.getColor("textColorSecondary", mRoot.getContext());
                    // read colors.getColor("groupedBackground", getContext())
                    colorsGroupedBackgroundGetContextColorsST = colors.getColor("groupedBackground", mRoot.getContext());
                    // read colors.getColor("secondaryGroupedBackground", getContext())
                    colorsSecondaryGroupedBackgroundGetContextColorsST = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleView.setTextColor(colorsTextColorSecondaryGetContextColorsST);
            unnamed.ColorBindingAdapter.tintBackground(this.titleView, colorsSecondaryGroupedBackgroundGetContextColorsST);
            this.frameLayout.setBackground(new ColorDrawable(colorsGroupedBackgroundGetContextColorsST));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
    flag mapping end*/
}

/*
 * Binds a lineup screen of a frame, a tab bar, a view pager, a colored view and an included
 * toolbar layout. The constructor maps five slots, wraps the included layout in a ui.AppToolbar
 * and queues a first pass. setColors registers the model as observable field 0, so both a new
 * model and a change inside it set the colors bit. executeBindings then reads three named colors
 * and paints the tabs, pager and view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class LineupBinding extends app.databinding.TabsPagerBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The included layout is found by its id rather than a binding tag, and lands in slot 4,
        // which the constructor hands to bindTba.
        sViewsWithIds.put(R.id.lineup_tba, 4);
    }
    @NonNull
    public final android.view.View tbaView;

    public LineupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private LineupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , bindTba(bindings[4])
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.frameLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        // Slot 2 is not in the id table, so it was found by a binding tag, and that tag is cleared
        // like the others.
        this.tbaView = (android.view.View) bindings[2];
        this.tbaView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Binds the included TBA layout, which needs its message view when present.
    private static ui.AppToolbar bindTba(Object tba) {
        // A null slot yields a null toolbar instead of an exception.
        if (tba == null) {
            return null;
        }
        View tbaRoot = (View) tba;
        FrameLayout tbaLayout = (FrameLayout) tbaRoot;
        // The message view is looked up as a descendant of the included root; if absent, the
        // constructor fails with a NullPointerException naming the id resource.
        TextView messageView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(tbaRoot, R.id.lineup_tba_message);
        if (messageView == null) {
            String resourceName = tbaRoot.getResources().getResourceName(R.id.lineup_tba_message);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The same frame fills both of the first two constructor arguments.
        return new ui.AppToolbar(tbaLayout, tbaLayout, messageView);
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
        // All colors default to 0, so when colors is null each background becomes a fully
        // transparent ColorDrawable and the tab indicator gets color 0.
        int colorsColorUnselected = 0;
        int colorsColorPrimary = 0;
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsColorWindowBackground = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (colors != null) {
                    // read colors.getColor("colorUnselected", e.getContext())
                    colorsColorUnselected = colors.getColor("colorUnselected", mRoot.getContext());
                    // read colors.getColor("colorPrimary", e.getContext())
                    colorsColorPrimary = colors.getColor("colorPrimary", mRoot.getContext());
                    // read colors.getColor("windowBackground", e.getContext())
                    colorsColorWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
                }
        }
        // Bit 0x1 (colors) or 0x2 (initial) triggers painting; for example dirty 0x2 gives 0x2 &
        // 0x3 = 2, so the first pass paints even with no model set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tabLayout.setBackground(new android.graphics.drawable.ColorDrawable(colorsColorWindowBackground));
            unnamed.ColorBindingAdapter.setTabIndicatorColor(this.tabLayout, colorsColorPrimary);
            this.viewPager.setBackground(new android.graphics.drawable.ColorDrawable(colorsColorWindowBackground));
            this.tbaView.setBackground(new android.graphics.drawable.ColorDrawable(colorsColorUnselected));
        }
    }
    @Override
    public void setColors(@Nullable com.solbevia.fespli.model.Colors colors) {
        // Registering under local id 0 routes later change events from this model to onFieldChange
        // case 0, which sets the same colors bit.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with property id 1, and super.requestRebind then schedules the
        // pass that repaints.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // dirty flags: 0x1L colors, 0x2L initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

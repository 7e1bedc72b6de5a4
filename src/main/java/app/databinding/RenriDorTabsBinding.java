/*
 * Binds a tabbed page, made of a frame, a tab layout, an included toolbar, a view pager and a
 * divider, to a Colors theme. The constructor maps five views, builds an AppToolbar from the
 * included layout through bindTba, and hands them to FragmentAgreementBinding. setColors registers
 * the theme in the single observable slot and sets dirty bit 0x1. executeBindings then gives the
 * pager and the superclass view secondaryText the window background and tints that view's tabs
 * with the primary color. It also paints the divider. Bit 0x2, set at construction, forces the
 * first full pass.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.renvibex.rsr.RSR.R;
import ui.AppToolbar;
import unnamed.ColorBindingAdapter;
import androidx.viewbinding.ViewBindings;

public class RenriDorTabsBinding extends FragmentAgreementBinding {

    /**
     * Dirty bits: 0x1 for colors and 0x2 for the initial bind. The 0x3 mask covers both.
     */
    public long dirtyFlags = -1L;

    public final android.view.View dividerView;

    /**
     * Only the included toolbar, at slot 4, is found by view ID. The other slots come from tagged
     * views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.artist_merch_tba, 4);
    }

    public RenriDorTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the frame, 1 the tabs, 2 the divider, 3 the pager and 4 the included
        // toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private RenriDorTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only a Colors object is observed.
        super(bindingComponent, root, 1,
            (FrameLayout) bindings[0],
            (TabLayout) bindings[1],
            bindTba(bindings[4]),
            (ViewPager) bindings[3]);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        viewPager.setTag(null);
        this.dividerView = (android.view.View) bindings[2];
        dividerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 matches the 0x3 mask, so colors are applied on the first pass even with no theme
            // set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Binds the included placeholder layout, if the layout contains it.
    private static AppToolbar bindTba(Object included) {
        // Returns null when mapBindings found no view at slot 4, so the superclass then receives a
        // null toolbar.
        if (included == null) {
            return null;
        }
        View tbaView = (View) included;
        // The included view is cast directly to FrameLayout, so any other root type throws
        // ClassCastException.
        FrameLayout tbaLayout = (FrameLayout) tbaView;
        TextView messageView = (TextView) ViewBindings.findChildViewById(tbaView, R.id.artist_merch_tba_message);
        // A missing message child fails at once with the resource name of its ID, rather than
        // producing a toolbar with a null text view.
        if (messageView == null) {
            String resourceName = tbaView.getResources().getResourceName(R.id.artist_merch_tba_message);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The same frame is passed as both of AppToolbar's first two arguments.
        return new AppToolbar(tbaLayout, tbaLayout, messageView);
    }

    @Override
    public void executeBindings() {
        // Reads and clears the bits in one locked step, so a change during binding is kept for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorsBackgroundPageColor = 0;
        int colorsDividerColor = 0;
        int colorsPrimaryColor = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;

        // A null theme leaves all three colors at 0, which is fully transparent.
        if ((dirtyFlags & 0x3L) != 0) {

            if (colors != null) {
                // The divider reads colorUnselected, and both backgrounds read windowBackground.
                colorsDividerColor = colors.getColor("colorUnselected", mRoot.getContext());
                colorsPrimaryColor = colors.getColor("colorPrimary", mRoot.getContext());
                colorsBackgroundPageColor = colors.getColor("windowBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.secondaryText.setBackground(new ColorDrawable(colorsBackgroundPageColor));
            ColorBindingAdapter.setTabColor(this.secondaryText, colorsPrimaryColor);
            this.viewPager.setBackground(new ColorDrawable(colorsBackgroundPageColor));
            this.dividerView.setBackground(new ColorDrawable(colorsDividerColor));
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object ,int fieldId) {
        // Only slot 0 exists here. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        // Only field id 0 sets the colors bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Points the slot-0 observation at the new theme, replacing the old one.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, then schedules the rebind.
        notifyPropertyChanged(1);
        requestRebind();
    }
}

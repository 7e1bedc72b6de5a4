/*
 * Binds a timetable screen of three tab-and-pager pages, three panels and an optional TBA panel to
 * a Colors object. The constructor gathers fourteen views, builds the TBA panel's binding, hands
 * everything to MainTabsBinding, clears the binding tags of the tag-found views and schedules a
 * first rebind. A colors change sets bit 0x1. executeBindings then paints the page layouts with
 * the window background, applies the primary color to the tabs and fills the three panels with the
 * unselected color.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import unnamed.ColorBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

import androidx.viewbinding.ViewBindings;

public class TimetableBinding2 extends MainTabsBinding {

    /**
     * Slots 10 to 13, the TBA panel and the three page layouts, are found by id; slots 0 to 9 are
     * found by binding tags and have those tags cleared in the constructor.
     */
    public static final SparseIntArray viewIndexMap;

    // Dirty bits: 0x1 colors, 0x2 initial full rebind
    public long dirtyFlags = -1;

    public final View centerPanel;

    public final View leftPanel;

    public final View rightPanel;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.timetable_tba, 10);
        viewIndexMap.put(R.id.all_timetable_page, 11);
        viewIndexMap.put(R.id.my_timetable_page, 12);
        viewIndexMap.put(R.id.image_timetable_page, 13);
    }

    public TimetableBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                14, viewIndexMap));
    }

    private TimetableBinding2(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // One observable field, colors, is tracked. The arguments follow the superclass's order,
        // not slot order: slot 11 comes first and slot 0 is the tenth argument.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[11]
                , (TabLayout) bindings[1]
                , (ViewPager) bindings[3]
                , (LinearLayout) bindings[13]
                , (TabLayout) bindings[7]
                , (ViewPager) bindings[9]
                , (LinearLayout) bindings[12]
                , (TabLayout) bindings[4]
                , (ViewPager) bindings[6]
                , (FrameLayout) bindings[0]
                , bindTbaPanel(bindings[10])
                );
        this.timetableTabItemLayout.setTag(null);
        this.timetableViewPagerItemLayout.setTag(null);
        this.imageTimetableTabItemLayout.setTag(null);
        this.imageTimetableViewPagerItemLayout.setTag(null);
        // The panels in slots 2, 5 and 8 are stored in this class rather than passed to the
        // superclass.
        this.leftPanel = (View) bindings[2];
        this.leftPanel.setTag(null);
        this.centerPanel = (View) bindings[5];
        this.centerPanel.setTag(null);
        this.rightPanel = (View) bindings[8];
        this.rightPanel.setTag(null);
        this.myTimetableTabItemLayout.setTag(null);
        this.myTimetableViewPagerItemLayout.setTag(null);
        this.parentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Binds the optional included TBA panel; its message view is required when the panel exists
    private static PanelTextBinding2 bindTbaPanel(Object tbaView) {
        // mapBindings leaves slot 10 null when the layout has no TBA panel, and the superclass
        // then receives null instead of a panel binding.
        if (tbaView == null) {
            return null;
        }
        View panelRoot = (View) tbaView;
        FrameLayout panelLayout = (FrameLayout) panelRoot;
        // The message view is searched for only among the panel's descendants, not across the
        // whole screen.
        TextView messageView = (TextView) ViewBindings.findChildViewById(panelRoot, R.id.timetable_tba_message);
        if (messageView == null) {
            String resourceName = panelRoot.getResources().getResourceName(R.id.timetable_tba_message);
            // A missing message view stops construction with an exception that names the expected
            // resource id.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The frame is passed twice, once as the panel binding's root and once as its layout view.
        return new PanelTextBinding2(panelLayout, panelLayout, messageView);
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
    public boolean onFieldChange(int index, Object arg, int fieldId) {
        switch (index) {
            case 0 :
                return onChangeColors((Colors) arg, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = mColors;
        int windowBackgroundColor = 0;
        // 0x3 admits the colors bit and the initial bit 0x2, so the first pass makes all twelve
        // view calls even before colors are set.
        long colorsDirty = dirtyFlags & 0x3L;
        int unselectedColor;
        int primaryColor;

        // Without colors every value is 0, so the backgrounds are transparent and the tab color
        // passed is 0.
        if (colorsDirty != 0 && colors != null) {
            primaryColor = colors.getColor("colorPrimary", mRoot.getContext());
            unselectedColor = colors.getColor("colorUnselected", mRoot.getContext());
            windowBackgroundColor = colors.getColor("windowBackground", mRoot.getContext());
        } else {
            primaryColor = 0;
            unselectedColor = 0;
        }
        if (colorsDirty != 0) {
            // Each of the three pages gets the window background on its tab and pager layouts,
            // with the primary color applied to its tabs.
            this.timetableTabItemLayout.setBackground(new ColorDrawable(windowBackgroundColor));
            ColorBindingAdapter.setTabColor(this.timetableTabItemLayout, primaryColor);
            this.timetableViewPagerItemLayout.setBackground(new ColorDrawable(windowBackgroundColor));
            this.imageTimetableTabItemLayout.setBackground(new ColorDrawable(windowBackgroundColor));
            ColorBindingAdapter.setTabColor(this.imageTimetableTabItemLayout, primaryColor);
            this.imageTimetableViewPagerItemLayout.setBackground(new ColorDrawable(windowBackgroundColor));
            this.leftPanel.setBackground(new ColorDrawable(unselectedColor));
            this.centerPanel.setBackground(new ColorDrawable(unselectedColor));
            this.rightPanel.setBackground(new ColorDrawable(unselectedColor));
            this.myTimetableTabItemLayout.setBackground(new ColorDrawable(windowBackgroundColor));
            ColorBindingAdapter.setTabColor(this.myTimetableTabItemLayout, primaryColor);
            this.myTimetableViewPagerItemLayout.setBackground(new ColorDrawable(windowBackgroundColor));
        }
    }
    @Override
    public void setColors(Colors Colors) {
        // Index 0 matches the only onFieldChange case; registering before storing and flagging
        // lets later field changes on this object reach the same bit.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}

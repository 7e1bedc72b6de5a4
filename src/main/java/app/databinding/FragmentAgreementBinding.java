/*
 * Gives the fragment_agreement layout an abstract binding type over TabsBindingBase and adds a
 * LocalizableStrings slot, which setStrings fills without registering an observer or requesting a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;
import ui.AppToolbar;

/**
 * Binding type of the fragment_agreement layout, as the screens name it; RenriDorTabsBinding binds that layout.
 */
public abstract class FragmentAgreementBinding extends TabsBindingBase {
    public LocalizableStrings strings;

    /**
     * Passes the container, tab layout, toolbar and view pager to the parent in declaration order.
     */
    public FragmentAgreementBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, TabLayout tabLayout, AppToolbar mboundView2, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount, container, tabLayout, mboundView2, viewPager);
    }

    // No view of the layout binds the strings; the screen reads them from its state.
    public void setStrings(LocalizableStrings strings) {
        // This is a plain assignment with no updateRegistration call, no dirty bit and no
        // requestRebind, so later changes inside the strings object trigger nothing here.
        this.strings = strings;
    }
}

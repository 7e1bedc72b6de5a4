/*
 * Binds the shop cart screen. It sets the backgrounds of the cart container, action frame and body
 * layout, the text colors of the title and action button, the action button tint, and the texts of
 * the title and action button. Colors is observed at local field 0 (bit 1) and LocalizableStrings
 * at local field 1 (bit 2). Each setter registers, stores and flags its object, then schedules a
 * rebind. executeBindings snapshots the flags and updates only the groups whose bits are set; bit
 * 4 from the constructor makes the first pass update both groups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class ShopCartBinding extends databinding.FragmentShopCartBinding {
    
    /**
     * LinearLayout from slot 1, held here because it is not among the views passed to the
     * superclass constructor.
     */
    public final LinearLayout cartContainer;
    // bit 1: colors changed, bit 2: strings changed, bit 4: initial binding pending
    public long mDirtyFlags = -1L;
    /**
     * Slots 6 to 8 (swipe refresh layout, recycler view and alert message) are located through
     * this id map.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.shop_cart_swipe_refresh_layout, 6);
        VIEWS_WITH_IDS.put(R.id.shop_cart_recycler_view, 7);
        VIEWS_WITH_IDS.put(R.id.shop_cart_alert_message, 8);
    }
    
    public ShopCartBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots in all, indices 0 to 8; slots 0 to 5 are the views tied to the layout rather
        // than to the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, VIEWS_WITH_IDS));
    }
    
    private ShopCartBinding(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        // The 2 is the count of observable local fields, one for Colors and one for
        // LocalizableStrings.
        super((Object) bindingComponent, root, 2, (TextView) objectArray[8], (FrameLayout) objectArray[0], (TextView) objectArray[5], (FrameLayout) objectArray[4], (MaterialButton) objectArray[3], (LinearLayout) objectArray[2], (RecyclerView) objectArray[7], (SwipeRefreshLayout) objectArray[6]);
        this.cartContainer = (LinearLayout) objectArray[1];
        this.cartContainer.setTag((Object) null);
        this.contentFrame.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.actionFrame.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.bodyLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized(this) {
            // The initial bit alone replaces the -1 initializer, so the first pass takes both the
            // colors branch and the texts branch.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                Colors colors = (Colors) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = 1L | mDirtyFlags;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LocalizableStrings strings = (LocalizableStrings) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = 2L | mDirtyFlags;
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
        long l1;
        int groupedBackground = 0;
        int secondaryGroupedBackground = 0;
        int colorPrimary = 0;
        int textColorPrimary = 0;
        int tabBarBackground = 0;
        int textColorSecondary = 0;
        String cartOrderButton = null;
        String shopCartEmptyMessage = null;
        synchronized(this) {
            l1 = this.mDirtyFlags;
            // Clearing inside the lock keeps any bit set by a setter during the updates below for
            // the next pass.
            this.mDirtyFlags = 0L;
        }
        Colors colors = this.colors;
        LocalizableStrings localizableStrings = this.strings;
        // Six colors are read in one pass when bit 1 or bit 4 is set. A null Colors leaves each at
        // 0, which gives transparent backgrounds and text.
        if((5L & l1) != 0L) {
            if(colors != null) {
                groupedBackground = colors.getColor("groupedBackground", this.getRoot().getContext());
                secondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", this.getRoot().getContext());
                colorPrimary = colors.getColor("colorPrimary", this.getRoot().getContext());
                textColorPrimary = colors.getColor("textColorPrimary", this.getRoot().getContext());
                tabBarBackground = colors.getColor("tabBarBackground", this.getRoot().getContext());
                textColorSecondary = colors.getColor("textColorSecondary", this.getRoot().getContext());
            }
        }
        // Both texts are looked up when bit 2 or bit 4 is set; with no strings object they stay
        // null and are passed on as null.
        if((6L & l1) != 0L) {
            if(localizableStrings != null) {
                cartOrderButton = localizableStrings.getLocalizedString("cart_order_button", this.getRoot().getContext());
                shopCartEmptyMessage = localizableStrings.getLocalizedString("shop_cart_empty_message", this.getRoot().getContext());
            }
        }
        if((5L & l1) != 0L) {
            this.cartContainer.setBackground(new ColorDrawable(groupedBackground));
            this.titleText.setTextColor(textColorSecondary);
            this.actionFrame.setBackground(new ColorDrawable(secondaryGroupedBackground));
            this.actionButton.setTextColor(textColorPrimary);
            // colorPrimary is used only as the action button tint, while the button's text uses
            // textColorPrimary.
            ColorBindingAdapter.setTintColor(this.actionButton, colorPrimary);
            this.bodyLayout.setBackground(new ColorDrawable(tabBarBackground));
        }
        // Returns early when neither the strings bit nor the initial bit is set. After setColors
        // the flags are 1, and 6 & 1 = 0, so the colors update and the texts are left as they
        // were. After setStrings the flags are 2, so the colors branch is skipped and only the
        // texts change.
        if((6L & l1) == 0L) {
            return;
        }
        // titleText shows the empty-cart message, and actionButton shows the order button label.
        TextBindingAdapter.setText(this.titleText, shopCartEmptyMessage);
        TextBindingAdapter.setText(this.actionButton, cartOrderButton);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void setColors(Colors colors) {
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
    
    @Override
    public void setStrings(LocalizableStrings strings) {
        // Registering at local field 1 sends later changes inside the strings object to case 1 of
        // onFieldChange.
        this.updateRegistration(1, strings);
        this.strings = strings;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        // Property id 5 is reported for strings, just as 1 is for colors in setColors.
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }
}

/*
 * Binds a ticket-order detail screen to theme colors and localized strings. It covers a toolbar, a
 * list, a footer layout and a payment button inside an action bar. Colors go to the footer, action
 * bar and toolbar backgrounds, the button text and tint, and the toolbar title color. Strings
 * supply the button label and toolbar title. Setters and observable callbacks set bit 0 (colors)
 * or bit 1 (strings) of dirtyFlags and request a rebind. executeBindings applies each group when
 * its bit or the full-rebind bit 2 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class TicketOrderDetailBinding extends ButtonsToolbarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are filled by id. Slots 0 to 4 come from binding tags, so mapBindings needs
        // 8 slots.
        sViewsWithIds.put(R.id.ticket_order_detail_container, 5);
        sViewsWithIds.put(R.id.ticket_order_detail_recycler_view, 6);
        sViewsWithIds.put(R.id.ticket_order_detail_action_message, 7);
    }
    public final LinearLayout footerLayout;

    public TicketOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root layout, 1 the toolbar, 2 the footer, 3 the action-bar layout and 4
        // the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private TicketOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six views go to the base class, which exposes some of them as button, layout and
        // toolbar. Two observable slots are reserved: 0 for colors and 1 for strings.
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[7]
                , (FrameLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (Toolbar) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.footerLayout = (LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.button.setTag(null);
        this.layout.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is the full-rebind bit. It passes both the 0x5 and 0x6 masks, so the first pass
            // sets colors, label and title.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    private boolean onChangeColors(Colors object, int fieldId) {
        // A whole-object colors change (field id 0) sets bit 0 and asks for a rebind. Other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeStrings(LocalizableStrings object, int fieldId) {
        // A whole-object strings change (field id 0) sets bit 1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) object, fieldId);
            case 1:
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        // Colors is registered under slot 0, matching case 0 in onFieldChange.
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(LocalizableStrings strings) {
        // Strings is registered under slot 1, matching case 1. Changes the object reports later
        // mark only the strings bit.
        this.updateRegistration(1, strings);
        this.strings = strings;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps changes made during binding for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        LocalizableStrings strings = this.strings;
        java.lang.String buttonTicketOrderPaymentButton = null;
        int footerLayoutListItemBackground = 0;
        int toolbarTitleColor = 0;
        int buttonTextColor = 0;
        int toolbarBackgroundColor = 0;
        int layoutActionbarBackground = 0;
        java.lang.String toolbarTitle = null;
        int buttonBackgroundTintList = 0;

        // 0x5 is true for colors (bit 0) or the full rebind (bit 2), so a strings-only change
        // skips all six color lookups.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null colors object leaves all six values at 0. Every background becomes
            // transparent, and the button text and toolbar title become transparent too.
            if (colors != null) {
                footerLayoutListItemBackground = colors.getColor("groupedBackground", mRoot.getContext());
                toolbarBackgroundColor = colors.getColor("navigationBarBackground", mRoot.getContext());
                buttonBackgroundTintList = colors.getColor("colorPrimary", mRoot.getContext());
                buttonTextColor = colors.getColor("textColorPrimary", mRoot.getContext());
                layoutActionbarBackground = colors.getColor("tabBarBackground", mRoot.getContext());
                toolbarTitleColor = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        // 0x6 is true for strings (bit 1) or the full rebind. A null strings object leaves the
        // label and title null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (strings != null) {
                buttonTicketOrderPaymentButton = strings.getLocalizedString("ticket_order_payment_button", mRoot.getContext());
                toolbarTitle = strings.getLocalizedString("ticket_order_detail_title", mRoot.getContext());
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.footerLayout.setBackground(new ColorDrawable(footerLayoutListItemBackground));
            this.button.setTextColor(buttonTextColor);
            // The tint is applied through the project's color adapter rather than set directly on
            // the button.
            ColorBindingAdapter.setViewBackgroundTint(this.button, buttonBackgroundTintList);
            this.layout.setBackground(new ColorDrawable(layoutActionbarBackground));
            this.toolbar.setBackground(new ColorDrawable(toolbarBackgroundColor));
            this.toolbar.setTitleTextColor(toolbarTitleColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The button label goes through the shared text adapter, while the toolbar title is
            // set directly with setTitle.
            TextBindingAdapter.setText(this.button, buttonTicketOrderPaymentButton);

            this.toolbar.setTitle(toolbarTitle);
        }
    }
    // bit 0: colors, bit 1: strings, bit 2: full rebind
    public long dirtyFlags = -1L;
}

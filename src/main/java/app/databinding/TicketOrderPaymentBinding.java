/*
 * Binds the ticket payment screen: the constructor hands eight mapped views, including three
 * MaterialButtons, to the superclass and keeps the LinearLayout in slot 1 as mboundView0.
 * executeBindings colours the inner layout, the container and the three buttons from Colors and
 * sets the button labels from localized strings. Colors and strings have their own dirty bits, 0x1
 * and 0x2, and masks 0x5 and 0x6, so a change to one refreshes only its half. The initial bit 0x4
 * is in both masks. Setters register the object, mark its bit and request a rebind; views change
 * only inside executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class TicketOrderPaymentBinding extends databinding.FragmentTicketOrderPaymentBinding {

    /**
     * Only the swipe-refresh layout in slot 6 and the recycler view in slot 7 are found by id;
     * slots 0 to 5 are the other views cast below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_order_payment_swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.ticket_order_payment_recycler_view, 7);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public TicketOrderPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots, 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private TicketOrderPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for Colors and 1 for strings, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.container.setTag(null);
        this.frame.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The initial bit 0x4 sits in both masks, 0x5 and 0x6, so the first pass sets both
                // colours and labels.
                mDirtyFlags = 0x4L;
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
    public void setColors(Colors Colors) {
        // Registers slot 0, marks bit 0x1 and signals property id 1.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(LocalizableStrings Strings) {
        // Registers slot 1, marks bit 0x2 and signals property id 5 before the rebind is
        // requested.
        updateRegistration(1, Strings);
        this.mStrings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot; any slot other than 0 or 1 returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
        // Whole-object changes to strings, with field id 0, mark bit 0x2; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set by a setter during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        // Five colour values, each left at 0, which is transparent, when colors is null.
        int RgbColorsgroupedBackgroundgroupedBackgroundandroidContextmBaseContext0 = 0;
        int RgbColorstextColorTertiarytextColorTertiaryandroidContextmBaseContext0 = 0;
        int RgbColorscolorPrimarycolorPrimaryandroidContextmBaseContext0 = 0;
        int RgbColorstextColorPrimarytextColorPrimaryandroidContextmBaseContext0 = 0;
        int RgbColorstabBarBackgroundtabBarBackgroundandroidContextmBaseContext0 = 0;
        LocalizableStrings strings = mStrings;
        // Three labels, each left null when strings is null.
        java.lang.String stringsgetLocalizedStringticket_order_payment_buttonandroidContextmBaseContext = null;
        java.lang.String stringsgetLocalizedStringticket_order_payment_signin_buttonandroidContextmBaseContext = null;
        java.lang.String stringsgetLocalizedStringticket_order_payment_registration_buttonandroidContextmBaseContext = null;

        // 0x5 is Colors bit 0x1 plus initial bit 0x4; for example after setColors only, 0x1 & 0x5
        // = 0x1 and all five colours are read again.
        if ((dirtyFlags & 0x5L) != 0) {
                if (colors != null) {
                    RgbColorsgroupedBackgroundgroupedBackgroundandroidContextmBaseContext0 = colors.getColor("groupedBackground", mRoot.getContext());
                    RgbColorstextColorTertiarytextColorTertiaryandroidContextmBaseContext0 = colors.getColor("textColorTertiary", mRoot.getContext());
                    // A single colorPrimary value later tints both the primary and the secondary
                    // button.
                    RgbColorscolorPrimarycolorPrimaryandroidContextmBaseContext0 = colors.getColor("colorPrimary", mRoot.getContext());
                    RgbColorstextColorPrimarytextColorPrimaryandroidContextmBaseContext0 = colors.getColor("textColorPrimary", mRoot.getContext());
                    RgbColorstabBarBackgroundtabBarBackgroundandroidContextmBaseContext0 = colors.getColor("tabBarBackground", mRoot.getContext());
                }
        }
        // 0x6 is strings bit 0x2 plus initial bit 0x4; after setStrings only, 0x2 & 0x5 = 0 skips
        // the colours while 0x2 & 0x6 = 0x2 reloads the three labels.
        if ((dirtyFlags & 0x6L) != 0) {
                if (strings != null) {
                    stringsgetLocalizedStringticket_order_payment_buttonandroidContextmBaseContext = strings.getLocalizedString("ticket_order_payment_button", mRoot.getContext());
                    stringsgetLocalizedStringticket_order_payment_signin_buttonandroidContextmBaseContext = strings.getLocalizedString("ticket_order_payment_signin_button", mRoot.getContext());
                    stringsgetLocalizedStringticket_order_payment_registration_buttonandroidContextmBaseContext = strings.getLocalizedString("ticket_order_payment_registration_button", mRoot.getContext());
            }
        }
        // Uses the values computed above; with colors null every colour applied here is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(RgbColorsgroupedBackgroundgroupedBackgroundandroidContextmBaseContext0));
            this.primaryButton.setTextColor(RgbColorstextColorPrimarytextColorPrimaryandroidContextmBaseContext0);
            // Button tint goes through ColorBindingAdapter, not a direct MaterialButton call.
            unnamed.ColorBindingAdapter.setTintColor(this.primaryButton, RgbColorscolorPrimarycolorPrimaryandroidContextmBaseContext0);
            this.container.setBackground(new android.graphics.drawable.ColorDrawable(RgbColorstabBarBackgroundtabBarBackgroundandroidContextmBaseContext0));
            this.secondaryButton.setTextColor(RgbColorstextColorPrimarytextColorPrimaryandroidContextmBaseContext0);
            unnamed.ColorBindingAdapter.setTintColor(this.secondaryButton, RgbColorscolorPrimarycolorPrimaryandroidContextmBaseContext0);
            // The tertiary button gets textColorTertiary and no tint, unlike the other two
            // buttons.
            this.tertiaryButton.setTextColor(RgbColorstextColorTertiarytextColorTertiaryandroidContextmBaseContext0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Labels go through TextBindingAdapter; with strings null each button receives null.
            app.text.TextBindingAdapter.setText(this.primaryButton, stringsgetLocalizedStringticket_order_payment_buttonandroidContextmBaseContext);
            // The secondary button shows the registration label and the tertiary button the
            // sign-in label, which differs from the order in which the strings were looked up.
            app.text.TextBindingAdapter.setText(this.secondaryButton, stringsgetLocalizedStringticket_order_payment_registration_buttonandroidContextmBaseContext);
            app.text.TextBindingAdapter.setText(this.tertiaryButton, stringsgetLocalizedStringticket_order_payment_signin_buttonandroidContextmBaseContext);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

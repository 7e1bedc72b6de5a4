/*
 * Binds a reservation payment screen with a toolbar and three buttons to Colors and
 * LocalizableStrings. The constructor maps ten view slots, passes eight to
 * ToolbarButtonsBindingBase, keeps an inner LinearLayout itself, sets the initial bit and
 * schedules a rebind. Each setter registers its model, sets its own dirty bit and schedules a
 * rebind, and onFieldChange marks the same bits for changes inside a registered model.
 * executeBindings fetches seven colors and four localized strings and applies each group only when
 * its mask matches.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class ReservationOrderPaymentImpl extends ToolbarButtonsBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container, recycler view and alert message are found by id in slots 7 to 9; slots 0
        // to 6 come from binding tags.
        sViewsWithIds.put(R.id.reservation_order_payment_container, 7);
        sViewsWithIds.put(R.id.reservation_order_payment_recycler_view, 8);
        sViewsWithIds.put(R.id.reservation_order_payment_alert_message, 9);
    }
    // views
    public final android.widget.LinearLayout mboundView2;

    public ReservationOrderPaymentImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }
    private ReservationOrderPaymentImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes eight views in its own parameter order, so slot numbers do not follow
        // argument order.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slot 2 is held here because executeBindings paints its background.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.primaryButton.setTag(null);
        this.container.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 lies inside both masks 0x5 and 0x6, so the first pass sets every color and
                // text even before either setter runs.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 is Colors and slot 1 strings, matching the setters' updateRegistration calls.
        // Only fieldId 0 sets a bit and returns true.
        switch (localFieldId) {
            case 0 :
                com.solbevia.fespli.model.Colors colors = (com.solbevia.fespli.model.Colors) variable;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else {
                    return false;
                }
            case 1 :
                com.solbevia.fespli.model.LocalizableStrings strings = (com.solbevia.fespli.model.LocalizableStrings) variable;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else {
                    return false;
                }
        }
        return false;
    }

    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Moves the change listener to the new Colors, so changes inside it set bit 0x1 through
        // onFieldChange.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {
        // Registers the strings in slot 1, which onFieldChange maps to bit 0x2.
        updateRegistration(1, Strings);
        this.strings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copy and clear happen under one lock, so a setter racing this pass sets bits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringsTitle__reservationOrderPaymentTitle = null;
        java.lang.String stringsSigninBtnString__reservationOrderPaymentSigninButton = null;
        com.solbevia.fespli.model.Colors Colors = colors;
        java.lang.String stringsRegisterBtnString__reservationOrderPaymentRegistrationButton = null;
        java.lang.String stringsPaymentBtnString__reservationOrderPaymentButton = null;
        int ColorsToolbarBackgroundAndroidColor = 0;
        int ColorsGroupedBackgroundAndroidColor = 0;
        int ColorsTertiaryTextAndroidColor = 0;
        int ColorsTabBarBackgroundAndroidColor = 0;
        int ColorsPrimaryTextAndroidColor = 0;
        int ColorsPrimaryAndroidColor = 0;
        int ColorsSecondaryTextAndroidColor = 0;
        com.solbevia.fespli.model.LocalizableStrings Strings = strings;

        // Mask 0x5 is colors or initial binding. With Colors null, all seven values stay 0 and are
        // still applied below.
        if (((dirtyFlags & 0x5L) != 0) && (Colors != null)) {
            ColorsToolbarBackgroundAndroidColor = Colors.getColor("navigationBarBackground", mRoot.getContext());
            ColorsGroupedBackgroundAndroidColor = Colors.getColor("groupedBackground", mRoot.getContext());
            ColorsTertiaryTextAndroidColor = Colors.getColor("textColorTertiary", mRoot.getContext());
            ColorsTabBarBackgroundAndroidColor = Colors.getColor("tabBarBackground", mRoot.getContext());
            ColorsPrimaryTextAndroidColor = Colors.getColor("textColorPrimary", mRoot.getContext());
            ColorsPrimaryAndroidColor = Colors.getColor("colorPrimary", mRoot.getContext());
            ColorsSecondaryTextAndroidColor = Colors.getColor("textColorSecondary", mRoot.getContext());
        }
        // Mask 0x6 is strings or initial binding. After setStrings alone, 0x2 & 0x6 = 0x2 reloads
        // these four texts, while 0x2 & 0x5 = 0 skips every color.
        if (((dirtyFlags & 0x6L) != 0) && (Strings != null)) {
            stringsTitle__reservationOrderPaymentTitle = Strings.getLocalizedString("reservation_order_payment_title", mRoot.getContext());
            stringsSigninBtnString__reservationOrderPaymentSigninButton = Strings.getLocalizedString("reservation_order_payment_signin_button", mRoot.getContext());
            stringsRegisterBtnString__reservationOrderPaymentRegistrationButton = Strings.getLocalizedString("reservation_order_payment_registration_button", mRoot.getContext());
            stringsPaymentBtnString__reservationOrderPaymentButton = Strings.getLocalizedString("reservation_order_payment_button", mRoot.getContext());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The inner layout, container and toolbar each get a fresh ColorDrawable from a
            // different named color.
            this.mboundView2.setBackground(new android.graphics.drawable.ColorDrawable(ColorsGroupedBackgroundAndroidColor));
            // The primary and secondary buttons share the textColorPrimary text color and the
            // colorPrimary tint; the tertiary button gets only the tertiary text color.
            this.primaryButton.setTextColor(ColorsPrimaryTextAndroidColor);
            ColorBindingAdapter.setTintColor(this.primaryButton, ColorsPrimaryAndroidColor);
            this.container.setBackground(new android.graphics.drawable.ColorDrawable(ColorsTabBarBackgroundAndroidColor));
            this.secondaryButton.setTextColor(ColorsPrimaryTextAndroidColor);
            ColorBindingAdapter.setTintColor(this.secondaryButton, ColorsPrimaryAndroidColor);
            this.tertiaryButton.setTextColor(ColorsTertiaryTextAndroidColor);
            // The toolbar background comes from navigationBarBackground and its title color from
            // textColorSecondary.
            this.toolbar.setBackground(new android.graphics.drawable.ColorDrawable(ColorsToolbarBackgroundAndroidColor));
            this.toolbar.setTitleTextColor(ColorsSecondaryTextAndroidColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The primary button shows the payment text, the secondary the registration text and
            // the tertiary the sign-in text; with null Strings each receives null.
            TextBindingAdapter.setText(this.primaryButton, stringsPaymentBtnString__reservationOrderPaymentButton);
            TextBindingAdapter.setText(this.secondaryButton, stringsRegisterBtnString__reservationOrderPaymentRegistrationButton);
            TextBindingAdapter.setText(this.tertiaryButton, stringsSigninBtnString__reservationOrderPaymentSigninButton);
            // The title goes straight to the Toolbar rather than through TextBindingAdapter.
            this.toolbar.setTitle(stringsTitle__reservationOrderPaymentTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): strings
        flag 2 (0x4L): initial binding
    flag mapping end*/
}

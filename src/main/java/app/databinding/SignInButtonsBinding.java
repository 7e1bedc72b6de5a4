/*
 * Binds a sign-in block made of a title and two buttons to Colors and LocalizableStrings. Every
 * view is found by its binding tag, so no id map is passed, and the constructor clears those tags
 * before scheduling the first rebind. Setters and field-change callbacks set bit 0x1 for colors or
 * 0x2 for strings. executeBindings then tints and colors the title, or sets the two button texts,
 * for whichever groups changed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.ColorBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

import app.text.TextBindingAdapter;

public class SignInButtonsBinding extends ShopCartAccountActionBinding {

    // Dirty bits: 0x1 colors, 0x2 strings, 0x4 initial full rebind
    public long dirtyFlags = -1;

    public SignInButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                4, null));
    }

    private SignInButtonsBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Slot 0 is the root layout, slot 1 the TextView and slots 2 and 3 the MaterialButtons,
        // passed to the superclass in that order.
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                );
        LinearLayout layout0 = (LinearLayout) bindings[0];
        layout0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
            case 1 :
                return onChangeStrings((LocalizableStrings) arg, fieldId);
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
    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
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
        LocalizableStrings strings = mStrings;
        int titleBackgroundTint = 0;
        // 0x5 joins the colors bit and the initial bit 0x4; after only setStrings the flags are
        // 0x2, so this is 0 and the title keeps its colors.
        long colorsDirty = 0x5L & dirtyFlags;
        int titleTextColor;

        if (colorsDirty != 0 && colors != null) {
            titleBackgroundTint = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
            titleTextColor = colors.getColor("textColorSecondary", mRoot.getContext());
        } else {
            titleTextColor = 0;
        }
        String registrationButtonText = null;
        // 0x6 joins the strings bit 0x2 and the initial bit 0x4; if both setters run before the
        // pass, flags of 0x3 satisfy both masks and one pass updates everything.
        long stringsDirty = dirtyFlags & 0x6L;
        String signinButtonText;
        if (stringsDirty != 0 && strings != null) {
            signinButtonText = strings.getString("shop_cart_signin_button", mRoot.getContext());
            registrationButtonText = strings.getString("shop_cart_registration_button", mRoot.getContext());
        } else {
            signinButtonText = null;
        }
        if (colorsDirty != 0) {
            // If colors is null, both values are 0, so the title's tint and text color are both
            // set to 0.
            ColorBindingAdapter.setBackgroundTint(this.title, titleBackgroundTint);
            this.title.setTextColor(titleTextColor);
        }
        if (stringsDirty != 0) {
            // The primary button gets the registration text and the secondary button the sign-in
            // text; if strings is null, both are set to null.
            TextBindingAdapter.setText(this.primaryButton, registrationButtonText);
            TextBindingAdapter.setText(this.secondaryButton, signinButtonText);
        }
    }
    @Override
    public void setColors(Colors Colors) {
        // Registration index 0 must match the colors case in onFieldChange, so later property
        // changes on this object set the same bit.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStrings(LocalizableStrings Strings) {
        // Index 1 ties this object to the strings case, and the bit is set before requestRebind,
        // so the scheduled pass reads it.
        updateRegistration(1, Strings);
        this.mStrings = Strings;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}

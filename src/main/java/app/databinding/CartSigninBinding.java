/*
 * Binds a sign-in prompt layout to a Colors and a LocalizableStrings model: the message view gets
 * a background tint and a text color, and the two buttons get localized labels. Each setter
 * registers its model as an observed local field, sets one bit in mDirtyFlags and requests a
 * rebind. A change notification from a registered model sets the same bit through onFieldChange.
 * executeBindings later takes and clears the flags under the lock and reapplies only the groups
 * whose bits are set. Bit 0x1 stands for colors, 0x2 for strings and 0x4 for a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

import unnamed.ColorBindingAdapter;

public class CartSigninBinding extends CartAccountActionBinding {

    /**
     * Starts with every bit set, but the constructor replaces it with 0x4 so the first pass
     * applies every group.
     */
    public long mDirtyFlags = -1L;

    public CartSigninBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Maps the inflated tree into four view slots; the null table means no views are looked up
        // by id.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null));
    }

    private CartSigninBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for colors and 1 for strings, matching the
        // cases in onFieldChange.
        super(_bindingComponent, _root, 2, ((TextView) bindings[1]), ((MaterialButton) bindings[2]), ((MaterialButton) bindings[3]));
        // Clears the tags that mapBindings used to locate these views.
        messageView.setTag(null);
        positiveButton.setTag(null);
        negativeButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the view can be traced back to
        // it.
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change arriving during the pass
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colorsColors = this.colors;
        LocalizableStrings stringsStrings = this.strings;
        int colorsColorsC1SecondaryGroupedBackground = 0;
        int colorsColorsC2SecondaryGroupedBackgroundTextColorSecondary = 0;
        String stringsLocalizedStringCartRegistrationButton = null;
        String stringsLocalizedStringCartSigninButton = null;
        // 0x5 matches a colors change or the full refresh. For example, after only setColors the
        // flags are 0x1, so 0x1 & 0x5 is nonzero here, while 0x1 & 0x6 is zero and the labels are
        // left alone.
        if ((dirtyFlags & 0x5l) != 0) {

            // With null colors both ints stay 0, which as an ARGB color is fully transparent.
            if (colorsColors != null) {
                // read colors.getColor(secondaryGroupedBackground, view.getContext())
                colorsColorsC1SecondaryGroupedBackground = colorsColors.getColor("secondaryGroupedBackground", mRoot.getContext());
                // read colors.getColor(textColorSecondary, view.getContext())
                colorsColorsC2SecondaryGroupedBackgroundTextColorSecondary = colorsColors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        // 0x6 matches a strings change or the full refresh; null strings leave both labels null.
        if ((dirtyFlags & 0x6l) != 0) {

            if (stringsStrings != null) {
                // read strings.getLocalizedString(cart_registration_button, view.getContext())
                stringsLocalizedStringCartRegistrationButton = stringsStrings.getLocalizedString("cart_registration_button", mRoot.getContext());
                // read strings.getLocalizedString(cart_signin_button, view.getContext())
                stringsLocalizedStringCartSigninButton = stringsStrings.getLocalizedString("cart_signin_button", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5l) != 0) {
            ColorBindingAdapter.setViewBackgroundTint(messageView, colorsColorsC1SecondaryGroupedBackground);
            messageView.setTextColor(colorsColorsC2SecondaryGroupedBackgroundTextColorSecondary);
        }
        if ((dirtyFlags & 0x6l) != 0) {
            // The registration text goes to positiveButton and the sign-in text goes to
            // negativeButton.
            app.text.TextBindingAdapter.setText(this.positiveButton, stringsLocalizedStringCartRegistrationButton);
            app.text.TextBindingAdapter.setText(this.negativeButton, stringsLocalizedStringCartSigninButton);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the Colors object registered in setColors.
                return onChangeColors((Colors) variable, fieldId);
            case 1:
                return onChangeStrings((LocalizableStrings) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors colors, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change to the whole object; other field ids return false, so no
            // rebind is triggered.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStrings(LocalizableStrings strings, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        // Moves the change listener from the previous object to the new one before the field is
        // replaced.
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(1);
        // The rebind is scheduled, not immediate; the views update when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings strings) {
        // Strings use local field 1, so their changes arrive through onFieldChange case 1 and set
        // bit 0x2.
        updateRegistration(1, strings);
        this.strings = strings;
        synchronized (this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}

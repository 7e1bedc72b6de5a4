/*
 * Binds a cart registration panel, a title and two buttons inside a container, to a Colors theme
 * and LocalizableStrings. setColors and setStrings register their objects in observable slots 0
 * and 1 and set dirty bits 0x1 and 0x2. executeBindings then re-reads only what changed: the
 * colors paint the container background and the title text, and the strings supply both button
 * labels. The constructor sets bit 0x4, so the first pass applies both groups.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class CartRegistrationBinding extends ButtonsBindingBase {

    /**
     * Dirty bits: 0x1 for colors, 0x2 for strings and 0x4 for the initial bind. The masks 0x5 and
     * 0x6 both include 0x4.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout containerLayout;

    public CartRegistrationBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots and no ID map, so all four views come from their tagged positions 0–3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null));
    }

    private CartRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
            (TextView) bindings[1],
            (MaterialButton) bindings[2],
            (MaterialButton) bindings[3]);
        // Slot 0 is the container itself, while slots 1–3 went to the base class as the title and
        // the two buttons.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        containerLayout.setTag(null);
        titleText.setTag(null);
        positiveButton.setTag(null);
        negativeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // With 0x4 set, both the 0x5 and the 0x6 checks pass on the first executeBindings.
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes the flags and resets them in one locked step, so bits set during binding wait for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringsNegativeString = null;
        int colorsGroupedBackground = 0;
        int colorsTertiaryTextColor = 0;
        java.lang.String stringsPositiveString = null;
        com.solbevia.fespli.model.Colors colors = this.colors;
        com.solbevia.fespli.model.LocalizableStrings strings = this.strings;

        // Example: after setStrings alone the flags are 0x2. 0x2 & 0x5 is 0, so the colors are not
        // read, while 0x2 & 0x6 is nonzero, so the labels are fetched again.
        if ((dirtyFlags & 0x5L) != 0) {

            if (colors != null) {
                colorsGroupedBackground = colors.getColor("groupedBackground", mRoot.getContext());
                colorsTertiaryTextColor = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With null strings both labels stay null and are handed to TextBindingAdapter.setText
            // as null.
            if (strings != null) {
                // The negative button gets the cart_signin_button text and the positive button
                // gets cart_registration_button.
                stringsNegativeString = strings.getString("cart_signin_button", mRoot.getContext());
                stringsPositiveString = strings.getString("cart_registration_button", mRoot.getContext());
            }
        }

        // Values are read first and views set afterwards, each behind the same mask, so a pass
        // touches only the views whose source changed.
        if ((dirtyFlags & 0x5L) != 0) {
            containerLayout.setBackground(new ColorDrawable(colorsGroupedBackground));
            this.titleText.setTextColor(colorsTertiaryTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.negativeButton, stringsNegativeString);
            TextBindingAdapter.setText(this.positiveButton, stringsPositiveString);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object ,int fieldId) {
        // Dispatches on the slot that updateRegistration assigned. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
        // Replaces the Colors observed in slot 0 before storing the new value.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {
        // Strings live in slot 1, so their changes reach onFieldChange as localFieldId 1.
        updateRegistration(1, Strings);
        this.strings = Strings;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 5 and schedules a rebind.
        notifyPropertyChanged(5);
        requestRebind();
    }

}

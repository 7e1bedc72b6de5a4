/*
 * Binds a form with a label, four text inputs and two Material buttons to observable Colors and
 * LocalizableStrings models. Setting either model, or a change reported through onFieldChange,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and reapplies only the groups whose bits are set. Bit 0x1 stands for colors,
 * 0x2 for strings and 0x4 for the first full pass that the constructor requests.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class DrareLioBinding extends TextInputFormBinding2  {

    public final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings returns an array of nine slots for this root, which the private constructor
     * casts and hands on.
     */
    public DrareLioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null));
    }
    /**
     * The parent gets two local field ids, one per observable model, and the views in slots 2 to 8
     * in its positional order. Slot 0 is the root frame, and slot 1 is kept here as mboundView1.
     */
    private DrareLioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.label.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the initial bit 0x4 is set, and both masks in executeBindings (0x5 and 0x6)
                // include it. The first pass therefore applies colors and strings even when
                // neither model has been set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still unconsumed by executeBindings. The read is
     * synchronized like every write.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers the model as local field 0, which onFieldChange routes to onChangeColors. It then
     * sets bit 0x1, notifies property id 1 and requests a rebind. Every call forces the color
     * group to be reapplied, even with the same model.
     */
    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Same sequence for strings: local field 1, bit 0x2, property id 5.
     */
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {
        updateRegistration(1, Strings);
        this.mStrings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Routes a registered model's change by its local field id. An unknown id returns false, so no
     * rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change with field id 0 sets the colors bit and returns true; other field ids leave
     * the flags unchanged.
     */
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change that arrives while views are
     * updated sets a fresh bit for another pass. Mask 0x5 (colors or initial) selects the color
     * group and 0x6 (strings or initial) the text group. For example, flags of 0x2 skip every
     * color read and only reset the label and button texts.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsPrimary = 0;
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsWindowBackground = 0;
        com.solbevia.fespli.model.LocalizableStrings strings = mStrings;
        int colorsTextColorPrimary = 0;
        int colorsTextColorSecondary = 0;
        java.lang.String stringsDrareLioHelpAuthCode = null;
        java.lang.String stringsDrareLioSendAuthCode = null;
        java.lang.String stringsDrareLioAuthCode = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null colors model every color stays 0, so views get 0 as text color and a
                // ColorDrawable of 0, which is fully transparent.
                if (colors != null) {
                    // read colors.getColor("colorPrimary", e.getContext())
                    colorsPrimary = colors.getColor("colorPrimary", mRoot.getContext());
                    // read colors.getColor("textColorPrimary", e.getContext())
                    colorsTextColorPrimary = colors.getColor("textColorPrimary", mRoot.getContext());
                    // read colors.getColor("windowBackground", e.getContext())
                    colorsWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
                    // read colors.getColor("textColorSecondary", e.getContext())
                    colorsTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null strings model the three texts stay null and are passed to
                // TextBindingAdapter as null.
                if (strings != null) {
                    // read strings.getLocalizedString("ticket_registration_auth_code_help", e.getContext())
                    stringsDrareLioHelpAuthCode = strings.getLocalizedString("ticket_registration_auth_code_help", mRoot.getContext());
                    // read strings.getLocalizedString("ticket_registration_send_auth_code", e.getContext())
                    stringsDrareLioSendAuthCode = strings.getLocalizedString("ticket_registration_send_auth_code", mRoot.getContext());
                    // read strings.getLocalizedString("ticket_registration_auth_code", e.getContext())
                    stringsDrareLioAuthCode = strings.getLocalizedString("ticket_registration_auth_code", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.label, stringsDrareLioAuthCode);
            TextBindingAdapter.setText(this.primaryButton, stringsDrareLioHelpAuthCode);
            TextBindingAdapter.setText(this.secondaryButton, stringsDrareLioSendAuthCode);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setBackground(new ColorDrawable(colorsWindowBackground));
            this.label.setTextColor(colorsTextColorSecondary);
            this.primaryButton.setTextColor(colorsPrimary);
            this.secondaryButton.setTextColor(colorsTextColorPrimary);
            this.thirdInput.setTextColor(colorsTextColorSecondary);
            this.fourthInput.setTextColor(colorsTextColorSecondary);
            this.firstInput.setTextColor(colorsTextColorSecondary);
            this.secondInput.setTextColor(colorsTextColorSecondary);

            unnamed.ColorBindingAdapter.setTint(this.secondaryButton, colorsPrimary);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): strings
        flag 2 (0x4L): null
    flag mapping end*/
}

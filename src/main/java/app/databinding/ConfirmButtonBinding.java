/*
 * Themes and labels one confirm button from a Colors object and a LocalizableStrings object. The
 * constructor finds a frame and the button, hands the button to ButtonStringsBinding and flags a
 * full first bind. setColors and setStrings each register their object as an observed field and
 * set their own dirty bit. executeBindings then reapplies only the groups whose bits are set: text
 * colour and tint for colours, and the localized label for strings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import unnamed.ColorBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class ConfirmButtonBinding extends ButtonStringsBinding {

    public ConfirmButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects a 2-slot array, with the frame root in slot 0 and the button in slot 1; no id
        // map is passed, so both views are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private ConfirmButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one id to Colors (0) and one to LocalizableStrings (1),
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is the initial-bind bit, above the per-variable bits 0x1 for colours and 0x2 for
            // strings, so the first pass runs both groups.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps changes that arrive mid-pass as fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        String localizedString0 = null;
        // field colors
        Colors colors = mColors;
        // field strings
        LocalizableStrings strings = mStrings;
        int colorsColorValueLabel0 = 0;
        int colorsColorValueLabel1 = 0;

        // Mask 0x5 means colours changed or initial bind. For example, after only setStrings the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the colours are not looked up again.
        if ((dirtyFlags & 0x5L) != 0) {

            if (colors != null) {
                colorsColorValueLabel1 = colors.getColor("colorPrimary", mRoot.getContext());
                colorsColorValueLabel0 = colors.getColor("textColorPrimary", mRoot.getContext());
            }
        }
        // Mask 0x6 means strings changed or initial bind; with strings null, the label handed to
        // setText stays null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (strings != null) {
                localizedString0 = strings.getLocalizedString("medical_questionnaire_confirm_send", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.button, localizedString0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.button.setTextColor(colorsColorValueLabel0);
            // colorPrimary tints the button while textColorPrimary colours its text; with colors
            // null, both are 0, fully transparent.
            ColorBindingAdapter.tintButton(this.button, colorsColorValueLabel1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) object, fieldId);
            case 1:
                // Local field id 1 is where setStrings registers the LocalizableStrings, so that
                // object's notifications land here.
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStrings(LocalizableStrings LocalizableStrings, int fieldId) {
        // As with colours, only a whole-object notification counts; it sets the strings bit 0x2 so
        // the next pass redoes just the label.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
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
    public void setColors(@Nullable Colors Colors) {
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Colours are announced as property id 1 and strings as id 5; both setters leave the view
        // updates to the scheduled executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setStrings(@Nullable LocalizableStrings LocalizableStrings) {
        // Registers under local field 1, replacing any object observed there before.
        updateRegistration(1, LocalizableStrings);
        this.mStrings = LocalizableStrings;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

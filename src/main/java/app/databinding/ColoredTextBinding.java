/*
 * Colors a single TextView's text from a Colors object, using the textColorTertiary key. Bit 0x1
 * marks a Colors change from setColors or from a notification in slot 0, and bit 0x2 is the first
 * bind the constructor requests. executeBindings reads and clears both bits under the lock and
 * sets the text color when either is present.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ColoredTextBinding extends ColoredTextBaseBinding {

    public ColoredTextBinding(DataBindingComponent component, View view) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the text view, both found by
        // their tags since no id map is given.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null));
    }
    private ColoredTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Passes 1 as the local field count, one slot for the single watched Colors.
        super(component, view, 1
            , (android.widget.TextView) bindings[1]
            );
        this.text.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the first-bind bit; it replaces the all-ones value that the field
                // initializer set.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is watched; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // colors
        Colors colors = this.colors;
        // colors != null
        boolean colorsJavaLangObjectNull = false;
        // colors.c("textColorTertiary", view.getContext())
        int colorsCTextColorTertiaryViewGetContext = 0;

        // 0x3 covers both bits, so the first pass (0x2) and every Colors change (0x1) recompute
        // the color.
        if ((dirtyFlags & 0x3L) != 0) {
            colorsJavaLangObjectNull = (colors) != (null);
            // If colors is null the text gets color 0, which is fully transparent.
            if (colorsJavaLangObjectNull) {


                colorsCTextColorTertiaryViewGetContext = colors.c("textColorTertiary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.text.setTextColor(colorsCTextColorTertiaryViewGetContext);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setColors(Colors Colors) {
        // Slot 0 matches case 0 in onFieldChange; updateRegistration stops watching any Colors
        // previously held in that slot.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

}

/*
 * Colors a row made of a label and two outlined Material buttons inside a LinearLayout, using four
 * colors looked up from an observable Colors object. The constructor takes the four views that
 * mapBindings finds by their binding tags, clears those tags and schedules the first bind.
 * setColors and Colors change events only raise bit 0x1 of dirtyFlags and ask for a rebind.
 * executeBindings then reads and clears the flags and, if bit 0x1 or the initial 0x2 is set,
 * applies every color in one pass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ButtonRowBinding extends ColorsButtonPairBinding  {

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public ButtonRowBinding(androidx.databinding.DataBindingComponent component, View root) {
        // No id map is passed, so every slot is filled from the views the layout tags for binding;
        // slot 0 is the root LinearLayout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null));
    }

    // Receives the layout's views, looked up once by index.
    private ButtonRowBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(
            component,
            root,
            1,
            (TextView) bindings[1],
            (MaterialButton) bindings[3],
            (MaterialButton) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags on each bound view once it has been mapped.
        this.rootLayout.setTag(null);
        this.key.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x2 forces the first executeBindings to apply the colors; until a Colors object is set
        // they all come out as 0.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            default:
                return false;
        }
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

    @Override
    public void setColors(Colors Colors) {
        // Registers the new object under local id 0 so its change events reach onFieldChange, and
        // drops the listener on any earlier one.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorsColorPrimary = 0;
        int colorsTextColorPrimary = 0;
        int colorsSecondaryGroupedBackground = 0;
        Colors Colors = mColors;
        int colorsTextColorSecondary = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if(Colors!= null) {
                colorsColorPrimary = Colors.getColor("colorPrimary", mRoot.getContext());;
                colorsTextColorPrimary = Colors.getColor("textColorPrimary", mRoot.getContext());;
                colorsSecondaryGroupedBackground = Colors.getColor("secondaryGroupedBackground", mRoot.getContext());;
                colorsTextColorSecondary = Colors.getColor("textColorSecondary", mRoot.getContext());;
            }
        }

        // Example: after setColors the flags are 0x1, and 0x1 & 0x3 = 1, so the background, label
        // and both buttons are recolored together. Both strokes use colorPrimary;
        // ColorStateList.valueOf wraps that one color, so the stroke looks the same in every
        // state.
        if ((dirtyFlags & 0x3L) != 0) {
            ColorDrawable rootLayoutBackgrounddrawable = new ColorDrawable(colorsSecondaryGroupedBackground);
            rootLayout.setBackground(rootLayoutBackgrounddrawable);
            key.setTextColor(colorsTextColorSecondary);
            firstButton.setTextColor(colorsColorPrimary);
            firstButton.setStrokeColor(ColorStateList.valueOf(colorsColorPrimary));
            secondButton.setTextColor(colorsTextColorPrimary);
            secondButton.setStrokeColor(ColorStateList.valueOf(colorsColorPrimary));
        }
    }
}

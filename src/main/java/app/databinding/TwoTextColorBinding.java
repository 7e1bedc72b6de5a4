/*
 * Gives two text views the same textColorSecondary color from a Colors object. setColors registers
 * the object as local field 0 and sets dirty bit 1, and changes inside it reach onFieldChange and
 * set the same bit. The constructor's bit 2 forces the first pass. executeBindings clears the bits
 * under the lock, reads the color once and writes it to both views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class TwoTextColorBinding extends TwoTextBinding {

    public long dirtyFlags = -1;

    public TwoTextColorBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by layout tags, since no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private TwoTextColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the superclass's first text and slot 1 its second, so the arguments cross
        // over.
        super(bindingComponent, root, 1,
                (TextView) bindings[2],
                (TextView) bindings[1]);

        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int textColor = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;

        // Mask 3 takes either bit. After construction the flags are 2, and with colors still null
        // both texts get color 0.
        if ((dirtyFlags & 3) != 0) {
            if (colors != null) {
                textColor = colors.getColor("textColorSecondary", getRoot().getContext());
            }
        }
        if ((dirtyFlags & 3) != 0) {
            firstText.setTextColor(textColor);
            secondText.setTextColor(textColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors colors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}

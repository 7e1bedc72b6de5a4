/*
 * Colors a title label and a text input field from a Colors palette: both get the secondary text
 * color, and the input's hint gets the tertiary color. setColors and change callbacks set bit 0x1
 * and request a rebind. executeBindings reads and clears the bits under the lock and applies the
 * colors when bit 0x1 or the initial bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class TextInputBinding3 extends AbstractTextInputBinding {

    public long dirtyFlags = -1;

    public TextInputBinding3(@NonNull DataBindingComponent bindings, @NonNull View root) {
        // Three tagged views are mapped: the outer linear layout at index 0, the title at 1 and
        // the input at 2.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null));
    }

    private TextInputBinding3(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 1,
            (TextView) views[1],
            (TextInputEditText) views[2]
        );
        ((LinearLayout) views[0])
                .setTag(null);
        this.titleView.setTag(null);
        this.inputField.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The initial bit 0x2 passes mask 3 (0x2 & 3 = 2), so the colors are applied on the
            // first pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Colors colors = this.colors;
        int textColorTertiary = 0x0;
        int textColorSecondary = 0x0;
        // With null colors both values stay 0, which makes the title, the input text and the hint
        // transparent.
        if ((dirtyFlags & 3L) != 0) {
            if (colors != null) {
                // textColorTertiary
                textColorTertiary = colors.getColor("textColorTertiary", this.getRoot().getContext());
                // textColorSecondary
                textColorSecondary = colors.getColor("textColorSecondary", this.getRoot().getContext());
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            this.titleView.setTextColor(textColorSecondary);
            this.inputField.setTextColor(textColorSecondary);
            this.inputField.setHintTextColor(textColorTertiary);
        }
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
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only slot 0, the Colors registration, is handled; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors model, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setColors(@Nullable Colors colors) {
        // Registration comes first so the new model's changes reach onFieldChange, and the bit is
        // set before requestRebind so the pass sees it.
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}

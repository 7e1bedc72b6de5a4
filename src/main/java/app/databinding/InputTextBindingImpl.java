/*
 * Colors an input row's label and edit field with the same secondary text color. The constructor
 * takes three tag-located views, gives the label and input to InputFieldBinding and schedules a
 * first bind. setColors or a whole-object change on the registered Colors sets bit 0x1.
 * executeBindings drains the flags under the lock and applies the color to both views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class InputTextBindingImpl extends InputFieldBinding  {

    public InputTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }
    private InputTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextInputEditText) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0, the LinearLayout, has already been untagged and is not kept in a field. The two
        // remaining tag-located views are cleared the same way.
        this.label.setTag(null);
        this.input.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Sets only the initial-bind bit, so the first pass runs even if setColors is
                // never called.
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
    public void setColors(@Nullable Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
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
        // Taking the snapshot and resetting the flags is atomic with respect to setColors and
        // onChangeColors, which also lock on this.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;
        int textColorSecondary = 0;

        // Mask 0x3 fires on either bit. If colors is null the color stays 0, so the label and
        // input text become transparent on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if(colors != null) {
                    textColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.label.setTextColor(textColorSecondary);
            this.input.setTextColor(textColorSecondary);
        }
    }
    // dirty flag: bit 0 colors, bit 1 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

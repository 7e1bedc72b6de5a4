/*
 * Binds a footer of a single button, found by id, inside a LinearLayout root. It observes a colors
 * model at local field 0 and a strings model at field 1, turning changes reported with field id 0
 * into bits 0x1 and 0x2. executeBindings writes nothing to the views and only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class PelviTecFooterBinding extends app.databinding.ButtonBinding2  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This id entry places the footer button in slot 1 for the superclass.
        sViewsWithIds.put(R.id.ticket_picker_footer_button, 1);
    }

    public PelviTecFooterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }
    private PelviTecFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two observable models dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Until the first pass runs, hasPendingBindings reports true because this bit is
                // set.
                mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            // Case 1 is the strings model; any other local id returns false.
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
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

    @Override
    public void executeBindings() {
        // Clearing under the same lock that sets the bits keeps hasPendingBindings false after a
        // pass until a new change comes in.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void setColors(@Nullable com.solbevia.fespli.model.Colors colors) {
    }
    @Override
    public void setStrings(@Nullable com.solbevia.fespli.model.LocalizableStrings strings) {
    }
    // dirty flags: 0x1L colors, 0x2L strings, 0x4L initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

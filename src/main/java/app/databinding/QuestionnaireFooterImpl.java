/*
 * Binds a questionnaire footer whose agreement text and two buttons are found by layout id and
 * passed to TwoButtonsBinding2. The constructor sets the initial bit and schedules a rebind. Both
 * setters have empty bodies, and executeBindings only resets mDirtyFlags, so a binding pass
 * changes no view. onFieldChange still sets bits for registered slots 0 and 1.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireFooterImpl extends TwoButtonsBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are found by id; slot 0, the root LinearLayout, is found by tag and cleared
        // in the constructor.
        sViewsWithIds.put(R.id.questionnaire_footer_agreement_text, 1);
        sViewsWithIds.put(R.id.questionnaire_footer_done_button, 2);
        sViewsWithIds.put(R.id.questionnaire_footer_skip_button, 3);
    }

    public QuestionnaireFooterImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private QuestionnaireFooterImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets code holding only the view
        // find this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Makes hasPendingBindings true until the first pass runs.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 is Colors and slot 1 strings; only fieldId 0 sets the slot's bit and returns
        // true.
        switch (localFieldId) {
            case 0 :
                com.solbevia.fespli.model.Colors colors = (com.solbevia.fespli.model.Colors) variable;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else {
                    return false;
                }
            case 1 :
                com.solbevia.fespli.model.LocalizableStrings strings = (com.solbevia.fespli.model.LocalizableStrings) variable;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else {
                    return false;
                }
        }
        return false;
    }

    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
    }
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; without it hasPendingBindings would stay true
        // after the first rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): strings
        flag 2 (0x4L): initial binding
    flag mapping end*/
}

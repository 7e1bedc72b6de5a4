/*
 * Colors a questionnaire personal-info text field: the input's hint uses the quarternary text
 * color, and the error text uses the secondary one. The superclass, from another package, owns
 * inputField, inputContainer and errorText, and is given slots 2, 3, 0 and 1 of a 4-slot array.
 * setColors and observed changes set bit 0x1, the constructor sets 0x2 for the first bind, and
 * executeBindings reapplies both colors when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnairePersonalInfoBinding extends databinding.QuestionnairePersonalInfoTextfieldItemBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // The TextInputLayout is found by id into slot 3 and passed to the superclass; its tag is
        // not cleared below.
        viewIndexes.put(R.id.questionnaire_personal_info_textfield_input_layout, 3);
    }
    public long dirtyFlags = -1L;

    public QuestionnairePersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIndexes));
    }

    // bindings holds the views of the layout by index
    private QuestionnairePersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.textfield.TextInputEditText) bindings[2], (com.google.android.material.textfield.TextInputLayout) bindings[3], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[1]
        );
        this.inputField.setTag(null);
        this.inputContainer.setTag(null);
        this.errorText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 makes sure the first pass applies colors, using 0 for both if no colors object
            // has been set yet.
            dirtyFlags = 0x2L;
        }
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
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // A change with fieldId 0 sets bit 0x1 and, by returning true, asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The read and the reset happen in one locked step, so no concurrent change is lost
            // between them.
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsTextColorQuarternaryInt0 = 0;
        int colorsTextColorSecondaryInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                if (colors != null) {
                    // read Colors.getColor(java.lang.String, android.content.Context)
                    colorsTextColorQuarternaryInt0 = colors.getColor("textColorQuarternary", getRoot().getContext());
                    // read Colors.getColor(java.lang.String, android.content.Context)
                    colorsTextColorSecondaryInt0 = colors.getColor("textColorSecondary", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the hint color is set on the input field; the color of typed text is not
            // changed here.
            this.inputField.setHintTextColor(colorsTextColorQuarternaryInt0);
            this.errorText.setTextColor(colorsTextColorSecondaryInt0);
        }
    }

    @Override
    public void setColors(Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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

}

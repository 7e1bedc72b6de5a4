/*
 * Colors a text-input row. The edit text and a label share textColorSecondary, and the edit text's
 * hint uses textColorQuarternary. setColors registers Colors as local field 0 and sets dirty bit
 * 1, and onFieldChange sets the same bit on a change inside it. The constructor sets bit 2 so the
 * first pass runs. executeBindings clears the bits under the lock, reads both colors once and
 * writes all three values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class TextFieldColorBinding extends TextInputBinding {

    public long dirtyFlags = -1;

    public TextFieldColorBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the layout, edit text and label come from tags, and sViewsWithIds puts the
        // TextInputLayout at slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private TextFieldColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (TextInputEditText) bindings[1],
                (TextInputLayout) bindings[3],
                (TextView) bindings[2]);

        // The root LinearLayout is untagged but not kept in a field.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        this.inputEditText.setTag(null);
        this.textView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int hintTextColor = 0;
        int textColor = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;

        // With colors null both values stay 0, so text, hint and label all get color 0.
        if ((dirtyFlags & 3) != 0) {
            if (colors != null) {
                hintTextColor = colors.getColor("textColorQuarternary", getRoot().getContext());
                textColor = colors.getColor("textColorSecondary", getRoot().getContext());
            }
        }
        if ((dirtyFlags & 3) != 0) {
            inputEditText.setTextColor(textColor);
            // Hint and typed text use separate colors, so clearing the field switches the visible
            // color from textColorSecondary to textColorQuarternary.
            inputEditText.setHintTextColor(hintTextColor);
            textView.setTextColor(textColor);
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

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.questionnaire_medical_textfield_input_layout, 3);
    }
}

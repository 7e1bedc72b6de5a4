/*
 * Abstract binding type with no members of its own; an input field, its layout, a container and an
 * error text are passed to TextInputBinding2.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.databinding.*;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the questionnaire_personal_info_textfield_item layout, as the screens name it; QuestionnairePersonalInfoBinding binds that layout.
 */
public abstract class QuestionnairePersonalInfoTextfieldItemBinding extends TextInputBinding2 {

    /**
     * All seven arguments are forwarded unchanged and in declared order; this constructor adds no
     * behaviour beyond the superclass constructor.
     */
    public QuestionnairePersonalInfoTextfieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText inputField, TextInputLayout inputLayout, LinearLayout inputContainer, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount, inputField, inputLayout, inputContainer, errorText);
    }
}

/*
 * Abstract binding base for a form with a label, four text inputs and two buttons. It stores all
 * seven views in fields and leaves setColors and setStrings to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class TextInputFormBinding2 extends ViewDataBinding {

    @Nullable
    public Colors mColors;
    @Nullable
    public LocalizableStrings mStrings;

    /**
     * Inputs are stored under positional names: lastNameInput becomes firstInput, firstNameInput
     * becomes secondInput, lastNameKanaInput becomes thirdInput and firstNameKanaInput becomes
     * fourthInput. Code reading firstInput therefore gets the view passed as lastNameInput.
     */
    public TextInputFormBinding2(Object bindingComponent, View root, int localFieldCount, TextView label, TextInputEditText lastNameInput,
 TextInputEditText firstNameInput, TextInputEditText lastNameKanaInput, TextInputEditText firstNameKanaInput,
 MaterialButton primaryButton, MaterialButton secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.firstInput = lastNameInput;
        this.secondInput = firstNameInput;
        this.thirdInput = lastNameKanaInput;
        this.fourthInput = firstNameKanaInput;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setColors(@Nullable Colors Colors);
    public abstract void setStrings(@Nullable LocalizableStrings Strings);

    @NonNull
    public final TextView label;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputEditText thirdInput;

    @NonNull
    public final TextInputEditText fourthInput;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;
}

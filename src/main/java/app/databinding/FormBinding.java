/*
 * Abstract base binding for a form with twelve labels and eleven text inputs. It keeps final
 * references to those views for subclasses and callers. The constructor also receives layouts, a
 * switch, a scroll view and a button, but assigns only the TextView and TextInputEditText
 * arguments to fields. Subclasses supply setColors and setStrings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class FormBinding extends ViewDataBinding {
    /**
     * A public, non-final Colors reference that any code may reassign.
     */
    public Colors mColors;
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextInputEditText thirdInput;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextInputEditText fourthInput;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final TextInputEditText fifthInput;
    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final TextInputEditText sixthInput;
    @NonNull
    public final TextView seventhLabel;
    @NonNull
    public final TextInputEditText seventhInput;
    @NonNull
    public final TextView eighthLabel;
    @NonNull
    public final TextInputEditText eighthInput;
    @NonNull
    public final TextView ninthLabel;
    @NonNull
    public final TextInputEditText ninthInput;
    @NonNull
    public final TextView tenthLabel;
    @NonNull
    public final TextInputEditText tenthInput;
    @NonNull
    public final TextView eleventhLabel;
    @NonNull
    public final TextInputEditText eleventhInput;
    /**
     * twelfthLabel has no matching input field, because the inputs stop at eleventhInput.
     */
    @NonNull
    public final TextView twelfthLabel;

    /**
     * The argument order must match the subclass's call exactly. Many parameters share a type, so
     * swapping two of them still compiles but binds the wrong view. Arguments of any type other
     * than TextView and TextInputEditText are accepted and dropped.
     */
    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , TextInputEditText editText1
        , TextView firstLabel
        , FrameLayout forthLayout
        , TextView secondLabel
        , SwitchCompat switchView
        , TextInputEditText editText2
        , TextView thirdLabel
        , LinearLayout fifthLayout
        , LinearLayout tenthLayout
        , TextInputEditText editText3
        , TextView fourthLabel
        , TextInputEditText editText4
        , TextView fifthLabel
        , LinearLayout seventhLayout
        , LinearLayout eleventhLayout
        , TextInputEditText editText5
        , TextView sixthLabel
        , TextInputEditText editText6
        , TextView seventhLabel
        , LinearLayout eighthLayout
        , TextInputEditText editText7
        , TextView eighthLabel
        , LinearLayout ninthLayout
        , TextInputEditText editText8
        , TextView ninthLabel
        , TextInputEditText editText9
        , TextView tenthLabel
        , LinearLayout twelfthLayout
        , TextInputEditText editText10
        , TextView eleventhLabel
        , NestedScrollView randomScrollView
        , MaterialButton materialButton
        , LinearLayout thirteenthLayout
        , TextInputEditText editText11
        , TextView twelfthLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each input takes the editTextN with the same number, not the label beside it in the
        // argument list. eleventhInput comes from editText11, listed just before twelfthLabel.
        // editText10, listed before eleventhLabel, becomes tenthInput.
        this.firstInput = editText1;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.secondInput = editText2;
        this.thirdLabel = thirdLabel;
        this.thirdInput = editText3;
        this.fourthLabel = fourthLabel;
        this.fourthInput = editText4;
        this.fifthLabel = fifthLabel;
        this.fifthInput = editText5;
        this.sixthLabel = sixthLabel;
        this.sixthInput = editText6;
        this.seventhLabel = seventhLabel;
        this.seventhInput = editText7;
        this.eighthLabel = eighthLabel;
        this.eighthInput = editText8;
        this.ninthLabel = ninthLabel;
        this.ninthInput = editText9;
        this.tenthLabel = tenthLabel;
        this.tenthInput = editText10;
        this.eleventhLabel = eleventhLabel;
        this.eleventhInput = editText11;
        this.twelfthLabel = twelfthLabel;
    }
    /**
     * Both setters are abstract, so a caller holding a FormBinding can pass theme colors and
     * localized strings without knowing the concrete subclass.
     */
    public abstract void setColors(@Nullable Colors colors);
    public abstract void setStrings(@Nullable LocalizableStrings strings);
}

/*
 * Declares the abstract binding shape for a form of eleven text inputs, thirteen labels and a
 * submit button, plus public mColors and mStrings fields. Concrete subclasses hand every view to
 * the constructor by position and must implement both setColors and setStrings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class TicketFormBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor from the views a concrete
     * binding maps.
     */
    public final TextInputEditText firstInput;

    public final TextView firstLabel;

    public final TextInputEditText secondInput;

    public final TextView secondLabel;

    public final TextInputEditText thirdInput;

    public final TextView thirdLabel;

    public final TextInputEditText fourthInput;

    public final TextView fourthLabel;

    public final TextInputEditText fifthInput;

    public final TextView fifthLabel;

    public final TextInputEditText sixthInput;

    public final TextView sixthLabel;

    public final TextInputEditText seventhInput;

    public final TextView seventhLabel;

    public final TextInputEditText eighthInput;

    public final TextView eighthLabel;

    public final TextView ninthLabel;

    public final TextInputEditText ninthInput;

    public final TextView tenthLabel;

    public final TextInputEditText tenthInput;

    public final TextView eleventhLabel;

    public final MaterialButton submitButton;

    public final TextInputEditText eleventhInput;

    public final TextView twelfthLabel;

    public final TextView thirteenthLabel;

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public Colors mColors;

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public LocalizableStrings mStrings;

    /**
     * The parameters mix row layouts, inputs, labels, a search button, a scroll container and a
     * toolbar in a fixed order, and views of the same type can be swapped without any compile
     * error, so callers must match this order exactly; ninthLabel and tenthLabel come before their
     * inputs, unlike the first eight pairs.
     */
    public TicketFormBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout eleventhRow, LinearLayout tenthRow,
            TextInputEditText firstInput, TextView firstLabel, ImageButton zipSearch,
            LinearLayout ninthRow, TextInputEditText secondInput, TextView secondLabel,
            LinearLayout eighthRow, LinearLayout seventhRow, TextInputEditText thirdInput,
            TextView thirdLabel, TextInputEditText fourthInput, TextView fourthLabel,
            LinearLayout sixthRow, LinearLayout fifthRow, TextInputEditText fifthInput,
            TextView fifthLabel, TextInputEditText sixthInput, TextView sixthLabel,
            LinearLayout fourthRow, TextInputEditText seventhInput, TextView seventhLabel,
            LinearLayout thirdRow, TextInputEditText eighthInput, TextView eighthLabel,
            TextView ninthLabel, TextInputEditText ninthInput, TextView tenthLabel,
            LinearLayout secondRow, TextInputEditText tenthInput, TextView eleventhLabel,
            MaterialButton submitButton, NestedScrollView registerFormContainer,
            LinearLayout firstRow, TextInputEditText eleventhInput, TextView twelfthLabel,
            TextView thirteenthLabel, Toolbar toolbar) {
        // localFieldCount passes through to ViewDataBinding, which sizes its set of observer
        // registrations by it.
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.firstLabel = firstLabel;
        this.secondInput = secondInput;
        this.secondLabel = secondLabel;
        this.thirdInput = thirdInput;
        this.thirdLabel = thirdLabel;
        this.fourthInput = fourthInput;
        this.fourthLabel = fourthLabel;
        this.fifthInput = fifthInput;
        this.fifthLabel = fifthLabel;
        this.sixthInput = sixthInput;
        this.sixthLabel = sixthLabel;
        this.seventhInput = seventhInput;
        this.seventhLabel = seventhLabel;
        this.eighthInput = eighthInput;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.ninthInput = ninthInput;
        this.tenthLabel = tenthLabel;
        this.tenthInput = tenthInput;
        this.eleventhLabel = eleventhLabel;
        this.submitButton = submitButton;
        this.eleventhInput = eleventhInput;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
    }

    /**
     * Both setters are abstract, so how a new value reaches the views lives entirely in the
     * concrete binding.
     */
    public abstract void setColors(Colors colors);

    public abstract void setStrings(LocalizableStrings strings);
}

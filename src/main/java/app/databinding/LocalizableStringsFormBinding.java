/*
 * Abstract data-binding base for a form with four text inputs, three buttons and an error text,
 * plus public Colors and LocalizableStrings slots. Subclasses implement setStrings and setColors
 * to push those models into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class LocalizableStringsFormBinding extends ViewDataBinding {
  public Colors colors;

  public LocalizableStrings strings;
  public final MaterialButton cancelButton;
  public final MaterialButton confirmButton;
  public final TextView errorView;
  public final TextInputEditText firstInput;
  public final TextInputEditText fourthInput;
  public final TextInputEditText secondInput;
  public final MaterialButton submitButton;
  public final TextInputEditText thirdInput;

  public LocalizableStringsFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton materialButton, TextInputEditText textInputEditText,
      TextInputEditText textInputEditText2, TextInputEditText textInputEditText3,
      TextInputEditText textInputEditText4, MaterialButton materialButton2,
      MaterialButton materialButton3, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Constructor arguments map by position: the first MaterialButton becomes submitButton, and
    // the four edit texts become firstInput through fourthInput in order. The second and third
    // buttons become cancelButton and confirmButton, and the TextView becomes errorView.
    this.submitButton = materialButton;
    this.firstInput = textInputEditText;
    this.secondInput = textInputEditText2;
    this.thirdInput = textInputEditText3;
    this.fourthInput = textInputEditText4;
    this.cancelButton = materialButton2;
    this.confirmButton = materialButton3;
    this.errorView = textView;
  }

  public abstract void setStrings(
      com.solbevia.fespli.model.LocalizableStrings localizableStrings);

  public abstract void setColors(Colors colors);
}

/*
 * Abstract binding base for a text-input layout that keeps title and value TextViews and a public
 * colors field. Subclasses apply a Colors object through the abstract setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevia.fespli.model.Colors;

public abstract class ColorsTextInputBinding extends androidx.databinding.ViewDataBinding {
  public final TextView titleText;

  public final TextView valueText;

  public Colors colors;

  public ColorsTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText field, TextInputLayout host, TextView titleText, TextView valueText) {
    // Of the four views passed in, only titleText and valueText are stored as fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setColors(Colors colors);
}

/*
 * Abstract base for a binding with two MaterialButtons, both stored as public fields; subclasses
 * implement setColors and setStrings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class TwoButtonsBinding3 extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public Colors colors;

  /**
   * Like colors, this public field is declared here but not assigned in this class.
   */
  public LocalizableStrings strings;

  public TwoButtonsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public abstract void setColors(Colors colors);

  public abstract void setStrings(LocalizableStrings strings);
}

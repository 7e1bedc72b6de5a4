/*
 * Abstract binding base for a layout with a primary and a secondary MaterialButton, which adds a
 * public colors field and an abstract setColors for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class ColorsButtonsBinding extends androidx.databinding.ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public Colors colors;

  public ColorsButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton) {
    // The observable-slot count is passed straight to ViewDataBinding, and both buttons are kept
    // as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setColors(Colors colors);
}

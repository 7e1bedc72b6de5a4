/*
 * Declares a layout with two buttons and a label, plus public Colors and LocalizableStrings
 * holders; subclasses implement the two setters. The constructor keeps the two buttons and the
 * label, and does not store the ImageView it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class DualButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * Public mutable holders, distinct from the final view fields assigned once in the constructor.
   */
  public Colors colors;

  public LocalizableStrings strings;

  public DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, ImageView icon, TextView label, MaterialButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.label = label;
    this.secondButton = secondButton;
  }

  public abstract void setColors(@Nullable Colors colors);

  public abstract void setStrings(@Nullable LocalizableStrings strings);
}

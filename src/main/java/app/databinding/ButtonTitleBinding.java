/*
 * Declares the views and color holder for a layout with one button and two text lines, leaving
 * setColors and setStrings to a subclass. Of the views handed to the constructor, only the button
 * and the two text views are kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ButtonTitleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Public and mutable, unlike the final view references set once in the constructor.
   */
  public Colors colors;

  public ButtonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, TextView titleText, LinearLayout labels, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setColors(@Nullable Colors colors);

  public abstract void setStrings(@Nullable LocalizableStrings strings);
}

/*
 * Abstract binding for a titled layout with a primary and a secondary MaterialButton; the
 * constructor stores the three views, and subclasses supply setColors and setStrings, using the
 * public mColors and mStrings fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ButtonPairBinding3 extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextView title;

  public Colors mColors;

  public LocalizableStrings mStrings;

  public ButtonPairBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      MaterialButton primaryButton,
      MaterialButton secondaryButton) {
    // The views arrive as title, primary, secondary but are assigned by name, so a caller that
    // swaps the two buttons swaps the fields too.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  public abstract void setColors(Colors colors);

  public abstract void setStrings(LocalizableStrings strings);

}

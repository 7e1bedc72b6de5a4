/*
 * Declares a two-button layout with no view fields of its own, leaving setColors and setStrings to
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class TwoButtonsBinding2 extends ViewDataBinding {
  public TwoButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sample, MaterialButton firstButton, MaterialButton secondButton) {
    // Only the binding component, root and field count go on to ViewDataBinding; the sample text
    // and the two buttons are not stored here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColors(@Nullable Colors colors);

  public abstract void setStrings(@Nullable LocalizableStrings strings);
}

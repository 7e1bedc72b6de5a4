/*
 * Abstract binding base that holds a MaterialButton and title and value text views, plus a public
 * colors field. Subclasses implement setColors to apply a Colors object to them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class ColorsButtonsTextBinding extends androidx.databinding.ViewDataBinding {
  public final MaterialButton primaryButton;

  public final TextView titleText;

  public final TextView valueText;

  public Colors colors;

  public ColorsButtonsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, TextView titleText, TextView valueText) {
    // Passes the component, root and observable-slot count to ViewDataBinding, then keeps the
    // three views in the order given.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setColors(Colors colors);
}

/*
 * Abstract data-binding base for a layout with a single TextView label; subclasses supply
 * setColors, and the constructor passes the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColoredLabelBaseBinding extends ViewDataBinding {
  public final TextView labelText;

  /**
   * Left public and non-final for a subclass to hold its current Colors.
   */
  public Colors mColors;

  public ColoredLabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setColors(Colors colors);

}

/*
 * Abstract data-binding base for a layout with one AppCompatTextView label; concrete subclasses
 * supply setColors, and the constructor hands the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColoredAppCompatLabelBaseBinding extends ViewDataBinding {
  public final AppCompatTextView labelText;

  /**
   * Public and non-final, so a subclass can store the latest Colors here for its binding pass.
   */
  public Colors mColors;

  public ColoredAppCompatLabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setColors(Colors colors);

}

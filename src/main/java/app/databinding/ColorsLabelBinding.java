/*
 * Abstract binding base that holds one label TextView and a public colors field, with an abstract
 * setColors for subclasses to apply a Colors object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsLabelBinding extends androidx.databinding.ViewDataBinding {
  public final TextView labelText;

  public Colors colors;

  public ColorsLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setColors(Colors colors);
}

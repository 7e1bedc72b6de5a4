/*
 * Abstract binding base that holds one title TextView and a public colors field, with an abstract
 * setColors for subclasses to apply a Colors object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsTextBinding extends androidx.databinding.ViewDataBinding {
  public final TextView titleText;

  public Colors colors;

  public ColorsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setColors(Colors colors);
}

/*
 * Declares a title and value text pair with a public Colors holder, leaving setColors to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class TwoTextValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public Colors colors;

  public TwoTextValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Argument order is title then value, each stored under its own name.
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setColors(@Nullable Colors colors);
}

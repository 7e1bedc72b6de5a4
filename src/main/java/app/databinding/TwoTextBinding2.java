/*
 * Declares a layout with a title and a subtitle text view plus a public Colors holder, leaving
 * setColors to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class TwoTextBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public Colors colors;

  public TwoTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are stored under the same names as their arguments.
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setColors(@Nullable Colors colors);
}

/*
 * Declares a row with title, subtitle and value text views plus a public Colors holder, leaving
 * setColors to a subclass. The constructor keeps the three text views and does not store the
 * divider, labels layout or icon it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ThreeTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  public Colors colors;

  public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout labels, ImageView icon, TextView titleText, TextView subtitleText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each text argument is stored under the field of the same name.
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public abstract void setColors(@Nullable Colors colors);
}

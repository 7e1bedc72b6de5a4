/*
 * Declares three text views and a Colors holder, leaving setColors to a subclass. The field names
 * do not match the constructor arguments they are filled from, so callers must follow the
 * assignments, not the names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ThreeTextRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView titleText;

  public Colors colors;

  public ThreeTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView icon, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    // secondaryText holds the titleText argument, primaryText the subtitleText argument, and the
    // field titleText the valueText argument; the icon is not kept.
    this.secondaryText = titleText;
    this.primaryText = subtitleText;
    this.titleText = valueText;
  }

  public abstract void setColors(@Nullable Colors colors);
}

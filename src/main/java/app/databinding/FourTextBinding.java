package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

/**
 * Base binding with four texts. Both buttons and the icon are accepted by the constructor but are
 * not stored.
 */
public abstract class FourTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  public Colors mColors;

  /**
   * Button and text arguments are interleaved, so callers must keep this exact order.
   */
  public FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, TextView titleText, MaterialButton secondButton,
      TextView subtitleText, ImageView icon, TextView valueText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.detailText = detailText;
  }

  public abstract void setColors(@Nullable Colors colors);
}

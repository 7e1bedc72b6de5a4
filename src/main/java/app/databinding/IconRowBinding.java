/*
 * Declares a row with a title, an icon and a value text, plus a public Colors holder; subclasses
 * implement setColors and setStrings. The constructor stores the three views and does not keep the
 * divider view it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class IconRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView valueText;

  public Colors colors;

  /**
   * Argument order is divider, title, icon, value; only the last three end up in fields.
   */
  public IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView titleText, ImageView iconView, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.valueText = valueText;
  }

  public abstract void setColors(@Nullable Colors colors);

  public abstract void setStrings(@Nullable LocalizableStrings strings);
}

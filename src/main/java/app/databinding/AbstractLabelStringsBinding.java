/*
 * Base for a binding over a label, an icon and a text view. The constructor stores those three and
 * passes the rest to ViewDataBinding, and subclasses must supply setStrings and setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class AbstractLabelStringsBinding extends ViewDataBinding {
  public final AppCompatTextView label;

  public final ImageView icon;

  public final TextView text;

  /**
   * This class never assigns this field, so it is null until a subclass or caller sets it.
   */
  public Colors colors;

  public AbstractLabelStringsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View action, AppCompatTextView label, ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.icon = icon;
    this.text = text;
  }

  public abstract void setStrings(LocalizableStrings strings);

  public abstract void setColors(Colors colors);
}

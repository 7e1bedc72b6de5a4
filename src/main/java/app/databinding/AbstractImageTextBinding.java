/*
 * Base for a binding over an image, a divider view and a text label. The constructor stores those
 * three views after handing the component, root and field count to ViewDataBinding, and subclasses
 * apply colors through setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class AbstractImageTextBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final View divider;

  public final AppCompatTextView label;

  public Colors colors;

  public AbstractImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View action1, View divider, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.label = label;
  }

  public abstract void setColors(Colors colors);
}

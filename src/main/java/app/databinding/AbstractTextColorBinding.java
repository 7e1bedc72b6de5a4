/*
 * Base for a binding around one TextView, which the constructor stores after calling
 * ViewDataBinding's constructor; subclasses implement setColors to color it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class AbstractTextColorBinding extends ViewDataBinding {
  public final TextView textView;

  public Colors colors;

  public AbstractTextColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setColors(Colors colors);
}

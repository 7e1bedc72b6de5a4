/*
 * Base for a binding over a layout with one button, which the constructor keeps in a final field.
 * Subclasses must implement three setters, for strings, colors and drawables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class AbstractButtonStringsBinding extends ViewDataBinding {
  public final AppCompatButton button;

  /**
   * Neither this field nor colors is assigned in this class, so both stay null unless a subclass
   * or caller writes them.
   */
  public LocalizableStrings strings;

  public Colors colors;

  public AbstractButtonStringsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setStrings(LocalizableStrings strings);

  public abstract void setColors(Colors colors);

  public abstract void setDrawables(Drawables drawables);
}

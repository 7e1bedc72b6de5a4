/*
 * Abstract binding for a layout with a button and a RecyclerView; it keeps only the button and
 * declares setters for colors, strings and drawables that subclasses implement. Colors and strings
 * are held in the public mColors and mStrings fields for those subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ButtonListBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public Colors mColors;

  public LocalizableStrings mStrings;

  public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setColors(Colors colors);

  public abstract void setStrings(LocalizableStrings strings);

  public abstract void setDrawables(Drawables drawables);

}

/*
 * Abstract data-binding base that holds a button view plus public Colors and LocalizableStrings
 * slots. It leaves the drawable, color and string setters to subclasses, which decide how each
 * model reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ButtonStringsBinding2 extends ViewDataBinding {
  public Colors colors;
  public final AppCompatButton button;

  public LocalizableStrings strings;

  public ButtonStringsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton appCompatButton, RecyclerView recyclerView) {
    // Forwards the observable slot count, which ViewDataBinding uses to size its model
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = appCompatButton;
  }

  public abstract void setDrawables(
      Drawables drawables);

  public abstract void setColors(Colors colors);

  public abstract void setStrings(
      LocalizableStrings localizableStrings);
}

/*
 * Base for a binding that wraps a single RecyclerView, kept in a final field, and leaves it to
 * subclasses to apply a Colors value through setColors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

public abstract class AbstractRecyclerColorsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public Colors colors;

  public AbstractRecyclerColorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setColors(Colors colors);
}

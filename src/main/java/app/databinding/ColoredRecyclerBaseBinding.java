/*
 * Abstract data-binding base for a recycler layout that keeps only a public Colors reference;
 * subclasses implement setColors, and the constructor forwards the component, root and local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

public abstract class ColoredRecyclerBaseBinding extends ViewDataBinding {
  public Colors mColors;

  public ColoredRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColors(Colors colors);

}

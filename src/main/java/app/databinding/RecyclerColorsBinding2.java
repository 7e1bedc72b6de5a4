/*
 * Abstract data-binding base for a layout with a RecyclerView; subclasses implement setColors to
 * apply a Colors model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

public abstract class RecyclerColorsBinding2 extends ViewDataBinding {
  public RecyclerColorsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColors(Colors colors);
}

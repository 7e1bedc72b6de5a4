/*
 * Abstract base for a menu layout binding that exposes its RecyclerView and leaves the colours and
 * strings setters to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class RecyclerMenuBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public Colors colors;

  /**
   * Keeps only recyclerView; the MaterialButton argument is taken but not kept in any field.
   */
  public RecyclerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setColors(Colors colors);

  public abstract void setStrings(LocalizableStrings strings);
}

/*
 * Abstract base for a layout binding holding a RecyclerView and a button; subclasses supply
 * setColors and setStrings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class RecyclerButtonBinding3 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public Colors colors;

  /**
   * Only the RecyclerView is stored; the firstButton argument is accepted and not kept.
   */
  public RecyclerButtonBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setColors(Colors colors);

  public abstract void setStrings(LocalizableStrings strings);
}

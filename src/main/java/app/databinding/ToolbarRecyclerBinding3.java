/*
 * Abstract base for a binding with a toolbar and a RecyclerView. It stores both views and leaves
 * setColors to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

public abstract class ToolbarRecyclerBinding3 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * Declared here but not assigned in this class.
   */
  public Colors colors;

  public ToolbarRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setColors(Colors colors);
}

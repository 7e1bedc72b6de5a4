/*
 * Abstract base for a binding over a RecyclerView with swipe-to-refresh; neither view passed to
 * the constructor is kept in a field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
  /**
   * Public and declared here; this class never assigns it.
   */
  public Colors colors;

  public RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColors(Colors colors);
}

/*
 * Abstract data-binding base for a layout with a RecyclerView and a SwipeRefreshLayout; it stores
 * a Colors slot and requires subclasses to implement setColors to apply it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

public abstract class SwipeRefreshColorsBinding2 extends ViewDataBinding {
  public Colors mColors;

  public SwipeRefreshColorsBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView scrollHintView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColors(Colors colors);
}

/*
 * Abstract base for a layout binding with a button, a container, a recycler and a swipe-refresh
 * view; subclasses implement setColors and setStrings to push the models into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ButtonRecyclerBinding3 extends ViewDataBinding {
  public final MaterialButton firstButton;

  public Colors colors;

  public LocalizableStrings strings;

  /**
   * Of the four views passed in, only firstButton is kept; the container, the recycler and the
   * refresh view are accepted but not stored.
   */
  public ButtonRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, FrameLayout container, RecyclerView recyclerView,
      SwipeRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
  }

  public abstract void setColors(Colors colors);

  public abstract void setStrings(LocalizableStrings strings);
}

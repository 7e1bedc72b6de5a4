/*
 * Abstract base for a LinearLayout-with-RecyclerView binding. It keeps the LinearLayout, drops the
 * RecyclerView argument and leaves setColors to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

public abstract class LinearRecyclerBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  /**
   * Public and declared here; nothing in this class assigns it.
   */
  public Colors colors;

  public LinearRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  public abstract void setColors(Colors colors);
}

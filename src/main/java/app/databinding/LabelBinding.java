/*
 * Declares a single-label layout with a public Colors holder, leaving setColors to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class LabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  public Colors colors;

  public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    // The label is the only view this class keeps.
    this.label = label;
  }

  public abstract void setColors(@Nullable Colors colors);
}

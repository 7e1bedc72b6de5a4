/*
 * Declares a layout whose root FrameLayout is kept as rootLayout, with a public Colors holder;
 * subclasses implement setColors and setStrings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class FrameButtonsBinding extends ViewDataBinding {
  public Colors colors;

  @NonNull
  public final FrameLayout rootLayout;

  public FrameButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView label, MaterialButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container argument is stored under the name rootLayout; the ImageView and button
    // arguments are not kept.
    this.rootLayout = container;
  }

  public abstract void setColors(@Nullable Colors colors);

  public abstract void setStrings(@Nullable LocalizableStrings strings);
}

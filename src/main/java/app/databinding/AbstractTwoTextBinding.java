/*
 * Base for a binding over a two-text layout. It forwards the component, root and field count to
 * ViewDataBinding and declares setStrings and setColors for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class AbstractTwoTextBinding extends ViewDataBinding {
  public Colors colors;

  public AbstractTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStrings(LocalizableStrings strings);

  public abstract void setColors(Colors colors);
}

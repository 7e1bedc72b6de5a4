/*
 * Abstract data-binding base for a layout with a label, an icon and a detail text, keeping those
 * three views for subclasses. Subclasses implement setColors and setStrings, and the public
 * mColors field is left for them to fill. The constructor forwards the component, root and local
 * field count to ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ColoredLabelIconAltBaseBinding extends ViewDataBinding {
  public final AppCompatTextView labelText;

  public final ImageView iconImage;

  public final TextView detailText;

  public Colors mColors;

  public ColoredLabelIconAltBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView labelText, ImageView iconImage, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.detailText = detailText;
  }

  public abstract void setColors(Colors colors);

  public abstract void setStrings(LocalizableStrings strings);

}

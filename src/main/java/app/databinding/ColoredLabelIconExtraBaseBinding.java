/*
 * Abstract data-binding base that keeps a label, an icon and a detail text view for subclasses to
 * color and fill. The constructor forwards the component, root and local field count to
 * ViewDataBinding and then stores those three views. Subclasses implement setColors and setStrings
 * and may keep their Colors in the public mColors field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ColoredLabelIconExtraBaseBinding extends ViewDataBinding {
  public final AppCompatTextView labelText;

  public final ImageView iconImage;

  public final TextView detailText;

  public Colors mColors;

  public ColoredLabelIconExtraBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View extra, AppCompatTextView labelText, ImageView iconImage,
      TextView detailText, TextView detailTextQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.detailText = detailText;
  }

  public abstract void setColors(Colors colors);

  public abstract void setStrings(LocalizableStrings strings);

}

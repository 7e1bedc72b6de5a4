/*
 * Abstract data-binding base for a label, icon and detail-text layout; the three views are stored
 * as final fields for subclasses. The constructor hands the component, root and local field count
 * to ViewDataBinding, and subclasses implement setColors and setStrings, with mColors open for
 * them to keep a Colors value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ColoredLabelIconBaseBinding extends ViewDataBinding {
  public final AppCompatTextView labelText;

  public final ImageView iconImage;

  public final TextView detailText;

  public Colors mColors;

  public ColoredLabelIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarMain, AppCompatTextView labelText, ImageView iconImage, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.detailText = detailText;
  }

  public abstract void setColors(Colors colors);

  public abstract void setStrings(LocalizableStrings strings);

}

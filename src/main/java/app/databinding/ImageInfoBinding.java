/*
 * Abstract binding for an item with title and subtitle text, an image and a badge; the constructor
 * passes only the binding setup to ViewDataBinding and keeps none of the views, leaving setColors
 * and setStrings to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ImageInfoBinding extends ViewDataBinding {
  public Colors mColors;

  public ImageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView imageView, ImageView badge,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColors(Colors colors);

  public abstract void setStrings(LocalizableStrings strings);

}

/*
 * Abstract binding for an image with title, subtitle and caption text; it keeps the three text
 * views, not the image, and leaves setColors to subclasses, which can use the public mColors
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ImageTextsBinding2 extends ViewDataBinding {
  public final TextView caption;

  public final TextView subtitle;

  public final TextView title;

  public Colors mColors;

  public ImageTextsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView image, TextView subtitle, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  public abstract void setColors(Colors colors);

}

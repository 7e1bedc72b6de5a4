/*
 * Abstract binding for a shop item with an image and two text views inside a container; the image
 * becomes logo, the title view name and the subtitle view price, while the container is not kept
 * and setColors is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ShopItemInfoBinding extends ViewDataBinding {
  public final ImageView logo;

  public final AppCompatTextView price;

  public final AppCompatTextView name;

  public Colors mColors;

  public ShopItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, AppCompatTextView title,
      LinearLayout container, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = image;
    this.price = subtitle;
    this.name = title;
  }

  public abstract void setColors(Colors colors);

}

package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

/**
 * Keeps the image and two texts; the container passed in is dropped.
 */
public abstract class ShopItemInfoBinding extends ViewDataBinding {
  public final ImageView image;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView title;

  public Colors mColors;

  public ShopItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, AppCompatTextView title,
      LinearLayout container, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Subclasses store the colors and schedule a rebind.
   */
  public abstract void setColors(Colors colors);

}

/*
 * Abstract base for a binding with a title, a container and three text views among several images;
 * subclasses implement setColors and setStrings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class TextsBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView titleView;

  public final TextView thirdText;

  public Colors colors;

  /**
   * Of the ten views passed in, five are kept: container is stored as containerLayout, along with
   * the title and the first, second and third texts. The two images, the background image,
   * bottomText and textContainer are not stored.
   */
  public TextsBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleView, ImageView backgroundImage, LinearLayout container, TextView bottomText,
      ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText,
      TextView thirdText, LinearLayout textContainer) {
    super(bindingComponent, root, localFieldCount);
    this.containerLayout = container;
    this.firstText = firstText;
    this.secondText = secondText;
    this.titleView = titleView;
    this.thirdText = thirdText;
  }

  public abstract void setColors(Colors colors);

  public abstract void setStrings(LocalizableStrings strings);
}

/*
 * Abstract binding base for a rounded frame with a placeholder image and text. It keeps the outer
 * FrameLayout and the RoundFrameLayout as fields and declares an abstract setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.view.RoundFrameLayout;

public abstract class RoundFrameBinding extends androidx.databinding.ViewDataBinding {
  public final FrameLayout frame;

  public final RoundFrameLayout roundFrame;

  public RoundFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ImageView placeholderImageView,
      androidx.appcompat.widget.AppCompatTextView placeholderTextView,
      RoundFrameLayout roundFrame) {
    // The placeholder image and text views are accepted but not stored; only frame and roundFrame
    // are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.roundFrame = roundFrame;
  }

  public abstract void setColors(Colors colors);
}

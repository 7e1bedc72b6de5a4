/*
 * Abstract binding for a layout holding a FrameLayout container and a BannerView; it keeps only
 * the container as a field and leaves applying colors to subclasses through setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.view.home.BannerView;

public abstract class BannerBinding extends ViewDataBinding {
  public final FrameLayout container;

  public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, BannerView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setColors(Colors colors);

}

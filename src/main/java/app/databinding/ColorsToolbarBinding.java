/*
 * Abstract binding base for a layout with a progress bar, a zoomable image and a Toolbar. It keeps
 * only the Toolbar as a field and adds a public colors field and an abstract setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solbevia.fespli.model.Colors;

public abstract class ColorsToolbarBinding extends androidx.databinding.ViewDataBinding {
  public final Toolbar toolbar;

  public Colors colors;

  public ColorsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, SubsamplingScaleImageView image, Toolbar toolbar) {
    // Only toolbar is stored; progress and image are accepted but not kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setColors(Colors colors);
}

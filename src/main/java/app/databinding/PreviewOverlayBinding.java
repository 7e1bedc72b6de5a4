/*
 * Abstract binding base for a camera preview overlay that keeps only the frame FrameLayout as a
 * field and declares an abstract setColors for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class PreviewOverlayBinding extends androidx.databinding.ViewDataBinding {
  public final FrameLayout frame;

  public PreviewOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstCornerView, ImageView secondCornerView, FrameLayout firstLayout,
      FrameLayout secondLayout, TextView guide, FrameLayout frame, PreviewView preview,
      MaterialButton button) {
    // Of the eight views passed in, only frame is stored as a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }

  public abstract void setColors(Colors colors);
}

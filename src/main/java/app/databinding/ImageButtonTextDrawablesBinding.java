/*
 * Abstract data-binding base for a layout with an image button and title and subtitle texts. It
 * carries public Colors and Drawables slots and leaves the drawable and color setters to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;

public abstract class ImageButtonTextDrawablesBinding extends ViewDataBinding {
  public Colors colors;

  public Drawables drawables;
  public final ImageButton button;
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView titleView;

  public ImageButtonTextDrawablesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imageButton, RecyclerView recyclerView,
      AppCompatTextView titleTextView, LinearLayout linearLayout,
      AppCompatTextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Constructor arguments map by position: the ImageButton becomes button, the first
    // AppCompatTextView becomes titleView and the last one becomes subtitleView.
    this.button = imageButton;
    this.titleView = titleTextView;
    this.subtitleView = subtitleTextView;
  }

  public abstract void setDrawables(
      com.solbevia.fespli.model.Drawables drawables);

  public abstract void setColors(Colors colors);
}

/*
 * Abstract base for a binding with a title and a subtitle text view; subclasses implement
 * setColors and setStrings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class TitleTextBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  public final TextView subtitleView;

  public Colors colors;

  /**
   * Only titleView and subtitleView are stored; firstTextView and secondTextView are accepted but
   * not kept. titleView is typed as an AppCompatTextView rather than a plain TextView.
   */
  public TitleTextBinding(Object bindingComponent, View root,
      int localFieldCount, TextView firstTextView, AppCompatTextView titleView,
      TextView subtitleView, TextView secondTextView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setColors(Colors colors);

  public abstract void setStrings(LocalizableStrings strings);
}

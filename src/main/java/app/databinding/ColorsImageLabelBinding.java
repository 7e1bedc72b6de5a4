/*
 * Abstract binding base that holds an icon ImageView and an AppCompatTextView label, plus a public
 * colors field. Subclasses apply a Colors object through the abstract setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsImageLabelBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView iconView;

  public final androidx.appcompat.widget.AppCompatTextView labelText;

  public Colors colors;

  public ColorsImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View host, ImageView iconView, androidx.appcompat.widget.AppCompatTextView labelText) {
    // Only iconView and labelText become fields; the other arguments go to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
  }

  public abstract void setColors(Colors colors);
}

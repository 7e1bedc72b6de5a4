/*
 * Abstract binding base that holds two text views and two image views and exposes public colors
 * and strings fields. It leaves the application of a Colors or LocalizableStrings object to
 * subclasses through setColors and setStrings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ColorsAndStringsBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView primaryText;

  public final androidx.appcompat.widget.AppCompatTextView secondaryText;

  public final ImageView primaryIcon;

  public final ImageView secondaryIcon;

  public Colors colors;

  public LocalizableStrings strings;

  public ColorsAndStringsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View host, androidx.appcompat.widget.AppCompatTextView primaryText,
      ImageView primaryIcon, ImageView secondaryIcon,
      androidx.appcompat.widget.AppCompatTextView secondaryText) {
    // The parameter order differs from the field order: callers pass primaryIcon and secondaryIcon
    // before secondaryText.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.secondaryText = secondaryText;
  }

  public abstract void setColors(Colors colors);

  public abstract void setStrings(LocalizableStrings strings);
}

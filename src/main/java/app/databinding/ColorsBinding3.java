/*
 * Abstract binding base that adds only a public colors field and an abstract setColors, through
 * which subclasses apply a Colors object.
 */
package app.databinding;

import android.view.View;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsBinding3 extends androidx.databinding.ViewDataBinding {
  public Colors colors;

  public ColorsBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColors(Colors colors);
}

/*
 * Abstract binding base that keeps two FloatingActionButtons and exposes public drawables and
 * strings fields. It declares abstract setters through which subclasses apply Colors, Drawables
 * and LocalizableStrings objects.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.view.timetable.TimetableView;

public abstract class FloatingButtonsBinding extends androidx.databinding.ViewDataBinding {
  public final FloatingActionButton primaryFab;

  public final FloatingActionButton secondaryFab;

  public Drawables drawables;

  public LocalizableStrings strings;

  public FloatingButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, FloatingActionButton primaryFab,
      FloatingActionButton secondaryFab, TimetableView timetable) {
    // From a main layout, two buttons and a timetable view, the constructor keeps only primaryFab
    // and secondaryFab.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
  }

  public abstract void setColors(Colors colors);

  public abstract void setDrawables(Drawables drawables);

  public abstract void setStrings(LocalizableStrings strings);
}

/*
 * Colors a single-label layout from a Colors value: the root LinearLayout gets the window
 * background, and the label gets a tint plus the secondary text color. The constructor maps two
 * slots without an id table and queues a first pass with the invalidate-all bit. setColors and
 * onFieldChange set dirty bits and request a rebind. executeBindings applies the colors when it
 * finds the colors or invalidate-all bit.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class WindowBackgroundBinding2 extends ColorsStringsTextBindingBase {
  /**
   * Bits: 0x1 colors, 0x2 strings, 0x4 invalidate-all. The constructor replaces the all-ones start
   * with 0x4.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout mboundView0;

  public WindowBackgroundBinding2(DataBindingComponent bindingComponent, View root) {
    // Two slots, 0 for the root layout and 1 for the label; no id table is passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
  }

  // Views are mapped once and then handed to the superclass.
  private WindowBackgroundBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 covers colors (id 0) and strings (id 1).
    super(bindingComponent, root, 2
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.labelText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // 0x4 alone passes the 0x5 check, so the first pass applies all three colors.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and clear under one lock so that a bit set during the pass survives for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Colors colors = mColors;
    int colorsGetColorWindowBackgroundTinteGetContxt = 0;
    int colorsGetColorWindowBackgroundeGetContxt = 0;
    int colorsGetColorTextColorSecondaryeGetContxt = 0;

    // 0x5 is colors (0x1) plus invalidate-all (0x4). A strings bit alone (0x2) runs no update.
    if ((dirtyFlags & 0x5L) != 0) {
                // A null Colors leaves all three values at 0.
                if (colors != null) {
                    // read colors.getColor("windowBackgroundTint", e.getContext())
                    colorsGetColorWindowBackgroundTinteGetContxt = colors.getColor("windowBackgroundTint", mRoot.getContext());
                    // read colors.getColor("windowBackground", e.getContext())
                    colorsGetColorWindowBackgroundeGetContxt = colors.getColor("windowBackground", mRoot.getContext());
                    // read colors.getColor("textColorSecondary", e.getContext())
                    colorsGetColorTextColorSecondaryeGetContxt = colors.getColor("textColorSecondary", mRoot.getContext());
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setBackground(new ColorDrawable(colorsGetColorWindowBackgroundeGetContxt));
      // The label gets its tint through ColorBindingAdapter first, then its text color from
      // textColorSecondary.
      ColorBindingAdapter.setTextTint(this.labelText, colorsGetColorWindowBackgroundTinteGetContxt);
      this.labelText.setTextColor(colorsGetColorTextColorSecondaryeGetContxt);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the registration indices, 0 for colors and 1 for strings; other ids
    // are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeColors((Colors) object, fieldId);
      case 1 :
        return onChangeStrings((LocalizableStrings) object, fieldId);
    }
    return false;
  }
  private boolean onChangeColors(Colors Colors, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setColors(Colors Colors) {
    // Registers the Colors as local field 0, notifies property id 1, then requestRebind schedules
    // executeBindings.
    updateRegistration(0, Colors);
    this.mColors = Colors;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public void setStrings(LocalizableStrings Strings) {
  }

  /* flag mapping
      flag 0 (0x1L): colors
      flag 1 (0x2L): strings
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

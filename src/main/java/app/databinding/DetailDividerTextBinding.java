/*
 * Binds four text views and a divider to a Colors value. The constructor maps the views and queues
 * a first pass with only the invalidate-all bit set. setColors and onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads three
 * colors from mColors and applies them; when mColors is null it applies 0 for each.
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

public class DetailDividerTextBinding extends ColorsStringsBindingBase {
  /**
   * Pending-work bits: 0x1 colors, 0x2 strings, 0x4 invalidate-all. The constructor replaces the
   * starting all-ones value with 0x4.
   */
  public long mDirtyFlags = -1L;
  public final View dividerView;

  public DetailDividerTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null));
  }

  // Views are mapped once and then handed to the superclass.
  private DetailDividerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 covers colors (id 0) and strings (id 1), the two cases that
    // onFieldChange dispatches.
    super(bindingComponent, root, 2
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.dividerView = (View) bindings[3];
    this.dividerView.setTag(null);
    this.detailText.setTag(null);
    this.footerText.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // With only 0x4 pending, the first pass still clears the 0x5 check and paints every view
      // before setColors runs.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock keeps a bit set by another thread during the pass for
    // the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Colors colors = mColors;
    int colorsGetColorDividerColoreGetContxt = 0;
    int colorsGetColorTextColorTertiaryeGetContxt = 0;
    int colorsGetColorTextColorSecondaryeGetContxt = 0;

    // 0x5 is colors (0x1) plus invalidate-all (0x4). A strings bit alone (0x2) does not pass, so
    // no view changes.
    if ((dirtyFlags & 0x5L) != 0) {
                if (colors != null) {
                    // read colors.getColor("dividerColor", e.getContext())
                    colorsGetColorDividerColoreGetContxt = colors.getColor("dividerColor", mRoot.getContext());
                    // read colors.getColor("textColorTertiary", e.getContext())
                    colorsGetColorTextColorTertiaryeGetContxt = colors.getColor("textColorTertiary", mRoot.getContext());
                    // read colors.getColor("textColorSecondary", e.getContext())
                    colorsGetColorTextColorSecondaryeGetContxt = colors.getColor("textColorSecondary", mRoot.getContext());
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Title and detail take the secondary color, while subtitle and footer take the tertiary
      // one. A new drawable is built on each pass.
      this.dividerView.setBackground(new ColorDrawable(colorsGetColorDividerColoreGetContxt));
      this.detailText.setTextColor(colorsGetColorTextColorSecondaryeGetContxt);
      this.footerText.setTextColor(colorsGetColorTextColorTertiaryeGetContxt);
      this.subtitleText.setTextColor(colorsGetColorTextColorTertiaryeGetContxt);
      this.titleText.setTextColor(colorsGetColorTextColorSecondaryeGetContxt);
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
    switch (localFieldId) {
      case 0 :
        return onChangeColors((Colors) object, fieldId);
      case 1 :
        return onChangeStrings((LocalizableStrings) object, fieldId);
    }
    return false;
  }
  private boolean onChangeColors(Colors Colors, int fieldId) {
    // Only fieldId 0 sets the colors bit and returns true; any other field id leaves the flags
    // alone.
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
    updateRegistration(0, Colors);
    this.mColors = Colors;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 1, then schedules a pass that ends in executeBindings.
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

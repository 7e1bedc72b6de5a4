/*
 * Colors the three text views of an orderable-status block from a Colors value: two take
 * textColorSecondary and one takes textColorTertiary. The constructor maps six slots, two of them
 * by id, and queues a first pass with the invalidate-all bit. setColors, or a change on the
 * registered Colors, sets bit 0x1 and requests a rebind, and executeBindings applies the colors.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ShopDetailOrderableStatusBinding extends databinding.ShopDetailOrderableBinding {
  /**
   * Slots 4 and 5 are placed through these ids, and the remaining slots come from the layout's own
   * mapping.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.shop_detail_orderable_status, 4);
    sViewsWithIds.put(R.id.shop_detail_orderable_button, 5);
  }

  /**
   * Bits: 0x1 colors and 0x2 invalidate-all. The constructor replaces the all-ones start with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ShopDetailOrderableStatusBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
  }

  // Views are mapped once and then handed to the superclass.
  private ShopDetailOrderableStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1, since only Colors is observed, at id 0. The views are handed to the
    // superclass in its parameter order.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    this.tertiaryText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // With only 0x2 pending, the first pass clears the 0x3 check and sets all three text colors,
      // to 0 if mColors is still null.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and clear under one lock so that a bit set during the pass is kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Colors colors = mColors;
    int colorsGetColorTextColorSecondaryeGetContext = 0;
    int colorsGetColorTextColorTertiaryeGetContext = 0;

    if ((dirtyFlags & 0x3L) != 0) {
                if (colors != null) {
                    // read colors.getColor("textColorTertiary", e.getContext())
                    colorsGetColorTextColorTertiaryeGetContext = colors.getColor("textColorTertiary", mRoot.getContext());
                    // read colors.getColor("textColorSecondary", e.getContext())
                    colorsGetColorTextColorSecondaryeGetContext = colors.getColor("textColorSecondary", mRoot.getContext());
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Primary and tertiary share the secondary color, while the secondary text takes the
      // tertiary color.
      this.primaryText.setTextColor(colorsGetColorTextColorSecondaryeGetContext);
      this.secondaryText.setTextColor(colorsGetColorTextColorTertiaryeGetContext);
      this.tertiaryText.setTextColor(colorsGetColorTextColorSecondaryeGetContext);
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
    }
    return false;
  }
  private boolean onChangeColors(Colors Colors, int fieldId) {
    // Only fieldId 0 marks the colors bit; any other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    notifyPropertyChanged(1);
    requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): colors
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

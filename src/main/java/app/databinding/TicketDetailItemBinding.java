/*
 * Sets a ticket detail item's title color from the textColorSecondary entry of a Colors value. The
 * constructor maps five slots, three of them by id, and queues a first pass with the
 * invalidate-all bit. setColors, or a change on the registered Colors, sets bit 0x1 and requests a
 * rebind, and executeBindings then colors the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class TicketDetailItemBinding extends ColorAppCompatTextBindingBase {
  /**
   * The background, icon and detail views fill slots 2 to 4 by id; the title sits in slot 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ticket_detail_item_background, 2);
    sViewsWithIds.put(R.id.ticket_detail_item_icon, 3);
    sViewsWithIds.put(R.id.ticket_detail_item_detail, 4);
  }

  /**
   * Bits: 0x1 colors and 0x2 invalidate-all. The constructor replaces the all-ones start with 0x2.
   */
  public long mDirtyFlags = -1L;

  public TicketDetailItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  // Views are mapped once and then handed to the superclass.
  private TicketDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1, since Colors at id 0 is the one observed object.
    super(bindingComponent, root, 1
        , (View) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (ImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // 0x2 alone passes the 0x3 check, so the title is colored on the first pass even before
      // setColors.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and clear under one lock so that no bit set during the pass is lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Colors colors = mColors;
    int colorsGetColorTextColorSecondaryeGetContext = 0;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null Colors leaves the color at 0, which the title still receives.
                if (colors != null) {
                    // read colors.getColor("textColorSecondary", e.getContext())
                    colorsGetColorTextColorSecondaryeGetContext = colors.getColor("textColorSecondary", mRoot.getContext());
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleText.setTextColor(colorsGetColorTextColorSecondaryeGetContext);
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
    // Registers the new Colors at id 0 so that its change events reach onChangeColors, then
    // notifies property id 1 and requests a rebind.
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

/*
 * Paints a notification list's root frame with the windowBackground color from a Colors value. The
 * constructor maps three slots, with the swipe-refresh layout and recycler view placed by id, and
 * queues a first pass with the invalidate-all bit. setColors, or a change event on the registered
 * Colors, sets bit 0x1 and requests a rebind. executeBindings then applies the color as a new
 * ColorDrawable.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class NotificationListBinding extends RecyclerBindingBase {
  /**
   * Ids for the views in slots 1 and 2; slot 0 is the frame kept as mboundView0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.notification_list_swipe_refresh_layout, 1);
    sViewsWithIds.put(R.id.notification_list_recycler_view, 2);
  }

  /**
   * Bits: 0x1 colors and 0x2 invalidate-all. The constructor replaces the all-ones start with 0x2.
   */
  public long mDirtyFlags = -1L;
  public final FrameLayout mboundView0;

  public NotificationListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }

  // Views are mapped once and then handed to the superclass.
  private NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1, because only Colors is observed, at id 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    int colorsGetColorWindowBackgroundeGetContext = 0;
    Colors colors = mColors;

    // 0x3 is colors (0x1) plus invalidate-all (0x2), so the first pass after construction also
    // runs. With mColors null, the background becomes a ColorDrawable of 0.
    if ((dirtyFlags & 0x3L) != 0) {
                if (colors != null) {
                    // read colors.getColor("windowBackground", e.getContext())
                    colorsGetColorWindowBackgroundeGetContext = colors.getColor("windowBackground", mRoot.getContext());
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setBackground(new ColorDrawable(colorsGetColorWindowBackgroundeGetContext));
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

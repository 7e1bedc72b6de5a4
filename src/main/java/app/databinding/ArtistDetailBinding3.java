/*
 * Binds an artist-detail layout's views and root LinearLayout to a Colors and a LocalizableStrings
 * model, tracking pending work in the mDirtyFlags bit set. Bit 0x1 means colours changed, 0x2
 * means strings changed, and 0x4, set by the constructor, forces a first pass. executeBindings
 * takes and clears the flags under the object lock, then resets two text colours and the root
 * background whenever colours changed or the first pass is due.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.renvibex.rsr.RSR.R;

public class ArtistDetailBinding3 extends AbstractMultiButtonBinding {
  /**
   * Maps view ids to slots 3–6 of the array that mapBindings builds; slots 0–2 are filled from
   * view tags instead, which is why those views have their tags cleared in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.artist_detail_timetable_tags, 3);
      sViewsWithIds.put(R.id.artist_detail_timetable_reserved_button, 4);
      sViewsWithIds.put(R.id.artist_detail_timetable_reserve_button, 5);
      sViewsWithIds.put(R.id.artist_detail_like_button, 6);
  }

  /**
   * Starts at -1, every bit set, so the object reports pending work until the constructor narrows
   * it to the first-pass bit 0x4.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout mboundView0;

  public ArtistDetailBinding3(DataBindingComponent bindingComponent, View root) {
    // Seven slots cover index 0, the root LinearLayout, through index 6, the ImageButton.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
  }

  private ArtistDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.ImageButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    ((MaterialButton) this.buttonTertiary).setTag(null);
    ((TextView) this.titleView).setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view under the data-binding key so library lookups from that
    // view return this object.
    root.setTag(R.id.dataBinding, this);
    // Written under the lock because executeBindings reads and clears the flags under the same
    // lock.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Schedules executeBindings; with 0x4 set, the reset runs even though no model has been given.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the first-pass bit 0x4, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot: 0 for Colors, 1 for LocalizableStrings. Any other
    // slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
      case 1 :
        return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
    }
    return false;
  }
  private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
    // Only field id 0 marks the binding dirty; any other property id returns false, so no rebind
    // follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings Strings, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot, then clear: a change that arrives while the views are being updated sets a new
      // bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // no colors are bound here, so the views are reset to 0
    if ((dirtyFlags & 0x5L) != 0) {
      ((MaterialButton) this.buttonTertiary).setTextColor(0);
      ((TextView) this.titleView).setTextColor(0);
      // Example: flags 0x1 give 0x1 & 0x5 = 1, so this block runs; flags 0x2 alone give 0, so the
      // views are left as they are.
      this.mboundView0.setBackground(new ColorDrawable(0));
    }
  }
}

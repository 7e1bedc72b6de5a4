/*
 * Colors the background of a ticket order payment block whose two text views carry no bound
 * values. setColors registers the object in slot 0, sets bit 0x1 and requests a rebind;
 * onFieldChange handles whole-object changes for slot 0 and for a strings slot 1. The constructor
 * reserves two slots, clears the root tag and sets bit 0x4. executeBindings clears the flags under
 * the lock and repaints the root when its mask matches.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class TicketOrderPaymentBinding2 extends ColorsStringsBinding3 {
  // ids of views without binding expressions, mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Both text views are found by id, so they sit at indices 1 and 2; only the root at index 0 is
    // tag-mapped.
    sViewsWithIds.put(R.id.ticket_order_payment_info_title, 1);
    sViewsWithIds.put(R.id.ticket_order_payment_info_detail, 2);
  }
  // views
  public final LinearLayout mboundView0;

  // dirty bits: 0x1 colors changed, 0x2 strings changed, 0x4 rebind everything
  public long mDirtyFlags = -1L;

  @Override
  public void setColors(Colors Colors) {
      updateRegistration(0, Colors);
      this.colors = Colors;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
  }

  @Override
  public void setStrings(LocalizableStrings LocalizableStrings) {
    // this layout binds no strings
  }

  public TicketOrderPaymentBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }

  private TicketOrderPaymentBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A count of 2 reserves slot 0 for colors and slot 1 for strings.
    super(bindingComponent, root, 2
        , (TextView) bindings[2]
        , (TextView) bindings[1]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Bit 0x4 replaces -1, so the first pass paints the background.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStrings(LocalizableStrings LocalizableStrings, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int colorsColorsColorId = 0;
    Colors colors1 = colors;

    // Mask 0x5 is bit 0x1 or 0x4. Example: construction leaves 0x4, 0x4 & 0x5 is 4, so
    // secondaryGroupedBackground is fetched; a null Colors leaves 0 and a transparent background.
    if ((dirtyFlags & 0x5L) != 0) {
        if (colors1 != null) {
          colorsColorsColorId = colors1.getColor("secondaryGroupedBackground", mRoot.getContext());
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setBackground(new ColorDrawable(colorsColorsColorId));
    }
  }
}

/*
 * Paints the root LinearLayout of a merch-orders list with the Colors model's
 * "tertiaryGroupedBackground" colour and passes the RecyclerView found by id to the superclass.
 * Bit 0x1 marks a colours change and bit 0x2 the first pass. executeBindings clears both under the
 * lock and repaints when either was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class MerchOrdersBinding extends AbstractRecyclerColorsBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
      sViewsWithIds = new SparseIntArray();
      // The recycler is found by id into slot 1; slot 0 is the root LinearLayout.
      sViewsWithIds.put(R.id.merches_merch_orders_recycler_view, 1);
  }

  public long mDirtyFlags = -1L;

  public final LinearLayout mboundView0;

  public MerchOrdersBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root and the recycler.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
  }

  private MerchOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so library lookups from that view return it.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The first pass, with flags 0x2, paints the background even before any model is set, using
    // colour 0 in that case.
    requestRebind();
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
  public void setColors(Colors Colors) {
    // Registers the model in local slot 0 so its later change notifications arrive as case 0 of
    // onFieldChange.
    updateRegistration(0, Colors);
    this.mColors = Colors;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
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
    // Only field id 0 marks the colours bit; other property ids return false and trigger nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      // Clearing under the lock means a change that lands during the repaint sets a fresh bit for
      // the next pass.
      mDirtyFlags = 0;
    }
    int colorsGetColorTertiaryGroupedBackgroundRootGetContext = 0;
    Colors colors = mColors;

    // Example: a Colors notification with field id 0 leaves the flags at 0x1, and 0x1 & 0x3 = 1,
    // so the colour is read again and the background rebuilt. A null model yields colour 0, a
    // transparent background.
    if ((dirtyFlags & 0x3L) != 0) {
      if (colors != null) {
        // read Colors.getColor("tertiaryGroupedBackground", root.getContext())
        colorsGetColorTertiaryGroupedBackgroundRootGetContext = colors.getColor("tertiaryGroupedBackground", this.mRoot.getContext());
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorTertiaryGroupedBackgroundRootGetContext));
    }
  }
}

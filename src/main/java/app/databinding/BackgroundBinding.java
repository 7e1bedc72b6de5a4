/*
 * Paints the root FrameLayout with the Colors model's "groupedBackground" colour. setColors and
 * Colors change callbacks set bit 0x1, and the constructor sets 0x2 to force a first pass.
 * executeBindings takes both bits under the object lock, reads the colour and sets the background.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class BackgroundBinding extends ColorsBinding6 {
  /**
   * Starts fully set and is narrowed to 0x2 in the constructor; every write happens under this
   * object's lock.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout mboundView0;

  public BackgroundBinding(DataBindingComponent bindingComponent, View root) {
    // One slot, the root FrameLayout. No view is looked up by id, so the id table is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
  }

  private BackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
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
    // Registers the model in local slot 0 so that its change notifications arrive as case 0 of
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
    // Only field id 0 sets bit 0x1; other property ids return false and schedule nothing.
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
      mDirtyFlags = 0;
    }
    int colorsGetColorGroupedBackgroundRootGetContext = 0;
    Colors colors = mColors;

    // Mask 0x3 covers both the colours bit and the first-pass bit. With a null model the colour
    // stays 0, so the background becomes a fully transparent ColorDrawable.
    if ((dirtyFlags & 0x3L) != 0) {
      if (colors != null) {
        // read Colors.getColor("groupedBackground", root.getContext())
        colorsGetColorGroupedBackgroundRootGetContext = colors.getColor("groupedBackground", this.mRoot.getContext());
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The same mask guards the write, so a pass with neither bit set leaves the current
      // background untouched.
      this.mboundView0.setBackground(new ColorDrawable(colorsGetColorGroupedBackgroundRootGetContext));
    }
  }
}

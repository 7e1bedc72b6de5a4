/*
 * Paints a single FrameLayout with the "groupedBackground" color from a Colors object. The
 * constructor sets bit 0x2 and setColors or a whole-object change on the observed Colors sets bit
 * 0x1. executeBindings swaps mDirtyFlags for 0 under the lock and, if either bit was set, replaces
 * the container background.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class BackgroundFrameBinding extends SingleColorBinding  {
  @NonNull
  public final FrameLayout container;

  public long mDirtyFlags = -1;

  public BackgroundFrameBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // One slot and no id table, so the array holds only the root-level container at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
  }

  private BackgroundFrameBinding(final DataBindingComponent bindingComponent, final View root,
      Object[] bindings) {
    super(bindingComponent, root, 1);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // 0x2 forces the first full bind
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
  public void setColors(@Nullable final Colors colors) {
    updateRegistration(0, colors);
    this.mColors = colors;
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
      // Resetting under the same lock the setters use means a change made during this pass
      // re-marks the flags instead of being lost.
      mDirtyFlags = 0;
    }
    final Colors colors = mColors;
    int colorsgroupedBackgroundcontext = 0;

    // Mask 0x3 covers both the colors bit and the first-bind bit.
    if ((dirtyFlags & 0x3L) != 0) {
      // Null colors leave 0, which becomes a transparent ColorDrawable.
      if (colors != null) {
        colorsgroupedBackgroundcontext = colors.getColor("groupedBackground", mRoot.getContext());
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.container.setBackground(new ColorDrawable(colorsgroupedBackgroundcontext));
    }
  }
}

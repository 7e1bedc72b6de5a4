/*
 * Binding for a frame holding a text view with no bound values. setColors stores and registers
 * nothing, and executeBindings only clears the dirty flags, so once the first pass has run
 * hasPendingBindings returns false until onFieldChange sets bit 0x1 again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class PhotoMessageBinding extends FrameTextBinding2 {
  // ids of views without binding expressions, mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The text view is found by id rather than by a binding tag, so it is stored at index 1 and
    // passed to the superclass.
    sViewsWithIds.put(R.id.photo_message_text, 1);
  }

  // dirty bits: 0x1 colors changed, 0x2 rebind everything
  public long mDirtyFlags = -1L;

  @Override
  public void setColors(Colors Colors) {
    // this layout binds no colors
  }

  public PhotoMessageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
  }

  private PhotoMessageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
    );
    // Only the frame's tag is cleared; the text view was located by id.
    this.frameLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the rebind-everything bit so a pass is scheduled, even though that pass only resets
    // the flags.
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
    // nothing to bind; only clears the dirty flags
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

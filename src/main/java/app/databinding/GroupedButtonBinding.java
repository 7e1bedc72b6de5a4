/*
 * Applies two named colors from a Colors object to a single button, text color and background,
 * through ColorBindingAdapter. setColors registers the object and sets bit 0x1, onFieldChange sets
 * it on a whole-object change, and the constructor sets the rebind-everything bit. Each of these
 * requests or awaits executeBindings, which clears the flags under the lock before reading the
 * colors.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

import unnamed.ColorBindingAdapter;

public class GroupedButtonBinding extends ButtonColorsBinding {
  // dirty bits: 0x1 colors changed, 0x2 rebind everything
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

  public GroupedButtonBinding(DataBindingComponent bindingComponent, View root) {
    // Two views are mapped, index 0 the root FrameLayout and index 1 the button; null means none
    // is looked up by id.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
  }

  private GroupedButtonBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[1]
    );
    ((FrameLayout) bindings[0]).setTag(null);
    this.button.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Overwrites the -1 start value with bit 0x2 so the first pass colors the button even
      // without a setColors call.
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
    // A fieldId other than 0 names a single property and is ignored, returning false.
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
    int colorsColorsColorId = 0;
    int colorsColorsColorId1 = 0;
    Colors colors1 = colors;

    // After setColors the flags are 0x1, and 0x1 & 0x3 is nonzero, so both colors are fetched; a
    // null Colors leaves both at 0, giving transparent text and background.
    if ((dirtyFlags & 0x3L) != 0) {
        if (colors1 != null) {
          colorsColorsColorId1 = colors1.getColor("tertiaryGroupedBackground", mRoot.getContext());
          colorsColorsColorId = colors1.getColor("textColorSecondary", mRoot.getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ColorBindingAdapter.setTextColor(this.button, colorsColorsColorId);
      ColorBindingAdapter.setBackgroundColor(this.button, colorsColorsColorId1);
    }
  }
}

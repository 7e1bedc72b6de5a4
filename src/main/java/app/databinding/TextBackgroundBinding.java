/*
 * Colors a text view and its root LinearLayout, setting the text color and a ColorDrawable
 * background. setColors registers the object in slot 0 and sets bit 0x1, onFieldChange sets it on
 * whole-object changes, and the constructor sets the rebind-everything bit. executeBindings clears
 * the flags under the lock before reading the colors, so a change made during a pass triggers
 * another pass.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class TextBackgroundBinding extends TextColorsBinding2 {
  // views
  public final LinearLayout mboundView0;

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

  public TextBackgroundBinding(DataBindingComponent bindingComponent, View root) {
    // Two views are mapped, index 0 the root and index 1 the text view; none is looked up by id.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
  }

  private TextBackgroundBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
    );
    this.textView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Overwrites -1 with 0x2 so background and text color are set once before any setColors.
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
    // Other fieldIds name single properties and return false.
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

    // Example: construction leaves 0x2 and 0x2 & 0x3 is 2, so windowBackground and
    // textColorTertiary are fetched; a null Colors leaves both 0, giving a transparent background
    // and text.
    if ((dirtyFlags & 0x3L) != 0) {
        if (colors1 != null) {
          colorsColorsColorId1 = colors1.getColor("windowBackground", mRoot.getContext());
          colorsColorsColorId = colors1.getColor("textColorTertiary", mRoot.getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.textView.setTextColor(colorsColorsColorId);
      this.mboundView0.setBackground(new ColorDrawable(colorsColorsColorId1));
    }
  }
}

/*
 * Applies two Colors values to a user-edit layout: groupedBackground becomes the root
 * LinearLayout's background and colorPrimary the MaterialButton's text color. setColors registers
 * the Colors in local slot 0 and sets dirty bit 0x1, which onChangeColors also sets when the
 * object reports a change. executeBindings clears the bits under the lock and applies both colors
 * when bit 0x1 or the initial bit 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class UserEditThumbBinding extends ShapeButtonBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the ShapeableImageView is located by id, into slot 2, which the base constructor
    // receives as its second view.
    sViewsWithIds.put(R.id.user_edit_image_thumb, 2);
  }
  // views
  public final android.widget.LinearLayout rootLayout;

  public long mDirtyFlags = 0xffffffffffffffffL;

  public UserEditThumbBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 for the root layout, 1 for the button and 2 for the image view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }
  private UserEditThumbBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only the root layout and button tags are reset here; the image view located by id keeps its
    // tag as is.
    this.button.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // The initial-bind bit makes the first pass apply both colors, or zeros when no Colors is
        // set yet.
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
    // Registers a listener on the new Colors in slot 0 in place of any earlier one, so changes
    // inside it reach onFieldChange.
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
    // Only field id 0 sets the colors bit; other field ids return false and change nothing.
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
      // Copying and clearing under the lock keeps a bit set during this pass for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Colors colorsValue = mColors;
    int colorsGroupedBackgroundColorsGetColorGroupedBackgroundColorsGetColorGroupedBackgroundGetContext = 0;
    int colorsColorPrimaryColorsGetColorColorPrimaryColorsGetColorColorPrimaryGetContext = 0;

    // Mask 0x3 covers both defined bits, so either the constructor's 0x2 or setColors' 0x1 runs
    // the update.
    if ((dirtyFlags & 0x3L) != 0) {
      // read colors != null
      boolean colorsJavaLangObjectNull = false;
      colorsJavaLangObjectNull = (colorsValue) != (null);
      // With no Colors both values stay 0, so the background and button text turn fully
      // transparent.
      if (colorsJavaLangObjectNull) {
        colorsGroupedBackgroundColorsGetColorGroupedBackgroundColorsGetColorGroupedBackgroundGetContext = colorsValue.getColor("groupedBackground", mRoot.getContext());
        colorsColorPrimaryColorsGetColorColorPrimaryColorsGetColorColorPrimaryGetContext = colorsValue.getColor("colorPrimary", mRoot.getContext());
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.rootLayout.setBackground(new android.graphics.drawable.ColorDrawable(colorsGroupedBackgroundColorsGetColorGroupedBackgroundColorsGetColorGroupedBackgroundGetContext));
      this.button.setTextColor(colorsColorPrimaryColorsGetColorColorPrimaryColorsGetColorColorPrimaryGetContext);
    }
  }
  /* flag mapping
      flag 0 (0x1L): colors
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Colors a questionnaire image info block: a root FrameLayout background and two text views.
 * setColors registers the object in slot 0 and sets bit 0x1; a whole-object change does the same
 * through onFieldChange. The constructor maps four views, clears tags on the bound ones and sets
 * the rebind-everything bit. executeBindings clears the flags under the lock, then applies one
 * background color and one shared text color.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireImageBinding2 extends ColorsTwoTextBinding {
  // ids of views without binding expressions, mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The info background is found by id, so mapBindings stores it at index 3 for the superclass.
    sViewsWithIds.put(R.id.questionnaire_image_info_background, 3);
  }
  // views
  public final FrameLayout mboundView0;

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

  public QuestionnaireImageBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
  }

  private QuestionnaireImageBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (View) bindings[3]
        , (TextView) bindings[2]
        , (AppCompatTextView) bindings[1]
    );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Replaces -1 with bit 0x2 so the first pass paints background and text without waiting for
      // setColors.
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
    // Only fieldId 0 counts; single-property notices are ignored.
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
    int colorsColorsColorId1 = 0;
    int colorsColorsColorId = 0;
    Colors colors1 = colors;

    // Both 0x1 and 0x2 pass the 0x3 mask. Both text views share textColorSecondary; a null Colors
    // leaves both ids 0, so background and text turn transparent.
    if ((dirtyFlags & 0x3L) != 0) {
        if (colors1 != null) {
          colorsColorsColorId = colors1.getColor("secondaryGroupedBackground", mRoot.getContext());
          colorsColorsColorId1 = colors1.getColor("textColorSecondary", mRoot.getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setBackground(new ColorDrawable(colorsColorsColorId));
      this.titleText.setTextColor(colorsColorsColorId1);
      this.valueText.setTextColor(colorsColorsColorId1);
    }
  }
}

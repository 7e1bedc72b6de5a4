/*
 * Colors a questionnaire text area: title and value text views and a TextInputEditText inside a
 * TextInputLayout. setColors registers the object in slot 0 and sets bit 0x1, onFieldChange sets
 * it on whole-object changes, and the constructor sets the rebind-everything bit. executeBindings
 * takes and clears the flags under the lock, then applies one color to all three texts and another
 * to the input hint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireTextAreaBinding extends ColorsTextInputBinding2 {
  // ids of views without binding expressions, mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The TextInputLayout is found by id, so it sits at index 4 and reaches the superclass as its
    // last view.
    sViewsWithIds.put(R.id.questionnaire_textarea_value_layout, 4);
  }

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

  public QuestionnaireTextAreaBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  private QuestionnaireTextAreaBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextInputEditText) bindings[3]
        , (TextInputLayout) bindings[4]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    this.inputField.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Overwrites -1 with bit 0x2 so colors are applied once even before setColors.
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
    // Per-property notifications return false and leave the texts as they are.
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

    // After setColors the flags are 0x1, which passes 0x3. textColorTertiary goes only to the
    // hint, textColorSecondary to the title, value and typed text; with a null Colors all four get
    // 0, which is transparent.
    if ((dirtyFlags & 0x3L) != 0) {
        if (colors1 != null) {
          colorsColorsColorId = colors1.getColor("textColorTertiary", mRoot.getContext());
          colorsColorsColorId1 = colors1.getColor("textColorSecondary", mRoot.getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleText.setTextColor(colorsColorsColorId1);
      this.valueText.setTextColor(colorsColorsColorId1);
      this.inputField.setTextColor(colorsColorsColorId1);
      this.inputField.setHintTextColor(colorsColorsColorId);
    }
  }
}

/*
 * Colors a text-input block of a FrameLayout container, an edit field and a label from a Colors
 * object. Bit 0x2 marks the first bind, and bit 0x1 is set by setColors or by a whole-object
 * change on the observed Colors. executeBindings clears the flags under the lock and applies two
 * colors to the four targets.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class TextInputFrameBinding extends TextInputBaseBinding  {
  @NonNull
  public final FrameLayout container;

  public long mDirtyFlags = -1;

  public TextInputFrameBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Slots: 0 is the container, 1 the label TextView, 2 the TextInputEditText, matching the casts
    // below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
  }

  private TextInputFrameBinding(final DataBindingComponent bindingComponent, final View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (TextInputEditText) bindings[2]
      , (TextView) bindings[1]
      );
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    // editText and label are assigned by the superclass, so their tags are cleared after super
    // returns.
    this.editText.setTag(null);
    this.label.setTag(null);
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
    // Observed as local field 0; a whole-object change on it reaches onChangeColors and sets bit
    // 0x1.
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
      // Reset inside the lock so a change that comes in during this pass schedules another one.
      mDirtyFlags = 0;
    }
    final Colors colors = mColors;
    int colorssecondaryGroupedBackgroundcontext = 0;
    int colorstextColorSecondarycontext = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      if (colors != null) {
        colorssecondaryGroupedBackgroundcontext = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
        colorstextColorSecondarycontext = colors.getColor("textColorSecondary", mRoot.getContext());
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The same background color goes to the container and the edit field, each through its own
      // new ColorDrawable instance.
      this.container.setBackground(new ColorDrawable(colorssecondaryGroupedBackgroundcontext));
      this.editText.setTextColor(colorstextColorSecondarycontext);
      this.editText.setBackground(new ColorDrawable(colorssecondaryGroupedBackgroundcontext));
      // The label shares the edit text's "textColorSecondary" color; with null colors both become
      // 0, transparent text.
      this.label.setTextColor(colorstextColorSecondarycontext);
    }
  }
}

/*
 * Binds a notice board header: a root FrameLayout whose background and text color come from a
 * Colors object and a text view whose text comes from LocalizableStrings. The two objects are
 * registered in slots 0 and 1 and mark bits 0x1 and 0x2; the constructor sets 0x4 to force
 * everything. executeBindings clears the flags under the lock, then updates colors and text
 * independently depending on which bits were set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

import app.text.TextBindingAdapter;

public class NoticeBoardBinding extends TextStringsBinding2 {
  // views
  public final FrameLayout mboundView0;

  // dirty bits: 0x1 colors changed, 0x2 strings changed, 0x4 rebind everything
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

  @Override
  public void setStrings(LocalizableStrings LocalizableStrings) {
    // Slot 1 keeps the strings callbacks apart from the colors, so onFieldChange can send them to
    // onChangeStrings.
    updateRegistration(1, LocalizableStrings);
    this.strings = LocalizableStrings;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  public NoticeBoardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
  }

  private NoticeBoardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves slots 0 and 1 for colors and strings.
    super(bindingComponent, root, 2
        , (TextView) bindings[1]
    );
    this.textView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Bit 0x4 alone passes both masks in executeBindings, so the first pass sets background,
      // text color and text.
      mDirtyFlags = 0x4L;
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
      case 1 :
        return onChangeStrings((LocalizableStrings) object, fieldId);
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
  private boolean onChangeStrings(LocalizableStrings LocalizableStrings, int fieldId) {
    // As with colors, only the whole-object notification marks the text for an update.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    String stringsLocalizedStrings = null;
    LocalizableStrings strings1 = strings;

    // Mask 0x5 is colors plus rebind-all, 0x6 is strings plus rebind-all. Example: after only
    // setStrings the flags are 0x2, 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, so the colors stay as they
    // are and only the text is refreshed.
    if ((dirtyFlags & 0x5L) != 0) {
        if (colors1 != null) {
          colorsColorsColorId1 = colors1.getColor("windowBackground", mRoot.getContext());
          colorsColorsColorId = colors1.getColor("textColorSecondary", mRoot.getContext());
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // A null strings object leaves the text value null when it is passed to
        // TextBindingAdapter.
        if (strings1 != null) {
          stringsLocalizedStrings = strings1.getLocalizedString("notice_board_notices", mRoot.getContext());
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setBackground(new ColorDrawable(colorsColorsColorId1));
      this.textView.setTextColor(colorsColorsColorId);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextBindingAdapter.setText(this.textView, stringsLocalizedStrings);
    }
  }
}

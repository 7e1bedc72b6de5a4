/*
 * Colors a two-part section of left and right LinearLayouts plus a text view from a Colors object,
 * and also observes a LocalizableStrings. Dirty bits are 0x1 for colors, 0x2 for strings and 0x4
 * for the first bind. The setters and change callbacks set bits under synchronized(this), and
 * executeBindings takes and clears them, then applies three colors.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class SplitSectionBinding extends TextColorBaseBinding  {
  @NonNull
  public final LinearLayout leftSection;

  @NonNull
  public final LinearLayout rightSection;

  public long mDirtyFlags = -1;

  public SplitSectionBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Slot 0 is the left section, 1 the right section and 2 the TextView handed to the superclass
    // as textView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
  }

  private SplitSectionBinding(final DataBindingComponent bindingComponent, final View root,
      Object[] bindings) {
    // Two observed local fields: 0 for Colors and 1 for LocalizableStrings, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2, (TextView) bindings[2]);
    this.leftSection = (LinearLayout) bindings[0];
    this.leftSection.setTag(null);
    this.rightSection = (LinearLayout) bindings[1];
    this.rightSection.setTag(null);
    // textView is only assigned by super, so its tag is cleared after the section tags.
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // 0x4 forces the first full bind
    synchronized (this) {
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
    // Any other localFieldId is not observed here and returns false.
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
    // Strings changes use their own bit 0x2, kept apart from the colors bit so executeBindings can
    // tell them apart.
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
    final Colors colors = mColors;
    int colorsgroupedBackgroundcontext = 0;
    int colorssecondaryGroupedBackgroundcontext = 0;
    int colorstextColorSecondarycontext = 0;

    // Mask 0x5 is colors plus first bind; a strings-only change (flags 0x2) gives 0x2 & 0x5 = 0,
    // so that pass just clears the flags.
    if ((dirtyFlags & 0x5L) != 0) {
      if (colors != null) {
        colorsgroupedBackgroundcontext = colors.getColor("groupedBackground", mRoot.getContext());
        colorssecondaryGroupedBackgroundcontext = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
        colorstextColorSecondarycontext = colors.getColor("textColorSecondary", mRoot.getContext());
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.leftSection.setBackground(new ColorDrawable(colorsgroupedBackgroundcontext));
      // The right section goes through ColorBindingAdapter.setBackgroundColor rather than a new
      // ColorDrawable like the left one.
      unnamed.ColorBindingAdapter.setBackgroundColor(this.rightSection, colorssecondaryGroupedBackgroundcontext);
      this.textView.setTextColor(colorstextColorSecondarycontext);
    }
  }
}

/*
 * Colours a cart pickup-date row from the Colors model: a label's text, an icon tint, a value's
 * text and the row background. Colours changes set bit 0x1, strings callbacks set 0x2, and the
 * constructor sets 0x4 to force the first pass. executeBindings reads three named colours only
 * when 0x1 or 0x4 is set and applies them together, so a strings change alone repaints nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class CartPickupBinding extends CartPickupDateBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the background view is found by id, in slot 5; the other slots come from view tags.
    sViewsWithIds.put(R.id.cart_pickup_date_bg, 5);
  }
  /**
   * Starts fully set; the constructor narrows it to 0x4, and all later writes happen under the
   * object lock.
   */
  public long mDirtyFlags = -1L;
  public final android.widget.LinearLayout mboundView1;

  public CartPickupBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots. Slot 0 is the root FrameLayout, slot 1 is the LinearLayout kept as mboundView1,
    // and the rest go to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
  }
  private CartPickupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (android.view.View) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    this.labelId.setTag(null);
    this.iconView.setTag(null);
    this.value.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view so library lookups from that view return it.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Schedules the first executeBindings. With 0x4 set, the colours are applied even before
    // setColors, as 0 if no model exists yet.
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
  public void setColors(com.solbevia.fespli.model.Colors Colors) {
    updateRegistration(0, Colors);
    this.mColors = Colors;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is Colors and slot 1 is LocalizableStrings. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
      case 1 :
        return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
    }
    return false;
  }
  private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings Strings, int fieldId) {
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
      // Snapshot and clear under the lock, so a change made during the view updates sets a fresh
      // bit for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int colorsGetColorSecondaryGroupedBackgroundRootGetContext = 0;
    int colorsGetColorTextColorTertiaryRootGetContext = 0;
    int colorsGetColorTextColorSecondaryRootGetContext = 0;
    com.solbevia.fespli.model.Colors colors = mColors;

    // Mask 0x5 means colours changed or the first pass is due. Example: after only setColors the
    // flags are 0x1, and 0x1 & 0x5 = 1, so all three colours are read. With a null model each
    // stays 0.
    if ((dirtyFlags & 0x5L) != 0) {
      if (colors != null) {
        // read Colors.getColor("textColorTertiary", root.getContext())
        colorsGetColorTextColorTertiaryRootGetContext = colors.getColor("textColorTertiary", this.mRoot.getContext());
        // read Colors.getColor("secondaryGroupedBackground", root.getContext())
        colorsGetColorSecondaryGroupedBackgroundRootGetContext = colors.getColor("secondaryGroupedBackground", this.mRoot.getContext());
        // read Colors.getColor("textColorSecondary", root.getContext())
        colorsGetColorTextColorSecondaryRootGetContext = colors.getColor("textColorSecondary", this.mRoot.getContext());
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.labelId.setTextColor(colorsGetColorTextColorTertiaryRootGetContext);
      // The icon is tinted with the same secondary text colour as the value text, so the two
      // always change together.
      unnamed.ColorBindingAdapter.setImageTint(this.iconView, colorsGetColorTextColorSecondaryRootGetContext);
      this.value.setTextColor(colorsGetColorTextColorSecondaryRootGetContext);
      // Each pass installs a new ColorDrawable rather than changing the existing one.
      this.mboundView1.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorSecondaryGroupedBackgroundRootGetContext));
    }
  }
}

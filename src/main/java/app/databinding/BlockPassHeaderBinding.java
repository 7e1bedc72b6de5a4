/*
 * Applies a Colors theme to a header layout of one image view and five text views. setColors
 * stores the object, registers it for change notifications in local slot 0 and sets dirty bit 0x1,
 * and executeBindings later reads four named colors and pushes them onto the views. The dirty bits
 * live in mDirtyFlags and are read and written under this object's monitor. executeBindings takes
 * and clears them in one step, so a change that arrives during a rebind is kept for the next one.
 * The constructor sets bit 0x4 so the first rebind runs even before any Colors is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class BlockPassHeaderBinding extends InfoBaseBinding {
  /**
   * Lists the one view found by id rather than by tag, with its slot in the bindings array; slot 7
   * is later passed to the base constructor as the ConstraintLayout.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.block_pass_header_artist_image_layout, 7);
  }

  /**
   * Bit 0x1 means colors changed, 0x2 strings changed and 0x4 the initial bind; the constructor
   * replaces the all-ones start value with 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public BlockPassHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an array of 8 slots from the root's view tree, so every index the private
    // constructor reads must stay below 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
  }
  private BlockPassHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Resets the tag of each view the mapping step located.
    this.firstTextView.setTag(null);
    this.imageView.setTag(null);
    this.secondTextView.setTag(null);
    this.thirdTextView.setTag(null);
    this.fourthTextView.setTag(null);
    this.fifthTextView.setTag(null);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    // Only the initial-bind bit is set, so the first pass applies colors, or zeros when no Colors
    // is set yet.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the 0x2 strings bit that executeBindings does not
      // act on.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setColors(Colors Colors) {
    // Registers a listener on the new Colors in local slot 0 in place of any earlier one, so later
    // changes inside it reach onFieldChange.
    updateRegistration(0, Colors);
    this.mColors = Colors;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setStrings(LocalizableStrings Strings) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes by the slot number given to updateRegistration: 0 is colors and 1 is strings; any
    // other slot returns false and requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeColors((Colors) object, fieldId);
      case 1 :
        return onChangeStrings((LocalizableStrings) object, fieldId);
    }
    return false;
  }
  private boolean onChangeColors(Colors Colors, int fieldId) {
    // Only field id 0 sets the colors bit; other field ids return false and leave the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
    // Sets bit 0x2, which the 0x5 mask in executeBindings leaves out, so a strings change alone
    // redraws nothing.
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
      // Copying and clearing under the lock means a setColors call made while views are updating
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Colors colorsValue = mColors;
    int colorsTextColorSecondaryColorsGetColorTextColorSecondaryColorsGetColorTextColorSecondaryGetContext = 0;
    int colorsTextColorTertiaryColorsGetColorTextColorTertiaryColorsGetColorTextColorTertiaryGetContext = 0;
    int colorsTextColorPrimaryColorsGetColorTextColorPrimaryColorsGetColorTextColorPrimaryGetContext = 0;
    int colorsArtistImageBackgroundColorsGetColorArtistImageBackgroundColorsGetColorArtistImageBackgroundGetContext = 0;

    // Mask 0x5 covers the colors bit and the initial bit: flags 0x2 give 0x2 & 0x5 = 0 and skip
    // all work, while 0x1 or 0x4 pass.
    if ((dirtyFlags & 0x5L) != 0) {
      // read colors != null
      boolean colorsJavaLangObjectNull = false;
      colorsJavaLangObjectNull = (colorsValue) != (null);
      // With no Colors object every value stays 0, a fully transparent ARGB color, so text and
      // backgrounds become transparent instead of keeping earlier colors.
      if (colorsJavaLangObjectNull) {
        colorsArtistImageBackgroundColorsGetColorArtistImageBackgroundColorsGetColorArtistImageBackgroundGetContext = colorsValue.getColor("artistImageBackground", mRoot.getContext());
        colorsTextColorPrimaryColorsGetColorTextColorPrimaryColorsGetColorTextColorPrimaryGetContext = colorsValue.getColor("textColorPrimary", mRoot.getContext());
        colorsTextColorTertiaryColorsGetColorTextColorTertiaryColorsGetColorTextColorTertiaryGetContext = colorsValue.getColor("textColorTertiary", mRoot.getContext());
        colorsTextColorSecondaryColorsGetColorTextColorSecondaryColorsGetColorTextColorSecondaryGetContext = colorsValue.getColor("textColorSecondary", mRoot.getContext());
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.firstTextView.setTextColor(colorsTextColorPrimaryColorsGetColorTextColorPrimaryColorsGetColorTextColorPrimaryGetContext);
      // The image view gets a new ColorDrawable background on each pass rather than a tint.
      this.imageView.setBackground(new android.graphics.drawable.ColorDrawable(colorsArtistImageBackgroundColorsGetColorArtistImageBackgroundColorsGetColorArtistImageBackgroundGetContext));
      // The second, fourth and fifth text views all take the one textColorSecondary value.
      this.secondTextView.setTextColor(colorsTextColorSecondaryColorsGetColorTextColorSecondaryColorsGetColorTextColorSecondaryGetContext);
      this.thirdTextView.setTextColor(colorsTextColorTertiaryColorsGetColorTextColorTertiaryColorsGetColorTextColorTertiaryGetContext);
      this.fourthTextView.setTextColor(colorsTextColorSecondaryColorsGetColorTextColorSecondaryColorsGetColorTextColorSecondaryGetContext);
      this.fifthTextView.setTextColor(colorsTextColorSecondaryColorsGetColorTextColorSecondaryColorsGetColorTextColorSecondaryGetContext);
    }
  }
  /* flag mapping
      flag 0 (0x1L): colors
      flag 1 (0x2L): strings
      flag 2 (0x4L): null
    flag mapping end*/
}

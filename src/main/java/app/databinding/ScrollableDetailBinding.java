/*
 * Applies a Colors theme to a scrolling detail layout with a button, five text views, a
 * NestedScrollView and a bottom FrameLayout. setColors registers the Colors in local slot 0 and
 * sets dirty bit 0x1, and changes reported by that object set the same bit through onFieldChange.
 * executeBindings swaps the flags to zero under the lock. If the colors or initial bit is set, it
 * reads seven named colors and applies them as text colors, a button tint and backgrounds.
 * mapBindings gets no id table here, so every slot comes from view tags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class ScrollableDetailBinding extends ButtonTextBaseBinding {
  // views
  public final androidx.core.widget.NestedScrollView scrollView;
  /**
   * Like scrollView above, this view is held by this class, from slot 7; the button and text views
   * are held by the base class.
   */
  public final android.widget.FrameLayout bottomFrame;

  /**
   * Bit 0x1 means colors changed, 0x2 strings changed and 0x4 the initial bind; the constructor
   * replaces the all-ones start value with 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ScrollableDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots, indices 0 through 8, with the button in slot 8 as the highest index read.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null));
  }
  private ScrollableDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots, 0 for colors and 1 for strings, match the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Resets the tag of each located view, including the root LinearLayout in slot 0.
    this.button.setTag(null);
    this.firstTextView.setTag(null);
    this.secondTextView.setTag(null);
    this.thirdTextView.setTag(null);
    this.fourthTextView.setTag(null);
    this.fifthTextView.setTag(null);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
    this.scrollView.setTag(null);
    this.bottomFrame = (android.widget.FrameLayout) bindings[7];
    this.bottomFrame.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Only the initial-bind bit is set, so the first pass applies colors, or zeros when no
        // Colors is set yet.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A lone 0x2 strings bit keeps this true until executeBindings clears it, even though that
      // pass redraws nothing.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setColors(Colors Colors) {
    // Registers a listener on the new Colors in slot 0 in place of any earlier one, so later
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
    // Slot 0 goes to the colors handler and slot 1 to the strings handler; any other slot returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeColors((Colors) object, fieldId);
      case 1 :
        return onChangeStrings((LocalizableStrings) object, fieldId);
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
  private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
    // Sets bit 0x2, which the 0x5 mask below leaves out, so a strings change alone does not touch
    // the views.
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
      // Copying and clearing in one locked step keeps a bit set by a call made during this pass
      // for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Colors colorsValue = mColors;
    int colorsColorPrimaryColorsGetColorColorPrimaryColorsGetColorColorPrimaryGetContext = 0;
    int colorsTextColorTertiaryColorsGetColorTextColorTertiaryColorsGetColorTextColorTertiaryGetContext = 0;
    int colorsWindowBackgroundTintColorsGetColorWindowBackgroundTintColorsGetColorWindowBackgroundTintGetContext = 0;
    int colorsTabBarBackgroundColorsGetColorTabBarBackgroundColorsGetColorTabBarBackgroundGetContext = 0;
    int colorsWindowBackgroundColorsGetColorWindowBackgroundColorsGetColorWindowBackgroundGetContext = 0;
    int colorsTextColorPrimaryColorsGetColorTextColorPrimaryColorsGetColorTextColorPrimaryGetContext = 0;
    int colorsTextColorSecondaryColorsGetColorTextColorSecondaryColorsGetColorTextColorSecondaryGetContext = 0;

    // Mask 0x5 takes the colors and initial bits: flags 0x2 give 0x2 & 0x5 = 0 and skip
    // everything, while 0x1 or 0x4 pass.
    if ((dirtyFlags & 0x5L) != 0) {
      // read colors != null
      boolean colorsJavaLangObjectNull = false;
      colorsJavaLangObjectNull = (colorsValue) != (null);
      // Without a Colors object all seven values stay 0, a fully transparent ARGB color, so text
      // and backgrounds turn transparent instead of keeping old colors.
      if (colorsJavaLangObjectNull) {
        colorsColorPrimaryColorsGetColorColorPrimaryColorsGetColorColorPrimaryGetContext = colorsValue.getColor("colorPrimary", mRoot.getContext());
        colorsWindowBackgroundTintColorsGetColorWindowBackgroundTintColorsGetColorWindowBackgroundTintGetContext = colorsValue.getColor("windowBackgroundTint", mRoot.getContext());
        colorsTextColorPrimaryColorsGetColorTextColorPrimaryColorsGetColorTextColorPrimaryGetContext = colorsValue.getColor("textColorPrimary", mRoot.getContext());
        colorsTextColorTertiaryColorsGetColorTextColorTertiaryColorsGetColorTextColorTertiaryGetContext = colorsValue.getColor("textColorTertiary", mRoot.getContext());
        colorsTabBarBackgroundColorsGetColorTabBarBackgroundColorsGetColorTabBarBackgroundGetContext = colorsValue.getColor("tabBarBackground", mRoot.getContext());
        colorsWindowBackgroundColorsGetColorWindowBackgroundColorsGetColorWindowBackgroundGetContext = colorsValue.getColor("windowBackground", mRoot.getContext());
        colorsTextColorSecondaryColorsGetColorTextColorSecondaryColorsGetColorTextColorSecondaryGetContext = colorsValue.getColor("textColorSecondary", mRoot.getContext());
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The button gets two different colors: textColorPrimary for its text and colorPrimary
      // through ColorBindingAdapter.setButtonTint.
      this.button.setTextColor(colorsTextColorPrimaryColorsGetColorTextColorPrimaryColorsGetColorTextColorPrimaryGetContext);
      unnamed.ColorBindingAdapter.setButtonTint(this.button, colorsColorPrimaryColorsGetColorColorPrimaryColorsGetColorColorPrimaryGetContext);
      this.firstTextView.setTextColor(colorsTextColorSecondaryColorsGetColorTextColorSecondaryColorsGetColorTextColorSecondaryGetContext);
      this.secondTextView.setTextColor(colorsTextColorSecondaryColorsGetColorTextColorSecondaryColorsGetColorTextColorSecondaryGetContext);
      // thirdTextView is the only text view given a background, windowBackgroundTint, while
      // scrollView below takes windowBackground.
      this.thirdTextView.setBackground(new android.graphics.drawable.ColorDrawable(colorsWindowBackgroundTintColorsGetColorWindowBackgroundTintColorsGetColorWindowBackgroundTintGetContext));
      this.thirdTextView.setTextColor(colorsTextColorSecondaryColorsGetColorTextColorSecondaryColorsGetColorTextColorSecondaryGetContext);
      this.fourthTextView.setTextColor(colorsTextColorSecondaryColorsGetColorTextColorSecondaryColorsGetColorTextColorSecondaryGetContext);
      // fifthTextView alone uses textColorTertiary; the other four text views use
      // textColorSecondary.
      this.fifthTextView.setTextColor(colorsTextColorTertiaryColorsGetColorTextColorTertiaryColorsGetColorTextColorTertiaryGetContext);
      this.scrollView.setBackground(new android.graphics.drawable.ColorDrawable(colorsWindowBackgroundColorsGetColorWindowBackgroundColorsGetColorWindowBackgroundGetContext));
      // Each background call builds a new ColorDrawable, so every pass that gets past the mask
      // replaces the backgrounds even when a color is unchanged.
      this.bottomFrame.setBackground(new android.graphics.drawable.ColorDrawable(colorsTabBarBackgroundColorsGetColorTabBarBackgroundColorsGetColorTabBarBackgroundGetContext));
    }
  }
  /* flag mapping
      flag 0 (0x1L): colors
      flag 1 (0x2L): strings
      flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Applies a Colors theme to a card layout of a background view, a title, icons and five text
 * views. setColors registers the Colors in local slot 0 and sets dirty bit 0x1, and onChangeColors
 * sets the same bit when the registered object reports a change. executeBindings takes and clears
 * the bits under the object's lock. If bit 0x1 or the initial bit 0x2 is set, it reads five named
 * colors and applies them as text colors, tints and backgrounds. This class holds backgroundView,
 * titleText and iconView itself; the other views are held by the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ReservationsPassCardBinding extends ColorBaseBinding {
  /**
   * Two views are found by id rather than by tag and placed in slots 10 and 11, which the
   * constructor hands to the base class as its first two views.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.reservations_pass_card, 10);
    sViewsWithIds.put(R.id.reservations_pass_background, 11);
  }
  // views
  public final android.view.View backgroundView;
  /**
   * backgroundView, titleText and iconView are assigned from slots 1, 7 and 8 after the base
   * constructor has taken the other slots.
   */
  public final android.widget.TextView titleText;
  public final android.widget.ImageView iconView;

  /**
   * Bit 0x1 means colors changed and 0x2 the initial bind; the constructor replaces the all-ones
   * start value with 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ReservationsPassCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The array has 12 slots, indices 0 through 11, which covers the highest index the private
    // constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sViewsWithIds));
  }
  private ReservationsPassCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 gives one observable slot, the one setColors registers as 0.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.backgroundView = (android.view.View) bindings[1];
    // Each located view's tag is reset to null after mapping, both for the three views held here
    // and for those held by the base class.
    this.backgroundView.setTag(null);
    this.titleText = (android.widget.TextView) bindings[7];
    this.titleText.setTag(null);
    this.iconView = (android.widget.ImageView) bindings[8];
    this.iconView.setTag(null);
    this.frameView.setTag(null);
    this.imageView.setTag(null);
    this.firstTextView.setTag(null);
    this.secondTextView.setTag(null);
    this.thirdTextView.setTag(null);
    this.fourthTextView.setTag(null);
    this.fifthTextView.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Setting the initial-bind bit before requestRebind makes the first pass apply colors, or
        // zeros when no Colors is set yet.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any nonzero bit means a rebind is still owed.
        return true;
      }
    }
    return false;
  }

  @Override
  public void setColors(Colors Colors) {
    // Registers a listener on the new Colors in slot 0 in place of any earlier one, so changes
    // inside it later reach onFieldChange.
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
    // Only slot 0 is observed; any other slot id returns false, so no rebind is requested.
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
      // Copying and clearing in one locked step means a setColors call made during this pass sets
      // a fresh bit for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Colors colorsValue = mColors;
    int colorsColorPrimaryColorsGetColorColorPrimaryColorsGetColorColorPrimaryGetContext = 0;
    int colorsTextColorTertiaryColorsGetColorTextColorTertiaryColorsGetColorTextColorTertiaryGetContext = 0;
    int colorsTertiaryGroupedBackgroundColorsGetColorTertiaryGroupedBackgroundColorsGetColorTertiaryGroupedBackgroundGetContext = 0;
    int colorsSecondaryGroupedBackgroundColorsGetColorSecondaryGroupedBackgroundColorsGetColorSecondaryGroupedBackgroundGetContext = 0;
    int colorsTextColorSecondaryColorsGetColorTextColorSecondaryColorsGetColorTextColorSecondaryGetContext = 0;

    // Mask 0x3 covers both defined bits, so any pending flag runs the full update: 0x2 after
    // construction or 0x1 after setColors.
    if ((dirtyFlags & 0x3L) != 0) {
      // read colors != null
      boolean colorsJavaLangObjectNull = false;
      colorsJavaLangObjectNull = (colorsValue) != (null);
      // With no Colors object all five values stay 0, a fully transparent ARGB color, so the
      // card's text, tints and backgrounds become transparent.
      if (colorsJavaLangObjectNull) {
        colorsColorPrimaryColorsGetColorColorPrimaryColorsGetColorColorPrimaryGetContext = colorsValue.getColor("colorPrimary", mRoot.getContext());
        colorsTextColorTertiaryColorsGetColorTextColorTertiaryColorsGetColorTextColorTertiaryGetContext = colorsValue.getColor("textColorTertiary", mRoot.getContext());
        colorsTertiaryGroupedBackgroundColorsGetColorTertiaryGroupedBackgroundColorsGetColorTertiaryGroupedBackgroundGetContext = colorsValue.getColor("tertiaryGroupedBackground", mRoot.getContext());
        colorsSecondaryGroupedBackgroundColorsGetColorSecondaryGroupedBackgroundColorsGetColorSecondaryGroupedBackgroundGetContext = colorsValue.getColor("secondaryGroupedBackground", mRoot.getContext());
        colorsTextColorSecondaryColorsGetColorTextColorSecondaryColorsGetColorTextColorSecondaryGetContext = colorsValue.getColor("textColorSecondary", mRoot.getContext());
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // backgroundView takes secondaryGroupedBackground, while thirdTextView below gets
      // tertiaryGroupedBackground, so that text sits on a different shade.
      this.backgroundView.setBackground(new android.graphics.drawable.ColorDrawable(colorsSecondaryGroupedBackgroundColorsGetColorSecondaryGroupedBackgroundColorsGetColorSecondaryGroupedBackgroundGetContext));
      // The title text and iconView both take colorPrimary; the icon goes through
      // ColorBindingAdapter.setTint rather than a direct view call.
      this.titleText.setTextColor(colorsColorPrimaryColorsGetColorColorPrimaryColorsGetColorColorPrimaryGetContext);
      unnamed.ColorBindingAdapter.setTint(this.iconView, colorsColorPrimaryColorsGetColorColorPrimaryColorsGetColorColorPrimaryGetContext);
      // imageView is given the same textColorSecondary value as the first, third and fifth text
      // views.
      unnamed.ColorBindingAdapter.setTint(this.imageView, colorsTextColorSecondaryColorsGetColorTextColorSecondaryColorsGetColorTextColorSecondaryGetContext);
      this.firstTextView.setTextColor(colorsTextColorSecondaryColorsGetColorTextColorSecondaryColorsGetColorTextColorSecondaryGetContext);
      // The second and fourth text views use textColorTertiary; the other three use
      // textColorSecondary.
      this.secondTextView.setTextColor(colorsTextColorTertiaryColorsGetColorTextColorTertiaryColorsGetColorTextColorTertiaryGetContext);
      this.thirdTextView.setTextColor(colorsTextColorSecondaryColorsGetColorTextColorSecondaryColorsGetColorTextColorSecondaryGetContext);
      this.thirdTextView.setBackground(new android.graphics.drawable.ColorDrawable(colorsTertiaryGroupedBackgroundColorsGetColorTertiaryGroupedBackgroundColorsGetColorTertiaryGroupedBackgroundGetContext));
      this.fourthTextView.setTextColor(colorsTextColorTertiaryColorsGetColorTextColorTertiaryColorsGetColorTextColorTertiaryGetContext);
      this.fifthTextView.setTextColor(colorsTextColorSecondaryColorsGetColorTextColorSecondaryColorsGetColorTextColorSecondaryGetContext);
    }
  }
  /* flag mapping
      flag 0 (0x1L): colors
      flag 1 (0x2L): null
    flag mapping end*/
}

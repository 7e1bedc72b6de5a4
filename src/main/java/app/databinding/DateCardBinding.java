/*
 * Paints a date card from a Colors object: a background view, an icon and a text view. setColors
 * registers the object, sets bit 0x1 and requests a rebind, and onFieldChange sets the same bit
 * when the object reports a whole change. executeBindings takes and clears the flags under the
 * lock, looks up two named colors and applies them. The constructor maps five views, clears their
 * tags and marks everything dirty so the first pass paints the card.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

import unnamed.ColorBindingAdapter;

public class DateCardBinding extends SeparatedTextColorsBinding {
  // ids of views without binding expressions, mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The background view is found by id rather than by a binding tag, so mapBindings is told to
    // store it at index 4, which the constructor hands to the superclass first.
    sViewsWithIds.put(R.id.my_page_date_background, 4);
  }
  // views
  public final View mboundView2;
  public final ImageView mboundView3;

  // dirty bits: 0x1 colors changed, 0x2 rebind everything
  public long mDirtyFlags = -1L;

  @Override
  public void setColors(Colors Colors) {
    // Slot 0 routes this object's change callbacks to onFieldChange with localFieldId 0; a new
    // object replaces the earlier registration.
    updateRegistration(0, Colors);
    this.colors = Colors;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public DateCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  private DateCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (View) bindings[4]
        , (TextView) bindings[2]
    );
    ((CardView) bindings[0]).setTag(null);
    this.mboundView2 = (View) bindings[1];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.textView.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding later.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Replaces the initial -1 with the rebind-everything bit, so executeBindings paints once
      // even if setColors is never called.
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
    // Only fieldId 0, the whole-object notification, dirties the colors; changes reported for
    // single properties return false and leave the views untouched.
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

    // Either bit passes the 0x3 mask: 0x1 after setColors, 0x2 after construction. With a null
    // Colors both ids stay 0, so the background, icon tint and text all become fully transparent.
    if ((dirtyFlags & 0x3L) != 0) {
        if (colors1 != null) {
          colorsColorsColorId = colors1.getColor("secondaryGroupedBackground", mRoot.getContext());
          colorsColorsColorId1 = colors1.getColor("textColorSecondary", mRoot.getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView2.setBackground(new ColorDrawable(colorsColorsColorId));
      ColorBindingAdapter.setImageTint(this.mboundView3, colorsColorsColorId1);
      this.textView.setTextColor(colorsColorsColorId1);
    }
  }
}

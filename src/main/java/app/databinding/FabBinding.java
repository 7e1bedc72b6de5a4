/*
 * Colours a floating-action-button layout from the Colors model: two backgrounds, the FAB tint,
 * and the text colour and tint of an action button and a message text. setColors and Colors
 * callbacks set bit 0x1, and the constructor sets 0x2 for a first pass. executeBindings reads six
 * named colours when either bit is set and writes all six targets in one block.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class FabBinding extends ButtonTextBinding4 {
  /**
   * Starts fully set, is narrowed to 0x2 by the constructor, and is only changed under the object
   * lock afterwards.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout mboundView0;

  public final FloatingActionButton mboundView1;

  public final FrameLayout mboundView2;

  public FabBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots, none looked up by id, so the id table is null. Slot 0 is the root LinearLayout,
    // 1 is the FAB and 3 is the FrameLayout kept as mboundView2. The superclass gets the
    // MaterialButton in slot 4 and the TextView in slot 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null));
  }

  private FabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FloatingActionButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[3];
    this.mboundView2.setTag(null);
    this.actionButton.setTag(null);
    this.message.setTag(null);
    // Stores this binding on the root view so library lookups from that view return it.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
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
  public void setColors(Colors Colors) {
    // Registers the model in local slot 0 so its change notifications reach case 0 of
    // onFieldChange.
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
    switch (localFieldId) {
      case 0 :
        return onChangeColors((Colors) object, fieldId);
    }
    return false;
  }
  private boolean onChangeColors(Colors Colors, int fieldId) {
    // Only field id 0 sets the colours bit; other ids return false.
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
    int colorsGetColorColorPrimaryRootGetContext;
    int colorsGetColorTextColorPrimaryRootGetContext;
    int colorsGetColorTabBarBackgroundRootGetContext = 0;
    // These three locals have no default. Every branch below assigns them, so each is definitely
    // set before use. The other three start at 0 and keep that value when the model is null.
    final int colorsGetColorWindowBackgroundRootGetContext;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taken and cleared under the same lock the setters use, so no bit set during this pass is
      // dropped.
      mDirtyFlags = 0;
    }
    int colorsGetColorColorSuccessRootGetContext = 0;
    int colorsGetColorTextColorSecondaryRootGetContext = 0;
    final Colors colors = mColors;

    // Mask 0x3 matches either the colours bit or the first-pass bit. Example: right after
    // construction the flags are 0x2, so this block runs, and with no model yet every target gets
    // colour 0.
    if ((dirtyFlags & 0x3L) != 0) {
      if (colors != null) {
        // read Colors.getColor("colorPrimary", root.getContext())
        colorsGetColorColorPrimaryRootGetContext = colors.getColor("colorPrimary", this.mRoot.getContext());
        // read Colors.getColor("textColorPrimary", root.getContext())
        colorsGetColorTextColorPrimaryRootGetContext = colors.getColor("textColorPrimary", this.mRoot.getContext());
        // read Colors.getColor("tabBarBackground", root.getContext())
        colorsGetColorTabBarBackgroundRootGetContext = colors.getColor("tabBarBackground", this.mRoot.getContext());
        // read Colors.getColor("windowBackground", root.getContext())
        colorsGetColorWindowBackgroundRootGetContext = colors.getColor("windowBackground", this.mRoot.getContext());
        // read Colors.getColor("colorSuccess", root.getContext())
        colorsGetColorColorSuccessRootGetContext = colors.getColor("colorSuccess", this.mRoot.getContext());
        // read Colors.getColor("textColorSecondary", root.getContext())
        colorsGetColorTextColorSecondaryRootGetContext = colors.getColor("textColorSecondary", this.mRoot.getContext());
      } else {
        colorsGetColorColorPrimaryRootGetContext = 0;
        colorsGetColorTextColorPrimaryRootGetContext = 0;
        colorsGetColorWindowBackgroundRootGetContext = 0;
      }
    } else {
      colorsGetColorColorPrimaryRootGetContext = 0;
      colorsGetColorTextColorPrimaryRootGetContext = 0;
      colorsGetColorWindowBackgroundRootGetContext = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorWindowBackgroundRootGetContext));
      // The FAB is tinted with colorSuccess, while the action button is tinted with colorPrimary
      // and its text uses textColorPrimary.
      unnamed.ColorBindingAdapter.setFabTint(this.mboundView1, colorsGetColorColorSuccessRootGetContext);
      this.mboundView2.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorTabBarBackgroundRootGetContext));
      this.actionButton.setTextColor(colorsGetColorTextColorPrimaryRootGetContext);
      unnamed.ColorBindingAdapter.setButtonTint(this.actionButton, colorsGetColorColorPrimaryRootGetContext);
      this.message.setTextColor(colorsGetColorTextColorSecondaryRootGetContext);
    }
  }
}

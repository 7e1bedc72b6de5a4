/*
 * Binds a choice dialog's toolbar, two toolbar buttons and left panel to a Colors and a
 * LocalizableStrings model. Colours changes set bit 0x1, strings changes set 0x2, and the
 * constructor sets 0x4 so the first pass does everything. executeBindings clears the flags under
 * the lock, then recomputes only the part whose bit, or the first-pass bit, is set: background
 * colours on mask 0x5 and button labels on mask 0x6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;
import app.text.TextBindingAdapter;

public class ChoiceDialogBinding extends FragmentChoiceDialogBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the child container is located by id, in slot 5; slots 0–4 are tagged views and have
    // their tags cleared below.
    sViewsWithIds.put(R.id.choice_dialog_child_container, 5);
  }
  public long mDirtyFlags = -1L;

  public ChoiceDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: slot 0 is the root LinearLayout, and slots 1–5 are the views handed to the
    // superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
  }
  private ChoiceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (android.widget.LinearLayout) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (android.widget.FrameLayout) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      );
    this.leftLayout.setTag(null);
    this.toolbarButton0.setTag(null);
    this.toolbarButton1.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    // Stores this binding on the root view so library lookups from that view return it.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public void setColors(com.solbevia.fespli.model.Colors Colors) {
    // Registers Colors in local slot 0, matching case 0 of onFieldChange.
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
    // Registers the strings model in local slot 1, matching case 1 of onFieldChange.
    updateRegistration(1, Strings);
    this.mStrings = Strings;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
      case 1 :
        return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
    }
    return false;
  }
  private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
    // Only field id 0 marks colours dirty; other property ids return false and cause no rebind.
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
      dirtyFlags = mDirtyFlags;
      // Snapshot, then clear, under the lock: a change arriving during the view updates sets a
      // fresh bit instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String stringsGetLocalizedStringApplyRootGetContext = null;
    com.solbevia.fespli.model.LocalizableStrings strings = mStrings;
    java.lang.String stringsGetLocalizedStringClearRootGetContext = null;
    int colorsGetColorTabBarBackgroundRootGetContext = 0;
    int colorsGetColorNavigationBarBackgroundRootGetContext = 0;
    com.solbevia.fespli.model.Colors colors = mColors;

    // The outer 0x7 test skips every model read when no bit is set; the inner masks split the
    // colour work from the text work.
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x5L) != 0) {
        if (colors != null) {
          // read Colors.getColor("tabBarBackground", root.getContext())
          colorsGetColorTabBarBackgroundRootGetContext = colors.getColor("tabBarBackground", this.mRoot.getContext());
          // read Colors.getColor("navigationBarBackground", root.getContext())
          colorsGetColorNavigationBarBackgroundRootGetContext = colors.getColor("navigationBarBackground", this.mRoot.getContext());
        }
      }
      // Example: flags 0x2 after setStrings give 0x2 & 0x5 = 0 and 0x2 & 0x6 = 2, so only the
      // apply and clear labels are fetched and set, and the backgrounds stay as they are.
      if ((dirtyFlags & 0x6L) != 0) {
        // With a null strings model both labels stay null and are passed to
        // TextBindingAdapter.setText as null.
        if (strings != null) {
          // read Strings.getLocalizedString("apply", root.getContext())
          stringsGetLocalizedStringApplyRootGetContext = strings.getLocalizedString("apply", this.mRoot.getContext());
          // read Strings.getLocalizedString("clear", root.getContext())
          stringsGetLocalizedStringClearRootGetContext = strings.getLocalizedString("clear", this.mRoot.getContext());
        }
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Each pass builds new ColorDrawables. With a null Colors model both backgrounds get colour
      // 0, which is transparent.
      this.leftLayout.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorTabBarBackgroundRootGetContext));
      this.toolbar.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorNavigationBarBackgroundRootGetContext));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextBindingAdapter.setText(this.toolbarButton0, stringsGetLocalizedStringApplyRootGetContext);
      TextBindingAdapter.setText(this.toolbarButton1, stringsGetLocalizedStringClearRootGetContext);
    }
  }
}

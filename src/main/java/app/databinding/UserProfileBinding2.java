/*
 * Colours the title and subtitle text of a user-profile header from the Colors model; the
 * background, a shapeable image and four further images go to the superclass and are not touched
 * here. Bit 0x1 marks a colours change and 0x2 the first pass. executeBindings clears both bits
 * under the lock, reads two text colours when either is set, and writes them to the two text
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class UserProfileBinding2 extends TitleBinding2 {
  /**
   * Filled by the static block at the end of the class. Static initializers run when the class is
   * initialized, before any constructor, so mapBindings always sees the full table.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public UserProfileBinding2(DataBindingComponent bindingComponent, View root) {
    // Nine slots: slot 0 is the root FrameLayout, slots 1 and 2 are the two AppCompatTextViews
    // found by tag, and slots 3–8 are the views located by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
  }

  private UserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    this.titleTextView.setTag(null);
    this.subtitleTextView.setTag(null);
    // Stores this binding on the root view so library lookups from that view return it.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // With 0x2 set, the first pass writes the text colours even if setColors has not been called,
    // giving 0 in that case.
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
    // Registers the model in local slot 0 so its change notifications arrive as case 0 of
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
    // Only field id 0 sets the colours bit; other property ids return false.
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
      // Taken and cleared under the same lock the setters use, so a bit set during the writes
      // triggers another pass.
      mDirtyFlags = 0;
    }
    // Final but unassigned here: every branch below gives it a value, 0 when the model is null or
    // no bit is set. The secondary colour keeps its 0 initializer in those cases.
    final int colorsGetColorTextColorTertiaryRootGetContext;
    final Colors colors = mColors;
    int colorsGetColorTextColorSecondaryRootGetContext = 0;

    // Example: setColors(null) leaves the flags at 0x1, the 0x3 mask matches, the null check
    // fails, and both text views get colour 0.
    if ((dirtyFlags & 0x3L) != 0) {
      if (colors != null) {
        // read Colors.getColor("textColorTertiary", root.getContext())
        colorsGetColorTextColorTertiaryRootGetContext = colors.getColor("textColorTertiary", this.mRoot.getContext());
        // read Colors.getColor("textColorSecondary", root.getContext())
        colorsGetColorTextColorSecondaryRootGetContext = colors.getColor("textColorSecondary", this.mRoot.getContext());
      } else {
        colorsGetColorTextColorTertiaryRootGetContext = 0;
      }
    } else {
      colorsGetColorTextColorTertiaryRootGetContext = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The title uses textColorSecondary and the subtitle uses textColorTertiary.
      this.titleTextView.setTextColor(colorsGetColorTextColorSecondaryRootGetContext);
      this.subtitleTextView.setTextColor(colorsGetColorTextColorTertiaryRootGetContext);
    }
  }
  static {
      // Slots 3–8 match the View, ShapeableImageView and ImageView casts in the constructor.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.user_list_user_profile_background, 3);
      sViewsWithIds.put(R.id.user_list_user_profile_image, 4);
      sViewsWithIds.put(R.id.user_list_user_profile_twitter, 5);
      sViewsWithIds.put(R.id.user_list_user_profile_facebook, 6);
      sViewsWithIds.put(R.id.user_list_user_profile_spotify, 7);
      sViewsWithIds.put(R.id.user_list_user_profile_instagram, 8);
  }
}

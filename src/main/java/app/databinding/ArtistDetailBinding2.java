/*
 * Binds a Colors object to a layout of a FrameLayout container and a RecyclerView, painting the
 * container with the "windowBackground" color. The constructor sets dirty bit 0x2, while setColors
 * and whole-object notices from the observed Colors set bit 0x1. executeBindings takes and clears
 * mDirtyFlags under synchronized(this), then applies the color.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ArtistDetailBinding2 extends RecyclerBaseBinding  {

  /**
   * Maps the RecyclerView id to slot 1 of the array mapBindings fills, which the constructor then
   * casts to RecyclerView.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.artist_detail_recycler_view, 1);
  }

  @NonNull
  public final FrameLayout container;

  public long mDirtyFlags = -1;

  public ArtistDetailBinding2(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
  }

  private ArtistDetailBinding2(final DataBindingComponent bindingComponent, final View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (RecyclerView) bindings[1]
      );
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    // Tags the root with this binding so the library can find it from the view.
    root.setTag(R.id.dataBinding, this);
    // 0x2 forces the first full bind
    synchronized (this) {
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
  public void setColors(@Nullable final Colors colors) {
    // Registers the Colors as observed local field 0, so its change callbacks arrive in
    // onFieldChange with localFieldId 0.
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
    switch (localFieldId) {
      case 0 :
        return onChangeColors((Colors) object, fieldId);
    }
    return false;
  }
  private boolean onChangeColors(Colors Colors, int fieldId) {
    // Only fieldId 0, the whole-object change id, marks the colors dirty; a notice for a single
    // property returns false.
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
    final Colors colors = mColors;
    int colorswindowBackgroundcontext = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // With null colors the value stays 0, so a first pass with flags 0x2 and no colors set gives
      // the container a fully transparent background.
      if (colors != null) {
        colorswindowBackgroundcontext = colors.getColor("windowBackground", mRoot.getContext());
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.container.setBackground(new ColorDrawable(colorswindowBackgroundcontext));
    }
  }
}

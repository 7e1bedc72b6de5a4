/*
 * Colors a timetable built from several root views: header and body scroll views, a zoom layout,
 * hour and stage headers, a corner text and a spreadsheet view. The constructor maps nine slots
 * across all roots and sets bit 0x2, and setColors or a whole-object change on the observed Colors
 * sets 0x1. executeBindings clears the flags under the lock and colors the corner text and the
 * spreadsheet background.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.zoom.ZoomLayout;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.view.HorizontalScrollView;
import com.solbevia.fespli.view.timetable.HourHeader;
import com.solbevia.fespli.view.timetable.SpreadSheetView;
import com.solbevia.fespli.view.timetable.StageHeader;

import jp.co.renvibex.rsr.RSR.R;

public class TimetableBinding extends TimetableBaseBinding  {

  /**
   * The two hour headers and the stage header are found by id into slots 6, 8 and 7; the other six
   * views come from slots 0 to 5.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.timetable_view_hour_header, 6);
    sViewsWithIds.put(R.id.timetable_view_stage_header, 7);
    sViewsWithIds.put(R.id.timetable_view_hour_header_right, 8);
  }

  public long mDirtyFlags = -1;

  public TimetableBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View[] roots) {
    // Mapping runs over every root in the array, not just the first, so the nine slots can be
    // spread across several roots.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 9, sViewsWithIds));
  }

  private TimetableBinding(final DataBindingComponent bindingComponent, final View[] roots,
      Object[] bindings) {
    // Only roots[0] becomes the binding root, so mRoot.getContext() in executeBindings uses that
    // view's context.
    super(bindingComponent, roots[0], 1, (ScrollView) bindings[0]
      , (ScrollView) bindings[5]
      , (ZoomLayout) bindings[1]
      , (HourHeader) bindings[6]
      , (HourHeader) bindings[8]
      , (TextView) bindings[3]
      , (HorizontalScrollView) bindings[4]
      , (SpreadSheetView) bindings[2]
      , (StageHeader) bindings[7]
      );
    this.headerScroll.setTag(null);
    this.bodyScroll.setTag(null);
    this.zoomLayout.setTag(null);
    this.cornerText.setTag(null);
    this.horizontalScroll.setTag(null);
    this.spreadSheet.setTag(null);
    // Tags every root, not only roots[0], with this binding; the three header views are not among
    // the views whose tags are cleared above.
    setRootTag(roots);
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
    // Both stay 0 when colors is null, giving transparent corner text and a transparent
    // spreadsheet background.
    int colorscolorOnSurfacecontext = 0;
    int colorstimetableBackgroundcontext = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      if (colors != null) {
        colorscolorOnSurfacecontext = colors.getColor("colorOnSurface", mRoot.getContext());
        colorstimetableBackgroundcontext = colors.getColor("timetableBackground", mRoot.getContext());
      }
    }
    // Only cornerText and spreadSheet are colored; the scroll views, zoom layout and headers keep
    // whatever they already had.
    if ((dirtyFlags & 0x3L) != 0) {
      this.cornerText.setTextColor(colorscolorOnSurfacecontext);
      this.spreadSheet.setBackground(new ColorDrawable(colorstimetableBackgroundcontext));
    }
  }
}

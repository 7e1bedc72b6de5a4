/*
 * Binds a map screen's header, buttons, containers and card to Colors and Drawables values, and
 * wraps an included message layout in its own binding. The constructor maps fourteen slots, with
 * indices 8 to 13 placed through the id table, builds the included binding, and queues a first
 * pass with the invalidate-all bit. setColors and setDrawables store their value, set their dirty
 * bit and request a rebind. executeBindings then refreshes the color group, the image group, or
 * both, depending on which bits it took.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.LocalizableStrings;

import app.image.ImageBindingAdapter;
import app.databinding.MapTbaMessageBinding;
import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;
import androidx.viewbinding.ViewBindings;

public class MapBinding extends databinding.FragmentMapBinding {
  /**
   * Maps view ids to binding slots 8 to 13 for views that are found by id. Slot 8 holds the
   * included map_tba layout, which bindMapTba turns into its own binding.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.map_tba, 8);
    sViewsWithIds.put(R.id.map_first_bottom_sheet_shadow, 9);
    sViewsWithIds.put(R.id.map_first_bottom_sheet_drag_handle, 10);
    sViewsWithIds.put(R.id.map_second_bottom_sheet_shadow, 11);
    sViewsWithIds.put(R.id.map_second_bottom_sheet_drag_handle, 12);
    sViewsWithIds.put(R.id.map_ground_overlay_button_groups, 13);
  }

  /**
   * Bits: 0x1 colors, 0x2 drawables, 0x4 strings, 0x8 invalidate-all. The constructor replaces the
   * starting all-ones value with 0x8.
   */
  public long mDirtyFlags = -1L;
  public final CardView cardView;

  public MapBinding(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots, indices 0 to 13; the last six are placed by sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sViewsWithIds));
  }

  // Views are mapped once and then handed to the superclass.
  private MapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 matches colors, drawables and strings at ids 0, 1 and 2. The included
    // layout is bound before the superclass constructor receives it.
    super(bindingComponent, root, 3
        , (View) bindings[5]
        , (ImageButton) bindings[4]
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[10]
        , (View) bindings[9]
        , (CoordinatorLayout) bindings[0]
        , (LinearLayout) bindings[13]
        , (FloatingActionButton) bindings[7]
        , (ImageButton) bindings[6]
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[12]
        , (View) bindings[11]
        , bindMapTba(bindings[8])
        );
    this.mapHeader.setTag(null);
    this.spotButton.setTag(null);
    this.mapOverlayContainer.setTag(null);
    this.mapCoordinator.setTag(null);
    this.fab.setTag(null);
    this.locationButton.setTag(null);
    this.mapPanelContainer.setTag(null);
    // The card is the one view this class keeps itself; executeBindings gives it the
    // mapButtonBackground color.
    this.cardView = (CardView) bindings[3];
    this.cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // With only 0x8 pending, both the 0x9 and the 0xa checks pass, so the first pass sets colors
      // and images even before either setter runs.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and clear under one lock so that a bit set during the pass survives for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Colors colors = mColors;
    // drawables is the superclass field that setDrawables writes; colors is taken from mColors the
    // same way.
    Drawables drawables = this.drawables;
    int colorsGetColorMapButtonTinteGetContxt = 0;
    int colorsGetColorMapButtonBackgroundeGetContxt = 0;
    int colorsGetColorMapButtonDividerColoreGetContxt = 0;
    int colorsGetColorWindowBackgroundeGetContxt = 0;
    Image mapButtonImageLocationGetDrawableeGetContext = null;
    Image mapButtonImageMapSpotPinGetDrawableeGetContext = null;
    Image mapButtonImageMenuGetDrawableeGetContext = null;

    // 0x9 is colors (0x1) plus invalidate-all (0x8). A null Colors leaves all four colors at 0.
    if ((dirtyFlags & 0x9L) != 0) {
                if (colors != null) {
                    // read colors.getColor("mapButtonBackground", e.getContext())
                    colorsGetColorMapButtonBackgroundeGetContxt = colors.getColor("mapButtonBackground", mRoot.getContext());
                    // read colors.getColor("mapButtonDivider", e.getContext())
                    colorsGetColorMapButtonDividerColoreGetContxt = colors.getColor("mapButtonDivider", mRoot.getContext());
                    // read colors.getColor("windowBackground", e.getContext())
                    colorsGetColorWindowBackgroundeGetContxt = colors.getColor("windowBackground", mRoot.getContext());
                    // read colors.getColor("mapButtonTint", e.getContext())
                    colorsGetColorMapButtonTinteGetContxt = colors.getColor("mapButtonTint", mRoot.getContext());
                }
    }
    // 0xa is drawables (0x2) plus invalidate-all (0x8). With drawables null, the three Image
    // values stay null and are passed on as null.
    if ((dirtyFlags & 0xaL) != 0) {
                if (drawables != null) {
                    // read drawables.getImage("location", e.getContext())
                    mapButtonImageLocationGetDrawableeGetContext = drawables.getImage("location", mRoot.getContext());
                    // read drawables.getImage("menu", e.getContext())
                    mapButtonImageMenuGetDrawableeGetContext = drawables.getImage("menu", mRoot.getContext());
                    // read drawables.getImage("spot_pin", e.getContext())
                    mapButtonImageMapSpotPinGetDrawableeGetContext = drawables.getImage("spot_pin", mRoot.getContext());
                }
    }
    // The spot and location buttons share one tint, the overlay and panel containers share the
    // window background, and the header takes the divider color as its background.
    if ((dirtyFlags & 0x9L) != 0) {
      this.mapHeader.setBackground(new ColorDrawable(colorsGetColorMapButtonDividerColoreGetContxt));
      ColorBindingAdapter.setImageTint(this.spotButton, colorsGetColorMapButtonTinteGetContxt);
      this.mapOverlayContainer.setBackground(new ColorDrawable(colorsGetColorWindowBackgroundeGetContxt));
      ColorBindingAdapter.setImageTint(this.locationButton, colorsGetColorMapButtonTinteGetContxt);
      this.mapPanelContainer.setBackground(new ColorDrawable(colorsGetColorWindowBackgroundeGetContxt));
      this.cardView.setCardBackgroundColor(colorsGetColorMapButtonBackgroundeGetContxt);
    }
    // The spot button gets both the tint above and an image here; the fab gets only an image.
    if ((dirtyFlags & 0xaL) != 0) {
      ImageBindingAdapter.setImage(this.spotButton, mapButtonImageMapSpotPinGetDrawableeGetContext);
      ImageBindingAdapter.setImage(this.fab, mapButtonImageMenuGetDrawableeGetContext);
      ImageBindingAdapter.setImage(this.locationButton, mapButtonImageLocationGetDrawableeGetContext);
    }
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 1 match the registrations made in setColors and setDrawables, case 2 handles
    // strings, and any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeColors((Colors) object, fieldId);
      case 1 :
        return onChangeDrawables((Drawables) object, fieldId);
      case 2 :
        return onChangeStrings((LocalizableStrings) object, fieldId);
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
  private boolean onChangeDrawables(Drawables Drawables, int fieldId) {
    // As with colors, only fieldId 0 sets a bit, here 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setColors(Colors Colors) {
    updateRegistration(0, Colors);
    this.mColors = Colors;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }
  @Override
  public void setDrawables(Drawables Drawables) {
    // Registers the new Drawables as local field 1 so that its change events come back through
    // onFieldChange, then notifies property id 3 and requests a rebind.
    updateRegistration(1, Drawables);
    this.drawables = Drawables;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }
  @Override
  public void setStrings(LocalizableStrings Strings) {
  }

  // Binds the included map_tba layout; its message view is required.
  private static MapTbaMessageBinding bindMapTba(Object binding) {
    // An empty slot 8 gives no included binding, and null is handed to the superclass.
    if (binding == null) {
      return null;
    }
    View view = (View) binding;
    FrameLayout layout = (FrameLayout) view;
    TextView message = (TextView) ViewBindings.findChildViewById(view, R.id.map_tba_message);
    // A missing message view stops construction with a NullPointerException naming the id's
    // resource.
    if (message == null) {
      String resourceName = view.getResources().getResourceName(R.id.map_tba_message);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The frame layout goes in as both leading arguments, ahead of the message view.
    return new MapTbaMessageBinding(layout, layout, message);
  }

  /* flag mapping
      flag 0 (0x1L): colors
      flag 1 (0x2L): drawables
      flag 2 (0x4L): strings
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

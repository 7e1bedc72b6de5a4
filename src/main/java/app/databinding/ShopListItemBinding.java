/*
 * Colors the text of a shop list card: a root LinearLayout holding a card with an image, tags and
 * two text views. setColors registers the object in slot 0 and sets bit 0x1, and onFieldChange
 * sets it when the object reports a whole change. The constructor maps six views and sets the
 * rebind-everything bit. executeBindings clears the flags under the lock and gives the two text
 * views different named colors; the image and tags are left alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ShopListItemBinding extends CardTwoTextBinding {
  // ids of views without binding expressions, mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Card, image and tags are found by id rather than by binding tags, so they land at indices 3,
    // 4 and 5; six slots are reserved in all.
    sViewsWithIds.put(R.id.shop_list_item_container, 3);
    sViewsWithIds.put(R.id.shop_list_item_image, 4);
    sViewsWithIds.put(R.id.shop_list_item_tags, 5);
  }

  // dirty bits: 0x1 colors changed, 0x2 rebind everything
  public long mDirtyFlags = -1L;

  @Override
  public void setColors(Colors Colors) {
    updateRegistration(0, Colors);
    this.colors = Colors;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public ShopListItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
  }

  private ShopListItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (CardView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[1]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Bit 0x2 replaces -1 so the text colors are set on the first pass.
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
    // Only the whole-object notice, fieldId 0, dirties the colors.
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
    int colorsColorsColorId = 0;
    int colorsColorsColorId1 = 0;
    Colors colors1 = colors;

    // titleText takes textColorTertiary and valueText textColorSecondary; a null Colors leaves
    // both at 0, making the text transparent.
    if ((dirtyFlags & 0x3L) != 0) {
        if (colors1 != null) {
          colorsColorsColorId1 = colors1.getColor("textColorTertiary", mRoot.getContext());
          colorsColorsColorId = colors1.getColor("textColorSecondary", mRoot.getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleText.setTextColor(colorsColorsColorId1);
      this.valueText.setTextColor(colorsColorsColorId);
    }
  }
}

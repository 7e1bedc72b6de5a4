/*
 * Binding for a carousel banner layout that applies no data: all seven inner views are found by id
 * through sViewsWithIds and handed to the superclass, and the FrameLayout in slot 0 is the only
 * tagged view. setColors ignores its argument and executeBindings only clears the dirty flags, so
 * a rebind changes no view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class ShopOrderCarouselBannerBinding extends CardViewBinding  {

    /**
     * Maps the card, background, background image, title, subtitle, image and selectable view ids
     * to slots 1 to 7 in that order.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_order_carousel_banner_card, 1);
        sViewsWithIds.put(R.id.shop_order_carousel_banner_background, 2);
        sViewsWithIds.put(R.id.shop_order_carousel_banner_background_image, 3);
        sViewsWithIds.put(R.id.shop_order_carousel_banner_title, 4);
        sViewsWithIds.put(R.id.shop_order_carousel_banner_subtitle, 5);
        sViewsWithIds.put(R.id.shop_order_carousel_banner_image, 6);
        sViewsWithIds.put(R.id.shop_order_carousel_banner_selectable, 7);
    }
    public long mDirtyFlags = -1L;

    public ShopOrderCarouselBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 the tagged FrameLayout, slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private ShopOrderCarouselBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 2, 3, 1, 0, 6, 7, 5, 4, so the superclass's
        // parameter order and these casts must stay in step.
        super(bindingComponent, root, 1, (View) bindings[2], (ImageView) bindings[3], (CardView) bindings[1], (FrameLayout) bindings[0], (ImageView) bindings[6], (View) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 makes hasPendingBindings report true until the first pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Does nothing with the argument: no field is set, no listener is registered and no rebind is
     * requested.
     */
    @Override
    public void setColors(@Nullable com.solbevia.fespli.model.Colors colors) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors ColorsObj, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false.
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
        // Clearing the flags is all a binding pass does here, so hasPendingBindings turns false
        // after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

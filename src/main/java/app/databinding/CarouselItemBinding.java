/*
 * Colours a carousel card from a Colors theme object. The public constructor collects the card's
 * views, and the private one hands most of them to the CardItemBinding superclass, keeps two more
 * itself and schedules a first pass. setColors and change notifications from the registered Colors
 * set bits in mDirtyFlags. executeBindings later reads and clears those bits and pushes four
 * looked-up colours onto a background, an image tint and three text views. A Colors change reaches
 * the views only on the next executeBindings pass, not inside the setter.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.view.TagView;

import unnamed.ColorBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class CarouselItemBinding extends CardItemBinding {

    /**
     * Maps the layout ids of views that carry no binding tag to their slots, so mapBindings places
     * them in slots 6 to 11 of the 12-slot array, after the tagged slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_order_carousel_item_card, 6);
        sViewsWithIds.put(R.id.shop_order_carousel_item_background, 7);
        sViewsWithIds.put(R.id.shop_order_carousel_item_thumbnail_container, 8);
        sViewsWithIds.put(R.id.shop_order_carousel_item_thumbnail, 9);
        sViewsWithIds.put(R.id.shop_order_carousel_item_status_container, 10);
        sViewsWithIds.put(R.id.shop_order_carousel_item_status_tag, 11);
    }

    @NonNull
    public final View mboundView0;
    @NonNull
    public final ImageView mboundView1;

    public CarouselItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 12-slot view array from the tree under root before delegating; the superclass
        // then gets 1 as its local field count, the single observed Colors at id 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }

    private CarouselItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[7], (CardView) bindings[6], (FrameLayout) bindings[0], (TextView) bindings[4],
                (LinearLayout) bindings[10], (TagView) bindings[11], (AppCompatTextView) bindings[3],
                (ImageView) bindings[9], (CardView) bindings[8], (AppCompatTextView) bindings[2]);
        this.mboundView0 = (View) bindings[1];
        // Each bound view's tag is cleared once it has been found, so the layout's binding tags do
        // not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[5];
        this.mboundView1.setTag(null);
        this.container.setTag(null);
        this.nameView.setTag(null);
        this.detailView.setTag(null);
        this.footerView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be fetched again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 is the initial full-bind bit; with it set, the first executeBindings applies
            // colours even if setColors was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setColors that arrives
            // during this pass sets fresh bits and is handled on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field colors
        Colors colors = mColors;
        int colorsColorValueLabel = 0;
        int colorsColorValueLabel0 = 0;
        int colorsColorValueLabel1 = 0;
        int colorsColorValueLabel2 = 0;

        // Mask 0x3 covers the colours-changed bit 0x1 and the initial bit 0x2. With colors null,
        // all four values stay 0, which is fully transparent; for example, the background becomes
        // new ColorDrawable(0).
        if ((dirtyFlags & 0x3L) != 0) {

            if (colors != null) {
                colorsColorValueLabel = colors.getColor("colorPrimary", mRoot.getContext());
                colorsColorValueLabel0 = colors.getColor("textColorTertiary", mRoot.getContext());
                colorsColorValueLabel1 = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                colorsColorValueLabel2 = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBackground(new ColorDrawable(colorsColorValueLabel1));
            // colorPrimary serves both as the image tint and as nameView's text colour.
            ColorBindingAdapter.tintImage(this.mboundView1, colorsColorValueLabel);
            this.nameView.setTextColor(colorsColorValueLabel);
            this.detailView.setTextColor(colorsColorValueLabel0);
            this.footerView.setTextColor(colorsColorValueLabel2);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only a whole-object notification (field id 0) from the registered Colors marks bit 0x1
        // and returns true; any other field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including the initial 0x2 until the first
        // executeBindings clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(@Nullable Colors Colors) {
        // Moves the listener registered under local field 0 to the new Colors, so its later
        // notifications reach case 0 of onFieldChange.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers under property id 1, then schedules
        // executeBindings rather than touching the views now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Colors a carousel card from a Colors object: a background view, a tinted thumbnail and three
 * text views. Two views are kept as fields here, and the rest are passed to the superclass. Bit
 * 0x2 marks the initial pass and bit 0x1 a colors change. Both are set under the object lock and
 * cleared together when executeBindings runs.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class GarviDorCarouselItemBinding extends ColoredCardBinding  {
    /**
     * Maps three layout view IDs to slots 6, 7 and 8 of the array mapBindings fills, so those
     * views are found by ID rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.merch_order_carousel_item_card, 6);
        sViewsWithIds.put(R.id.merch_order_carousel_item_background, 7);
        sViewsWithIds.put(R.id.merch_order_carousel_item_thumbnail, 8);
    }
    // 0x1: colors changed, 0x2: initial binding
    public long mDirtyFlags = -1L;
    public final View backgroundView;
    public final ImageView thumbnail;
	
    public GarviDorCarouselItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }

    private GarviDorCarouselItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 2, 3, 4, 6, 7 and 8 are handed to the superclass in its parameter order. Only
        // slots 1 and 5 are kept as this class's own fields.
        super(bindingComponent, root, 1
        , (View) bindings[7]
        , (CardView) bindings[6]
        , (FrameLayout) bindings[0]
        , (TextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (ImageView) bindings[8]
        , (AppCompatTextView) bindings[2]
        );
        this.backgroundView = (View) bindings[1];
        this.backgroundView.setTag(null);
        this.thumbnail = (ImageView) bindings[5];
        this.thumbnail.setTag(null);
        // cardContainer, titleText, subtitleText and detailText are superclass fields filled from
        // the slots passed above. Their tags are cleared just like those of the local views.
        this.cardContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // This replaces the starting value of -1 (all bits set) with only the
                // initial-binding bit.
                mDirtyFlags = 0x2L;
        }
        // Because bit 0x2 is set, the first pass paints every view even if setColors was never
        // called; with null colors, each view gets color 0.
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
    public void setColors(Colors colors) {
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
        Colors colors = mColors;
        int textColorTertiary = 0;
        int secondaryGroupedBackground = 0;
        int textColorSecondary = 0;
        int colorPrimary = 0;

        // All four lookups use the root view's context. They run only when colors is non-null;
        // otherwise every color stays 0.
        if (((dirtyFlags & 0x3L) != 0) && (colors != null)) {
            colorPrimary = colors.getColor("colorPrimary", mRoot.getContext()
            );
            textColorTertiary = colors.getColor("textColorTertiary", mRoot.getContext()
            );
            secondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", mRoot.getContext()
            );
            textColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext()
            );
        }
        // Example: setColors right after construction gives flags 0x2 | 0x1 = 0x3. One pass then
        // applies the new colors and the initial paint together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backgroundView.setBackground(new ColorDrawable(secondaryGroupedBackground));
            // The thumbnail and titleText share colorPrimary. The thumbnail receives it as a tint
            // through ColorBindingAdapter rather than as a background.
            ColorBindingAdapter.setImageTint(this.thumbnail, colorPrimary);
            this.titleText.setTextColor(colorPrimary);
            this.subtitleText.setTextColor(textColorTertiary);
            this.detailText.setTextColor(textColorSecondary);
        }
    }
}

/*
 * Themes a ticket list item. It sets a card background, a title strip with its own background, a
 * tinted tick icon and four texts in secondary or tertiary text colors. Only colors is observed,
 * so bit 0 is the colors bit, bit 1 (0x2) is the constructor's initial-bind bit, and the single
 * mask is 0x3. setColors registers the value in slot 0, marks bit 0 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and reapplies every color when either
 * bit is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class TicketItemBindingImpl extends CardItemBinding2 {

    /**
     * The header image and badges layout have ids but no binding tags. These entries give them
     * indices 8 and 9 so that mapBindings still collects them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_tickets_item_header_image, 8);
        sViewsWithIds.put(R.id.my_tickets_item_badges, 9);
    }
    @NonNull
    public final TextView titleView;

    public TicketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: indices 0 to 7 come from tagged views, and 8 and 9 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }
    private TicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot. The casts assume index 9 is a LinearLayout, 1 a CardView, 0
        // a FrameLayout, 8 and 2 ImageViews, 6 and 7 TextViews, and 4 and 3 AppCompatTextViews. A
        // different view type at any of them throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Index 5 is kept only by this class, because the superclass constructor does not take it.
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.cardView.setTag(null);
        this.itemContainer.setTag(null);
        this.tickImageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tertiaryText.setTag(null);
        this.buttonText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // In this one-slot binding, bit 1 is the initial-bind bit. Since 0x2 & 0x3 is
            // non-zero, the first pass applies all colors.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps any bit set during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Colors colors = this.colors;

        int colorsTextColorTertiaryTextColorTertiary = 0;
        int colorsTextColorSecondaryTextColorSecondary = 0;
        int colorsTertiaryGroupedBackgroundTertiaryGroupedBackground = 0;
        int colorsSecondaryGroupedBackgroundSecondaryGroupedBackground = 0;

        // With colors null all four locals stay 0. The texts, the tick tint and the card get color
        // 0, and the title gets a ColorDrawable of color 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                // read colors.textColorTertiary
                colorsTextColorTertiaryTextColorTertiary = colors.getColor("textColorTertiary", mRoot.getContext());
                // read colors.tertiaryGroupedBackground
                colorsTertiaryGroupedBackgroundTertiaryGroupedBackground = colors.getColor("tertiaryGroupedBackground", mRoot.getContext());
                // read colors.secondaryGroupedBackground
                colorsSecondaryGroupedBackgroundSecondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                // read colors.textColorSecondary
                colorsTextColorSecondaryTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleView takes two colors: its text in textColorSecondary over a
            // tertiaryGroupedBackground fill.
            this.titleView.setTextColor(colorsTextColorSecondaryTextColorSecondary);
            this.titleView.setBackground(new ColorDrawable(colorsTertiaryGroupedBackgroundTertiaryGroupedBackground));
            this.cardView.setCardBackgroundColor(colorsSecondaryGroupedBackgroundSecondaryGroupedBackground);
            ColorBindingAdapter.setImageTint(this.tickImageView, colorsTextColorSecondaryTextColorSecondary);
            this.titleText.setTextColor(colorsTextColorTertiaryTextColorTertiary);
            this.subtitleText.setTextColor(colorsTextColorTertiaryTextColorTertiary);
            this.tertiaryText.setTextColor(colorsTextColorTertiaryTextColorTertiary);
            this.buttonText.setTextColor(colorsTextColorSecondaryTextColorSecondary);
        }
    }
    // bit 0: colors
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only slot 0 exists, so any other localFieldId returns false. Returning true lets the library
     * schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0; other field ids return false.
     */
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers the value in slot 0 before storing it, and sets bit 0 before requestRebind so the
     * scheduled pass repaints every view.
     */
    @Override
    public void setColors(@Nullable Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}

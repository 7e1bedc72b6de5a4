/*
 * Binds a list cell with a logo image, a name and a price to a Colors theme: the logo gets a
 * tinted background, the name the tertiary text color and the price the secondary text color. The
 * constructor maps five view slots, clears binding tags and queues a first pass. setColors and
 * Colors change callbacks set the colors bit, and executeBindings takes the bits under the lock
 * and restyles all three views together.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class SpotListCellBinding extends ShopItemInfoBinding {

    /**
     * The tags container is located by ID into slot 4. Slots 0 to 3 come from binding tags, and
     * only the views in those slots have their tags cleared below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spot_list_cell_tags, 4);
    }
    // 0x1: colors changed, 0x2: initial binding pending
    public long mDirtyFlags = -1L;

    public SpotListCellBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private SpotListCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.logo.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Overwrites the -1 initial value, set after super returns, with the initial-pass bit
            // so the first executeBindings styles every view.
            mDirtyFlags = 0x2L;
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
    public void setColors(Colors colors) {
        // Registers colors as observed field 0, the only field this binding declares.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors object, int fieldId) {
        // A field id other than 0 returns false and leaves the flags unchanged.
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
        // Taking and zeroing the flags under the lock lets a change made during the pass set a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsTintedBackgroundGetColorAndroidViewViewContext = 0;
        int colorsTextColorTertiaryGetColorAndroidViewViewContext = 0;
        android.graphics.drawable.ColorDrawable logoImageTintedBackgroundView = null;
        int colorsTextColorSecondaryGetColorAndroidViewViewContext = 0;
        Colors colors = mColors;

        // 0x3 matches either the colors bit or the initial-pass bit. With colors null the three
        // colors stay 0, which is transparent.
        if ((dirtyFlags & 0x3L) != 0) {

            if (colors != null) {
                // The windowBackgroundTint color feeds the logo background, textColorTertiary the
                // name, and textColorSecondary the price.
                colorsTintedBackgroundGetColorAndroidViewViewContext = colors.getColor("windowBackgroundTint", mRoot.getContext());
                colorsTextColorTertiaryGetColorAndroidViewViewContext = colors.getColor("textColorTertiary", mRoot.getContext());
                colorsTextColorSecondaryGetColorAndroidViewViewContext = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // A fresh ColorDrawable is built on each pass and applied to the logo in the next
                // block.
                logoImageTintedBackgroundView = new ColorDrawable(colorsTintedBackgroundGetColorAndroidViewViewContext);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.logo.setBackground(logoImageTintedBackgroundView);
            this.name.setTextColor(colorsTextColorTertiaryGetColorAndroidViewViewContext);
            this.price.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
        }
    }
}

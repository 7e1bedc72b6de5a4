/*
 * Binds a shop order detail row to a Colors object: the container background and the colours of an
 * icon and six text views come from the colour set. Two observable slots exist, 0 for a Drawables
 * object and 1 for the colours, with dirty bits 0x1 and 0x2 and 0x4 for the first bind.
 * executeBindings clears the flags under the object lock and recomputes colours when the colour or
 * initial bit is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class ShopOrderDetailBinding extends ColoredViewsBinding  {
    /**
     * Starts at -1 but the constructor overwrites it with 0x4; every access in this class holds
     * this object's lock.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout container;

    public ShopOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight tagged slots: 0 the container, 1 an ImageView, 2 to 7 text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null));
    }

    private ShopOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields; slots reach the superclass in the order 1, 4, 5, 3, 6, 7,
        // 2.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (AppCompatTextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (AppCompatTextView) bindings[2]);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.badge.setTag(null);
        this.label.setTag(null);
        this.caption.setTag(null);
        this.action.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x4 belongs to neither observable, so it only forces the first pass through the
            // mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setColors(@Nullable com.solbevia.fespli.model.Colors colors) {
        // Here the colour set uses slot 1 and bit 0x2, because slot 0 and bit 0x1 belong to the
        // drawables.
        updateRegistration(1, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 drawables, 1 colours; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIcons((com.solbevia.fespli.model.Drawables) object, fieldId);
            case 1 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcons(com.solbevia.fespli.model.Drawables IconsObj, int fieldId) {
        // Only field id 0 marks the drawables dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors ColorsObj, int fieldId) {
        // Only field id 0 marks the colours dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock so bits set during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsTextColorSecondary = 0;
        int colorsTextColorTertiary = 0;
        int colorsSecondaryGroupedBackground = 0;

        // Mask 0x6 is the colour bit plus the initial bit and leaves out 0x1. Example: a change
        // event on the drawables alone gives flags 0x1, 0x1 & 0x6 = 0, so the flags are cleared
        // and no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            if(colors != null) {
                // read colors.textColorTertiary
                colorsTextColorTertiary = colors.getColor("textColorTertiary", getRoot().getContext());
                // read colors.secondaryGroupedBackground
                colorsSecondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", getRoot().getContext());
                // read colors.textColorSecondary
                colorsTextColorSecondary = colors.getColor("textColorSecondary", getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setBackground(new ColorDrawable(colorsSecondaryGroupedBackground));
            // The icon is coloured through ColorBindingAdapter.setTextColor; the text views use
            // setTextColor directly.
            unnamed.ColorBindingAdapter.setTextColor(this.icon, colorsTextColorSecondary);
            this.title.setTextColor(colorsTextColorSecondary);
            this.subtitle.setTextColor(colorsTextColorSecondary);
            // The badge is the only view given the tertiary text colour; all other text views take
            // the secondary one.
            this.badge.setTextColor(colorsTextColorTertiary);
            this.label.setTextColor(colorsTextColorSecondary);
            this.caption.setTextColor(colorsTextColorSecondary);
            this.action.setTextColor(colorsTextColorSecondary);
        }
    }

}

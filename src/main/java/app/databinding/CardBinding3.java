/*
 * Binds a card layout to a Colors object and paints its inner frame with the
 * secondaryGroupedBackground color. The constructor maps two views, clears their tags and
 * schedules a first pass. setColors registers the Colors object as observed slot 0 and sets dirty
 * bit 0x1, and onFieldChange sends that object's later changes to the same bit. executeBindings
 * reads and clears the dirty bits under the lock and repaints when bit 0x1 or the initial bit 0x2
 * is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class CardBinding3 extends FrameColorBinding {

    public long mDirtyFlags = -1L;

    public CardBinding3(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null));
    }

    // The views are mapped once and handed on to the binding.
    private CardBinding3(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (FrameLayout)bindings[1]);
        ((CardView)bindings[0]).setTag(null);
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 marks the initial full bind: with flags at 2, the test 2 & 0x3 is nonzero,
            // so the first pass paints even before setColors is called.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;

        int colorsSecondaryGroupedBackground = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                // When colors is null the value stays 0, so the frame gets a fully transparent
                // ColorDrawable.
                colorsSecondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            container.setBackground(new ColorDrawable(colorsSecondaryGroupedBackground));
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
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

}

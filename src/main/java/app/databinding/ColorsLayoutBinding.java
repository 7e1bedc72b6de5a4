/*
 * Binds a linear layout and its text view to a Colors object: the layout takes groupedBackground
 * as its background and the text takes textColorSecondary. setColors registers the Colors object
 * as observed slot 0, sets bit 0x1 and requests a rebind, and onFieldChange sends that object's
 * later changes to the same bit. executeBindings swaps the dirty bits out under the lock and
 * applies both colors when the colors bit or the initial bit 0x2 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ColorsLayoutBinding extends TextColorBinding4 {

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ColorsLayoutBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null));
    }

    // The views are mapped once and handed on to the binding.
    private ColorsLayoutBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (TextView)bindings[1]);
        rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the initial-bind bit 0x2 is set, so the scheduled first pass applies colors
            // even when none have been given yet.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setColors call made while views are
            // being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;

        int colorsGroupedBackground = 0;
        int colorsTextColorSecondary = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                colorsGroupedBackground = colors.getColor("groupedBackground", mRoot.getContext());
                colorsTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            rootLayout.setBackground(new ColorDrawable(colorsGroupedBackground));
            // With no Colors object both values are 0, which leaves a transparent background and
            // transparent text.
            textView.setTextColor(colorsTextColorSecondary);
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

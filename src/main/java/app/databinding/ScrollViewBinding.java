/*
 * Colours a scroll view and the one text view inside it: windowBackground becomes the ScrollView's
 * background and textColorSecondary the text colour. The constructor passes the text view to
 * TextColorBinding, keeps the ScrollView root and flags a first bind. setColors sets bit 0x1, and
 * the next executeBindings applies both colours.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ScrollViewBinding extends TextColorBinding {

    @NonNull
    public final ScrollView mboundView0;

    public ScrollViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2-slot array: the ScrollView root in slot 0 and the text view in slot 1, both found by
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private ScrollViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]);
        this.textView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is the initial-bind bit that makes the first pass apply colours without waiting
            // for setColors.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen together under the lock so no concurrent change is
            // lost.
            mDirtyFlags = 0;
        }
        // field colors
        Colors colors = mColors;
        int colorsColorValueLabel = 0;
        int colorsColorValueLabel0 = 0;

        // Mask 0x3 covers colours changed (0x1) and initial bind (0x2); with colors null, both
        // values stay 0, giving transparent text and background.
        if ((dirtyFlags & 0x3L) != 0) {

                if (colors != null) {
                    colorsColorValueLabel = colors.getColor("windowBackground", mRoot.getContext());
                    colorsColorValueLabel0 = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.textView.setTextColor(colorsColorValueLabel0);
            this.mboundView0.setBackground(new ColorDrawable(colorsColorValueLabel));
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
        // Only the whole-object change (field id 0) marks colours dirty; other field ids return
        // false.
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
        // True while any bit is set, including the initial 0x2.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void setColors(@Nullable Colors Colors) {
        // Swaps the observed Colors at local field 0 before storing it.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 and schedules the rebind that applies the colours.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

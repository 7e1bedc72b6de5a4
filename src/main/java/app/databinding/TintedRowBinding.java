/*
 * Binds a single-label row to a Colors theme, giving its container the window background color and
 * its label the secondary text color. No ID map is needed because both views are found through
 * binding tags. setColors or a Colors change callback sets the colors bit and requestRebind
 * schedules executeBindings, which reads and clears the bits under the lock before restyling.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class TintedRowBinding extends ColoredLabelBinding {

    // 0x1: colors changed, 0x2: initial binding pending
    public long mDirtyFlags = -1L;
    /**
     * The root LinearLayout from slot 0, kept here because the superclass constructor receives
     * only the label.
     */
    public final LinearLayout container;

    public TintedRowBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, 0 for the container and 1 for the label; null means no view is looked up by
        // ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private TintedRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the -1 initial value, set after super returns, with the initial-pass bit so
            // the first pass styles both views.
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
        // Only field id 0 counts as a change; other ids return false.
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
        int colorsTintRowGetColorAndroidViewViewContext = 0;
        int colorsTextColorSecondaryGetColorAndroidViewViewContext = 0;
        android.graphics.drawable.ColorDrawable containerTintRowBackgroundView = null;
        Colors colors = mColors;

        // 0x3 is the colors bit or the initial-pass bit. If colors is null both colors stay 0 and
        // the row and label turn transparent.
        if ((dirtyFlags & 0x3L) != 0) {

            if (colors != null) {
                colorsTintRowGetColorAndroidViewViewContext = colors.getColor("windowBackground", mRoot.getContext());
                colorsTextColorSecondaryGetColorAndroidViewViewContext = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                containerTintRowBackgroundView = new ColorDrawable(colorsTintRowGetColorAndroidViewViewContext);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setBackground(containerTintRowBackgroundView);
            this.label.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
        }
    }
}

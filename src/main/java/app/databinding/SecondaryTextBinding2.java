/*
 * Colors three text views inside a linear container from a Colors palette: the first and third
 * share the secondary text color and the middle one uses the tertiary color. setColors and change
 * callbacks set bit 0x1 and request a rebind. executeBindings reads and clears the bits under the
 * lock and applies the colors when bit 0x1 or the initial bit 0x2 is present.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class SecondaryTextBinding2 extends AbstractFourTextBinding {

    public long dirtyFlags = -1;

    public SecondaryTextBinding2(@NonNull DataBindingComponent bindings, @NonNull View root) {
        // Four tagged views are mapped, the container at index 0 and the text views at 1 to 3, and
        // they are handed to the parent in the order 0, 3, 2, 1.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null));
    }

    private SecondaryTextBinding2(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 1,
                (LinearLayout) views[0],
                (TextView) views[3],
                (TextView) views[2],
                (TextView) views[1]
        );
        this.container.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Since 0x2 & 3 = 2, the first pass colors all three views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Colors colors = this.colors;
        int textColorSecondary = 0x0;
        int textColorTertiary = 0x0;
        // With null colors both values stay 0, so all three texts become transparent.
        if ((dirtyFlags & 3L) != 0) {
            if (colors != null) {
                // textColorTertiary
                textColorTertiary = colors.getColor("textColorTertiary", this.getRoot().getContext());
                textColorSecondary = colors.getColor("textColorSecondary", this.getRoot().getContext());
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            this.textView1.setTextColor(textColorSecondary);
            this.textView2.setTextColor(textColorTertiary);
            this.textView3.setTextColor(textColorSecondary);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only slot 0 is handled; other ids return false without marking anything dirty.
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors model, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setColors(@Nullable Colors colors) {
        // Slot 0 registration routes the new model's change callbacks to onChangeColors. The dirty
        // bit is set before requestRebind so the pass picks it up.
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}

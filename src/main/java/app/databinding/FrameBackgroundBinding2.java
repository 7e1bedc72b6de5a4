/*
 * Paints one FrameLayout with the groupedBackground color from a Colors object. setColors
 * registers the object as local field 0, stores it and sets dirty bit 1, and a change inside it
 * arrives through onFieldChange and sets the same bit. The constructor sets bit 2 so the first
 * bind runs. executeBindings clears the bits under the lock and applies the color.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class FrameBackgroundBinding2 extends ColorsOnlyBinding {

    public long dirtyFlags = -1;

    public final FrameLayout frameLayout;

    public FrameBackgroundBinding2(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped and no id table is given, so the frame is found by its layout tag
        // alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }

    private FrameBackgroundBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);

        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int groupedBackground = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock lets a change that arrives while views
            // are being written set new bits for the next pass.
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;

        // Mask 3 accepts the colors bit or the initial bit. With colors null the value stays 0 and
        // the frame gets a transparent ColorDrawable.
        if ((dirtyFlags & 3) != 0) {
            if (colors != null) {
                groupedBackground = colors.getColor("groupedBackground", getRoot().getContext());
            }
        }
        if ((dirtyFlags & 3) != 0) {
            frameLayout.setBackground(new android.graphics.drawable.ColorDrawable(groupedBackground));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors colors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}

/*
 * Paints a container layout and a MaterialButton from a Colors object. setColors stores the
 * object, registers it as local field 0 and sets dirty bit 1, and a change inside the registered
 * object reaches onFieldChange and sets the same bit. The constructor sets bit 2, so the first
 * pass runs even with no Colors. executeBindings takes and clears the bits under the lock, reads
 * groupedBackground, colorPrimary and textColorPrimary, and writes them to the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class ButtonColorBinding extends MaterialButtonBinding {

    /**
     * Bit 1 means the colors changed and bit 2 means the initial bind. The constructor replaces -1
     * with 2, and every read or write happens inside synchronized (this).
     */
    public long dirtyFlags = -1;

    public final LinearLayout buttonContainerLayout;

    public ButtonColorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots from layout tags. Slot 0 is the container layout and slot 1
        // is the button handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private ButtonColorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (MaterialButton) bindings[1]);

        this.buttonContainerLayout = (LinearLayout) bindings[0];
        this.buttonContainerLayout.setTag(null);
        this.button.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int colorPrimary = 0;
        int containerBackground = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the bits under the lock before touching views means a change that arrives
            // mid-pass sets fresh bits and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;

        // Mask 3 covers both bits. Right after construction the flags are 2, and 2 & 3 = 2, so the
        // views are painted before any Colors is set.
        if ((dirtyFlags & 3) != 0) {
            // With colors null, both values stay 0, so the container gets ColorDrawable(0), which
            // is fully transparent.
            if (colors != null) {
                containerBackground = colors.getColor("groupedBackground", getRoot().getContext());
                colorPrimary = colors.getColor("colorPrimary", getRoot().getContext());
            }
        }
        if ((dirtyFlags & 3) != 0) {
            buttonContainerLayout.setBackground(new android.graphics.drawable.ColorDrawable(containerBackground));
            // The button is filled with colorPrimary, so its label takes textColorPrimary to stay readable.
            button.setTextColor(colors != null ? colors.getColor("textColorPrimary", getRoot().getContext()) : 0);
            ColorBindingAdapter.applyButtonColor(button, colorPrimary);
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

/*
 * Colors a linear layout and its two text views from a Colors palette. setColors, or a change
 * callback from the registered Colors, sets bit 0x1 and requests a rebind. executeBindings reads
 * and clears the bits under the lock. When bit 0x1 or the initial bit 0x2 is set, it looks up
 * three named colors and applies them as the background and the two text colors.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class GroupedBackgroundBinding6 extends AbstractTwoTextBinding2 {

    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public GroupedBackgroundBinding6(@NonNull DataBindingComponent bindings, @NonNull View root) {
        // Three views are mapped: index 0 is the root layout, and indices 1 and 2 are the text
        // views.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null));
    }

    private GroupedBackgroundBinding6(DataBindingComponent bindings, View root, Object[] views) {
        // The parent takes the two text views in its own parameter order, which differs from the
        // array order.
        super(bindings, root, 1,
            (TextView) views[2],
            (TextView) views[1]
        );
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 marks the first full bind; since 0x2 & 3 = 2, the first pass applies every
            // color.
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
        int groupedBackground = 0x0;
        int textColorTertiary = 0x0;
        int textColorSecondary = 0x0;
        // Mask 3 covers the colors bit and the initial bit. When colors is null all three values
        // stay 0, giving a transparent background and transparent text.
        if ((dirtyFlags & 3L) != 0) {
            if (colors != null) {
                // groupedBackground
                groupedBackground = colors.getColor("groupedBackground", this.getRoot().getContext());
                // textColorTertiary
                textColorTertiary = colors.getColor("textColorTertiary", this.getRoot().getContext());
                // textColorSecondary
                textColorSecondary = colors.getColor("textColorSecondary", this.getRoot().getContext());
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            this.rootLayout.setBackground(new ColorDrawable(groupedBackground));
            this.textView1.setTextColor(textColorTertiary);
            this.textView2.setTextColor(textColorSecondary);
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
        // Only slot 0, the registered Colors, is watched; other ids return false.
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
        // Slot 0 registration swaps the observed Colors model. Passing null makes the next pass
        // apply 0 for every color.
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}

/*
 * Binds a colors model to a LinearLayout with a title text, painting the layout background with
 * groupedBackground and the title with textColorTertiary. setColors, or a change reported by the
 * registered model, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits under the object lock and reapplies both colors. The constructor marks an
 * initial binding, so the views are painted once even before any colors are set.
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

public class ColorTextBinding extends TitleBinding {

    // dirty bits: 0x1 colors, 0x2 initial binding
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout root;

    /**
     * mapBindings collects the tagged views into a two-slot array: slot 0 is the LinearLayout and
     * slot 1 the title. The null id map means no view is looked up by id alone.
     */
    public ColorTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private ColorTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        // Here root is the constructor parameter, which shadows the field. Tagging it with this
        // binding under R.id.dataBinding lets the binding be found again from the inflated view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 marks the initial binding and replaces the -1 field initializer, so the
            // first executeBindings passes the 0x3 test even with no colors set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Colors colors = this.colors;
        int rootColorBackgroundColor = 0;
        int titleTextColorTextColorTertiary = 0;

        // 0x3 covers the colors bit and the initial bit. Right after construction the flags are 2,
        // and 2 & 3 = 2, so the views are painted.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no colors model both values stay 0, which as an ARGB color is fully
            // transparent, so the background and the title text become transparent.
            if (colors != null) {
                // read Colors.groupedBackground
                rootColorBackgroundColor = colors.getColor("groupedBackground", getRoot().getContext());
                // read Colors.textColorTertiary
                titleTextColorTextColorTertiary = colors.getColor("textColorTertiary", getRoot().getContext());
            }

            this.root.setBackground(new ColorDrawable(rootColorBackgroundColor));
            this.titleText.setTextColor(titleTextColorTextColorTertiary);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x2, counts as pending until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the colors registration made by setColors through updateRegistration(0,
        // ...); any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only fieldId 0 marks colors dirty; any other property id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setColors(Colors Colors) {
        // Registering first routes later change notices from this model into onFieldChange. The
        // field, the dirty bit and the rebind request then follow, so the next executeBindings
        // reads the new model.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}

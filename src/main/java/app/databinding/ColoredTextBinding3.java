/*
 * Applies two colors from a Colors object: groupedBackground to a LinearLayout and
 * textColorTertiary to a label. The constructor maps both views, hands the label to the base
 * class, clears their layout tags and schedules a first pass. setColors and whole-object changes
 * set bit 0x1, and executeBindings snapshots and clears the flags under the lock before painting.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ColoredTextBinding3 extends ColoredLabelBaseBinding {

    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout groupedLayout;

    public ColoredTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no id map, the 2-slot array holds only the views the layout marks for binding: slot
        // 0 is the LinearLayout and slot 1 is the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    // receives the views mapped once from the layout
    private ColoredTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.groupedLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view, since the binding now holds
        // direct references to them.
        this.groupedLayout.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The initial-pass bit 0x2 sits inside the 0x3 mask, so both colors are applied on the
            // first pass even if setColors never ran.
            mDirtyFlags = 2L;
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
        // localize variables for thread safety
        // colors
        Colors colors = mColors;
        // colors.getColor("textColorTertiary", e.getContext())
        int colorsGetColorTextColorTertiaryEGetContext = 0;
        // colors.getColor("groupedBackground", e.getContext())
        int colorsGetColorGroupedBackgroundEGetContext = 0;

        // Both lookups are skipped when colors is null; for example, flags 0x2 with no Colors
        // leave both ints at 0.
        if ((dirtyFlags & 0x3L) != 0 && colors != null) {
                // read colors.getColor("groupedBackground", e.getContext())
                colorsGetColorGroupedBackgroundEGetContext = colors.getColor("groupedBackground", mRoot.getContext());
                // read colors.getColor("textColorTertiary", e.getContext())
                colorsGetColorTextColorTertiaryEGetContext = colors.getColor("textColorTertiary", mRoot.getContext());
        }
        // Color 0 is transparent, so a null Colors blanks the background and makes the label text
        // transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupedLayout.setBackground(new ColorDrawable(colorsGetColorGroupedBackgroundEGetContext));
            this.labelText.setTextColor(colorsGetColorTextColorTertiaryEGetContext);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        // Returning false for other ids tells the library that the change needs no rebind.
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
    public void setColors(Colors Colors) {
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}

/*
 * Colors a FrameLayout with windowBackground and its TextView with textColorTertiary, both taken
 * from a Colors model. The public constructor maps two views from the root; the private one stores
 * them and marks a full rebind. setColors, or a change on the registered Colors object, sets bit
 * 0x1. executeBindings clears the pending bits under the lock, and only when 0x1 or 0x2 is set
 * does it read both colors and apply them.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class FrameTextBinding extends GarviDorItemSectionBinding {
    /**
     * Every bit is set here until the constructor narrows the value to the full-rebind bit 0x2.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;

    public FrameTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped with no id table: index 0 becomes the frame, and index 1 is the
        // text view passed up to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    // Receives the views mapped once by the public constructor.
    private FrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Local field count 1: colors is the only observed object, at local id 0.
        super(bindingComponent, root, 1
                , (TextView) views[1]
                );
        this.frameLayout = (FrameLayout) views[0];
                this.frameLayout.setTag(null);
                this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is the full-rebind bit, so the first pass applies colors; if colors is still
            // null both values stay 0, giving a transparent background and transparent text.
            dirtyFlags = 0x2L;
        }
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
    private boolean onChangeColors(Colors colors, int fieldId) {
        // Only field id 0 sets the colors bit; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock, so bits set by a concurrent setter survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsWindowBackgroundAndroidColor = 0;
        int colorsTextColorTertiaryAndroidColor = 0;

        // 0x3 covers colors (0x1) and full rebind (0x2); each color is looked up with the root
        // view's Context.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read colors.windowBackground.android.color
                    if (colors != null) {
                        colorsWindowBackgroundAndroidColor = colors.getColor("windowBackground", mRoot.getContext());
                    }


                    // read colors.textColorTertiary.android.color
                    if (colors != null) {
                        colorsTextColorTertiaryAndroidColor = colors.getColor("textColorTertiary", mRoot.getContext());
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read colors.windowBackground.android.color
            this.frameLayout.setBackground(new ColorDrawable(colorsWindowBackgroundAndroidColor));
            // read colors.textColorTertiary.android.color
            this.textView.setTextColor(colorsTextColorTertiaryAndroidColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setColors(Colors colors) {
        // Local id 0 matches onFieldChange case 0, and the field is assigned before the bit is
        // set, so the scheduled pass reads the new object.
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): full rebind
    flag mapping end*/
}

/*
 * Paints the background LinearLayout of a price cell with the secondaryGroupedBackground color
 * from a Colors model. The title and value text views are mapped through an id table and handed to
 * the superclass, while this class keeps only the background layout. setColors and observer
 * callbacks set dirty bits and request a rebind. executeBindings clears the bits under the lock
 * and repaints when the colors bit or the full-rebind bit is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class ListPriceCellBinding extends AbstractTwoTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title and value views are found by id and placed in slots 1 and 2; slot 0, the
        // background layout, comes from the layout itself.
        sViewsWithIds.put(R.id.list_price_cell_title, 1);
        sViewsWithIds.put(R.id.list_price_cell_value, 2);
    }
    public long dirtyFlags = -1L;
    public final LinearLayout backgroundLayout;

    public ListPriceCellBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped once, and the array is handed to the private constructor so the
        // superclass can receive views before fields are assigned.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ListPriceCellBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Local field count 2 gives colors id 0 and strings id 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) views[1]
                , (TextView) views[2]
                );
        this.backgroundLayout = (LinearLayout) views[0];
                this.backgroundLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x4 is the full rebind, so the first pass paints the background; with no colors
            // set it gets ColorDrawable(0), which is transparent.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors colors, int fieldId) {
        // Only field id 0 marks colors dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under one lock, so a setter running meanwhile keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsSecondaryGroupedBackgroundAndroidColor = 0;

        // 0x5 is colors (0x1) plus full rebind (0x4); the bit 0x2 set by onChangeStrings gives 0x2
        // & 0x5 = 0 on its own and changes no view.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read colors.secondaryGroupedBackground.android.color
                    if (colors != null) {
                        colorsSecondaryGroupedBackgroundAndroidColor = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read colors.secondaryGroupedBackground.android.color
            this.backgroundLayout.setBackground(new ColorDrawable(colorsSecondaryGroupedBackgroundAndroidColor));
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
        // Registering at id 0 moves the observer to the new Colors object before the bit is set
        // and a pass is scheduled.
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings strings) {}
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): strings
        flag 2 (0x4L): full rebind
    flag mapping end*/
}

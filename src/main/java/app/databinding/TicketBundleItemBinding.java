/*
 * Colors the title of a ticket bundle item with textColorSecondary from a Colors model. The public
 * constructor maps four views, with the icon and button found by id, and the private one passes
 * the button, icon and title to the superclass. setColors and observer callbacks set bit 0x1 and
 * request a rebind. executeBindings clears the bits under the lock and recolors the title when the
 * colors bit or the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class TicketBundleItemBinding extends ColorTitleBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ticket_bundle_item_icon, 2);
        // Icon and button go to slots 2 and 3; slots 0 and 1, the root LinearLayout and the title,
        // come from the layout itself.
        sViewsWithIds.put(R.id.ticket_bundle_item_button, 3);
    }
    public long dirtyFlags = -1L;

    public TicketBundleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private TicketBundleItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Local field count 1: only colors is observed, at id 0.
        super(bindingComponent, root, 1
                , (MaterialButton) views[3]
                , (ImageView) views[2]
                , (TextView) views[1]
                );
        ((LinearLayout) views[0]).setTag(null);
                this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Full-rebind bit 0x2 makes the first pass set the title color; with colors null that
            // color is 0, which is fully transparent.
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
        // Only field id 0 marks colors dirty; any other id returns false.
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsTextColorSecondaryAndroidColor = 0;

        // 0x3 is colors 0x1 combined with full rebind 0x2; the button and the icon are never
        // touched in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read colors.textColorSecondary.android.color
                    if (colors != null) {
                        colorsTextColorSecondaryAndroidColor = colors.getColor("textColorSecondary", mRoot.getContext());
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read colors.textColorSecondary.android.color
            this.title.setTextColor(colorsTextColorSecondaryAndroidColor);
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
        // Id 0 matches onFieldChange case 0, so later changes reported by this Colors object also
        // set bit 0x1.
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

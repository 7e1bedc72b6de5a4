/*
 * Paints the root LinearLayout of a user detail header with the windowBackground colour from
 * Colors. The seven inner views are located only by ID through the table and handed to the
 * inherited header fields, and this class keeps slot 0 as rootLayout. Colors is the single
 * observed variable, in slot 0. setColors or its change notification sets bit 0x1, so the next
 * executeBindings recolours the root.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class UserDetailHeaderBinding extends ProfileHeaderBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each inner view is found by its layout ID and placed in a fixed slot from 1 to 7; slot 0
        // is the tagged root.
        sViewsWithIds.put(R.id.user_detail_header_image, 1);
        sViewsWithIds.put(R.id.user_detail_header_display_name, 2);
        sViewsWithIds.put(R.id.user_detail_header_status_text, 3);
        sViewsWithIds.put(R.id.user_detail_header_twitter, 4);
        sViewsWithIds.put(R.id.user_detail_header_facebook, 5);
        sViewsWithIds.put(R.id.user_detail_header_spotify, 6);
        sViewsWithIds.put(R.id.user_detail_header_instagram, 7);
    }
    public final LinearLayout rootLayout;

    public UserDetailHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root at index 0 and the seven ID views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private UserDetailHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for Colors. The slots are passed to the inherited fields in 2, 5, 1, 7,
        // 6, 3, 4 order to match that constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The root is the only tagged view, so it is the only tag cleared here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Leaves just the initial bit 0x2, which is enough for the 0x3 mask to paint the
                // root on the first pass.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, matching updateRegistration(0, ...) in setColors.
                return onChangeColors((com.solbevia.fespli.model.Colors) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Re-registers slot 0 on the new Colors, or clears the registration when it is null.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and reset under the lock so that no change is lost between
            // reading and clearing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors Colors = mColors;
        int colorsWindowBackground = 0;

        // 0x3 is colors 0x1 together with initial 0x2; for example, with flags 0x0 from a rebind
        // that has no changes, the root is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // With Colors null the colour stays 0, so the root background becomes transparent.
            if(Colors != null) {
                // read Colors.windowBackground
                colorsWindowBackground = Colors.getColor("windowBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setBackground(new ColorDrawable(colorsWindowBackground));
        }
    }
    // dirty flags: 0x1 colors, 0x2 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

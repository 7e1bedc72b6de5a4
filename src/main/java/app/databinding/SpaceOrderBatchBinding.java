/*
 * Binds the space order batch layout: a root LinearLayout at index 0, a FrameLayout at index 1,
 * and a recycler and a button handed to the superclass. The constructor maps the views once, keeps
 * the frame, tags itself on the root and requests the first pass. setColors and onFieldChange set
 * bit 0x1 and the constructor sets 0x2. executeBindings copies and clears the bits under the lock,
 * then repaints the frame from the windowBackground colour whenever either bit was set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Binds a LinearLayout holding a FrameLayout, a recycler and a button, and paints the frame with
 * the window background.
 */
public class SpaceOrderBatchBinding extends ColorsRecyclerBinding3 {

    /**
     * The recycler (slot 2) and the button (slot 3) are found by id.
     */
    public static final SparseIntArray viewsWithIds;
    static  {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.reservation_space_order_batch_recycler_view, 2);
        viewsWithIds.put(R.id.reservation_space_order_batch_button, 3);
    }
    /**
     * Starts as all bits set until the constructor narrows it to the initial-pass bit.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout frameLayout;

    public SpaceOrderBatchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots cover indices 0 to 3. They must match the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewsWithIds));
    }

    // receives the views mapped once from the layout
    private SpaceOrderBatchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes only colors, in slot 0. The button is passed before the recycler view.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[3]
            , (RecyclerView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view once it has been mapped, as is
        // done for the root LinearLayout above.
        this.frameLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so that it can be looked up from
        // the root view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 is the initial pass and 0x1 is a colors change.
            mDirtyFlags = 2L;
        }
        // Schedules executeBindings; because 0x2 is set, the first pass paints the frame even if
        // setColors is never called.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // colors.getColor("windowBackground", e.getContext())
        int colorsGetColorWindowBackgroundEGetContext = 0;
        // localize variables for thread safety
        // colors
        Colors colors = mColors;

        // Mask 0x3 is the colors bit plus the initial-pass bit.
        if ((dirtyFlags & 0x3L) != 0 && colors != null) {
                // read colors.getColor("windowBackground", e.getContext())
                colorsGetColorWindowBackgroundEGetContext = colors.getColor("windowBackground", mRoot.getContext());
        }
        // With null colors the frame background is set to transparent (colour 0).
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on the first pass and on every colors change, so a later setColors(null)
            // also resets the frame to colour 0 instead of leaving the old colour.
            this.frameLayout.setBackground(new ColorDrawable(colorsGetColorWindowBackgroundEGetContext));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only index 0 is observed, since the constructor passes a slot count of 1, so any
                // other id returns false.
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only a whole-object change (field id 0) is acted on.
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
            // Returns true from construction until the first pass, and again after each setColors
            // or colors change until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(Colors Colors) {
        // Registers the object in slot 0, then flags 0x1.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 to property-change listeners before the rebind is requested.
        notifyPropertyChanged(1);
        requestRebind();
    }
}

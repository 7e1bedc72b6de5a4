/*
 * Paints a FrameLayout that wraps a recycler view with the windowBackground color from a Colors
 * object. The constructor maps both views, passes the recycler view to the base class, keeps the
 * frame and schedules a first pass. setColors or a whole-object change sets bit 0x1, and
 * executeBindings takes and clears the bits under the lock before applying the color.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ChoiceListBinding extends ColoredRecyclerBaseBinding {

    public static final SparseIntArray viewsWithIds;
    static  {
        viewsWithIds = new SparseIntArray();
        // Places the recycler view, which has an id but no binding expression, in slot 1 of the
        // 2-slot mapped array.
        viewsWithIds.put(R.id.choice_recycler_view, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout recyclerContainer;

    public ChoiceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, viewsWithIds));
    }

    // receives the views mapped once from the layout
    private ChoiceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.recyclerContainer = (FrameLayout) bindings[0];
        this.recyclerContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Here the initial-pass bit is 0x2, which the 0x3 mask covers, so the first pass sets
            // the background before any setColors call.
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
        // colors.getColor("windowBackground", e.getContext())
        int colorsGetColorWindowBackgroundEGetContext = 0;
        // localize variables for thread safety
        // colors
        Colors colors = mColors;

        // 0x3 is the colors bit 0x1 plus the initial bit 0x2; with colors null the value stays 0
        // and the frame turns transparent.
        if ((dirtyFlags & 0x3L) != 0 && colors != null) {
                // read colors.getColor("windowBackground", e.getContext())
                colorsGetColorWindowBackgroundEGetContext = colors.getColor("windowBackground", mRoot.getContext());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerContainer.setBackground(new ColorDrawable(colorsGetColorWindowBackgroundEGetContext));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        // Local field 0 is the one id handled; any other id returns false, so no rebind is
        // requested.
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
        // Moves the field 0 registration to the new object, so later whole-object changes on it
        // set the colors bit.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}

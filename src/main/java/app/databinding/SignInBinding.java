/*
 * Binds a sign-in screen with a toolbar, a label, two buttons and a container passed to
 * BaseLayoutBinding. One Colors object is observed as local field 0 with bit 0x1, and 0x2 requests
 * a full rebind. setColors stores and registers the palette and schedules a rebind.
 * executeBindings then sets the label's text color and the toolbar's background from named colors.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class SignInBinding extends BaseLayoutBinding {

    /**
     * Only slots 3 to 5 come from ids. Slots 0 to 2 come from binding tags, which is why the
     * LinearLayout, label and toolbar have their tags cleared.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public Colors colors;

    public SignInBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, viewsWithIds));
    }

    private SignInBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 1, (FrameLayout) bindings[5], (ImageButton) bindings[3],
                (MaterialButton) bindings[4], (TextView) bindings[2], (Toolbar) bindings[1]);
        dirtyFlags = -0x1L;

        ((LinearLayout) bindings[0]).setTag(null);
        label.setTag(null);
        ((Toolbar) toolbar).setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.signin_left_button, 3);
        viewsWithIds.put(R.id.signin_right_button, 4);
        viewsWithIds.put(R.id.signin_container, 5);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                Colors colors = (Colors) object;

                // Only field id 0 sets the Colors bit and returns true; any other id leaves the
                // flags unchanged.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        return true;
                    }
                }

        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Takes and clears the flags under the lock, so changes made during the pass remain
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Mask 0x3 covers the Colors bit and the full-rebind bit. For example, the first pass
        // after construction has 0x2, so both views are painted even before any palette is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null colors the label and toolbar get color value 0.
            Colors colors = this.colors;
            label.setTextColor(colors == null ? 0 : colors.getColor("textColorSecondary", mRoot.getContext()));
            ((Toolbar) toolbar).setBackground(new ColorDrawable(colors == null ? 0 : colors.getColor("navigationBarBackground", mRoot.getContext())));
        }
    }

    public void setColors(Colors colors) {
        // Moves observation to the new object in slot 0, dropping the listener on any previous
        // one, before the field is replaced.
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners that property id 1 changed; requestRebind then schedules executeBindings
        // to apply the palette.
        notifyPropertyChanged(1);
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }
}

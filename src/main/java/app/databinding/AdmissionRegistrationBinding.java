/*
 * Binds a Colors object to a layout whose frame container holds a recycler view, painting the
 * container with the "groupedBackground" color. Views come from mapBindings with viewIdIndex; the
 * recycler goes to the superclass and the container is kept here. setColors and change events from
 * the registered Colors mark dirtyFlags. executeBindings clears the flags under the lock and
 * applies the color only when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class AdmissionRegistrationBinding extends ColorRecyclerBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1;
  public final FrameLayout container;

    static {
        // Slot 1 gets the recycler view by id; slot 0, the container, is found through its binding
        // tag.
        viewIdIndex.put(R.id.admission_registration_recycler_view, 1);
    }

    public AdmissionRegistrationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, viewIdIndex));
    }

    // Views are looked up once and passed on to the super constructor.
    private AdmissionRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        // Tagging the root with this binding lets data binding find the existing binding for this
        // view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeColors((Colors) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object notification, so a full change of the observed Colors
            // forces a rebind; other field ids return false and are ignored.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsGroupedBackground = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if(colors != null) {
                colorsGroupedBackground = colors.get("groupedBackground", mRoot.getContext());
            }

            this.container.setBackground(new ColorDrawable(colorsGroupedBackground));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(Colors Colors) {
        // Registering slot 0 first makes later notifications from this Colors reach onFieldChange
        // with localFieldId 0; passing a different object replaces the listener held for the
        // previous one.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(1);
        super.requestRebind();
    }

}

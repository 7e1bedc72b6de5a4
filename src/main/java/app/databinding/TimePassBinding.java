/*
 * Binds a frame holding a TimeView, with flags for Colors (bit 1, local field 0),
 * LocalizableStrings (bit 2, local field 1) and the initial bind (bit 4). Both setters are empty,
 * so nothing is registered from here. Field changes that do arrive still set their bits.
 * executeBindings only clears the flags under the lock and writes no view, so hasPendingBindings
 * turns false after any pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.view.TimeView;

import jp.co.renvibex.rsr.RSR.R;

public class TimePassBinding extends TimeBinding {

    public long dirtyFlags = -1;

    public TimePassBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the frame comes from its layout tag and the TimeView from sViewsWithIds at
        // slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private TimePassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (TimeView) bindings[1],
                (FrameLayout) bindings[0]);

        // Only the frame is untagged, since the TimeView is located by id rather than by tag.
        this.frameLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) object, fieldId);
            case 1:
                return onChangeStrings((LocalizableStrings) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeColors(Colors colors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStrings(LocalizableStrings strings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole pass; no color or text reaches the TimeView from this
            // class.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setColors(Colors colors) {
    }

    @Override
    public void setLocalizableStrings(LocalizableStrings strings) {
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.time_pass_view, 1);
    }
}

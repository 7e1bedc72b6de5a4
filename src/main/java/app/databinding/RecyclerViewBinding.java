/*
 * Binds a layout whose root view is a single RecyclerView. The constructor takes that view from
 * slot 0 of mapBindings with no ID map, tags the root and requests a first pass with bit 0x2.
 * onFieldChange sets bit 0x1 when a model in observer slot 0 reports property id 0.
 * executeBindings only clears the pending bits, so hasPendingBindings turns false after each pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class RecyclerViewBinding extends RecyclerBinding2 {

    public long mDirtyFlags = -1;

    public RecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1,
                (androidx.recyclerview.widget.RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null)[0]);
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the starting -1 with 0x2, so hasPendingBindings reports true until the
            // first pass runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeColors((Colors) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only property id 0 sets the colors bit; any other id returns false.
     */
    private boolean onChangeColors(Colors colors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {}

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout whose single mapped view is a RecyclerView. mapBindings is called with one slot
 * and no id map, so slot 0 comes from its binding tag and is passed to RecyclerBinding. One Colors
 * field is watched, with bit 0x1 for it and 0x2 for a full rebind, and executeBindings only clears
 * the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class RecyclerColorsBinding extends RecyclerBinding {

    public long dirtyFlags;

    public RecyclerColorsBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 1,
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null)[0]);
        dirtyFlags = -0x1L;

        recyclerView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                Colors items = (Colors) object;

                // Reacts only to the _all field id, which data binding sends when the whole
                // observable object reports a change; any other id returns false.
                if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        return true;
                    }
                }

        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    @Override
    public void setColors(Colors items) {}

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

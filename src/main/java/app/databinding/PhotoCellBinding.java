/*
 * Binds a photo cell made of a framed image, an overlay, a status icon and a status text, handing
 * all five views to its parent. The constructor marks bit 0x2 and requests a rebind, and
 * executeBindings only clears the pending bits, so the views keep whatever the layout or other
 * code gives them. onChangeColors can mark bit 0x1, which keeps hasPendingBindings true until the
 * next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class PhotoCellBinding extends AbstractFrameLayoutBinding {

    public long dirtyFlags = -1;
    /**
     * Puts the four child views with these ids at indices 1 to 4 of the array mapBindings fills;
     * index 0 is the container.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.photo_cell_image, 1);
        viewIdMap.put(R.id.photo_cell_overlay, 2);
        viewIdMap.put(R.id.photo_cell_status_image, 3);
        viewIdMap.put(R.id.photo_cell_status_text, 4);
    }


    public PhotoCellBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, viewIdMap));
    }

    private PhotoCellBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 1,
                (FrameLayout) views[0],
                (ImageView) views[1],
                (View) views[2],
                (ImageView) views[3],
                (TextView) views[4]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing the bits under the lock makes hasPendingBindings return false until a new bit
        // is set.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is the only slot handled; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors model, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setColors(@Nullable Colors colors) {
    }
}

/*
 * Maps a layout of a camera preview, a frame and a frame image, and hands them with the root frame
 * to the base class; no colors or other values are applied to them. executeBindings only clears
 * the dirty flags. After the first scheduled pass, hasPendingBindings therefore returns false
 * until onFieldChange sets bit 0x1 again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class QrScannerBinding extends PreviewBinding {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;
    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 3 are found by id; slot 0 holds the root frame.
        viewIdMap.put(R.id.qr_scanner_preview_view, 1);
        viewIdMap.put(R.id.qr_scanner_frame, 2);
        viewIdMap.put(R.id.qr_scanner_frame_image, 3);
    }

    public QrScannerBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, viewIdMap));
    }

    // The views are mapped once and handed on to the binding.
    private QrScannerBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (FrameLayout)bindings[2], (ImageView)bindings[3], (FrameLayout)bindings[0], (PreviewView)bindings[1]);
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Sets the initial-bind bit so that the scheduled pass runs once.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags without touching any view is all it takes to end a pending rebind
            // here.
            mDirtyFlags = 0;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
    }

}

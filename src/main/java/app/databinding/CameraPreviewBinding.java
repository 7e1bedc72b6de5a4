/*
 * Binds the camera preview layout. The constructor collects eight views from the inflated tree,
 * hands them to PreviewOverlayBinding, stores itself on the root view and schedules a first
 * rebind. One observable Colors object can mark the binding dirty through onFieldChange.
 * executeBindings only resets the dirty bits, so observer events change nothing but the pending
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class CameraPreviewBinding extends PreviewOverlayBinding {

    /**
     * Gives slots 1 to 7 from these view ids; slot 0 is filled from the layout's binding tag.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x1 marks the Colors field as changed and bit 0x2 requests a full rebind; any nonzero
     * value means bindings are pending.
     */
    public long dirtyFlags;

    public CameraPreviewBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, viewsWithIds));
    }

    private CameraPreviewBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 1, (ImageView) bindings[5], (ImageView) bindings[3],
                (FrameLayout) bindings[4], (FrameLayout) bindings[2], (TextView) bindings[6],
                (FrameLayout) bindings[0], (PreviewView) bindings[1], (MaterialButton) bindings[7]);
        // Starts fully dirty; the synchronized block below narrows it to the full-rebind bit 0x2
        // before requestRebind schedules executeBindings.
        dirtyFlags = -0x1L;

        frame.setTag(null);
        // Stores the binding on its root view under the dataBinding key, so it can be found from
        // that view.
        rootView.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.questionnaire_image_camera_preview_view, 1);
        viewsWithIds.put(R.id.questionnaire_image_camera_frame_horizontal, 2);
        viewsWithIds.put(R.id.camera_dialog_frame_image_horizontal, 3);
        viewsWithIds.put(R.id.questionnaire_image_camera_frame, 4);
        viewsWithIds.put(R.id.camera_dialog_frame_image, 5);
        viewsWithIds.put(R.id.questionnaire_image_camera_message, 6);
        viewsWithIds.put(R.id.questionnaire_image_camera_shutter, 7);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                Colors items = (Colors) object;

                // Only field id 0 counts as a change; for any other id the method returns false
                // and the flags stay as they are.
                if (fieldId == 0) {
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

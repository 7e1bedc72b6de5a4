/*
 * Holds a frame layout whose background is set to transparent on each binding pass, plus a child
 * container passed to the parent. The constructor sets bit 0x2 and requests a rebind, and a change
 * report from a Colors registered under slot 0 sets bit 0x1. executeBindings clears the bits under
 * the lock and, if either bit was set, reapplies the transparent background without reading any
 * color.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireContainerBinding extends AbstractChildContainerBinding {

    public long dirtyFlags = -1;
    /**
     * The outer frame layout at index 0, separate from the child container that the parent holds.
     */
    public final FrameLayout container;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The child container with this id lands at index 1, after the outer frame at index 0.
        viewIdMap.put(R.id.medical_questionnaire_child_container, 1);
    }


    public QuestionnaireContainerBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, viewIdMap));
    }

    private QuestionnaireContainerBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 1,
            (FrameLayout) views[1]
        );
        this.container = (FrameLayout) views[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The mask passes on the first pass (0x2 & 3 = 2) and after a Colors change (0x1 & 3 = 1),
        // so both cases repaint.
        if ((dirtyFlags & 3L) != 0) {
            // transparent background
            this.container.setBackground(new ColorDrawable(0));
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
        // Only slot 0 is handled; any other id returns false.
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
}

/*
 * Binds the admission completion header layout. The constructor maps six views from the inflated
 * root, hands five of them to ProfileHeaderBinding2 and marks an initial binding as pending. A
 * Colors object observed at local field 0 sets the colors dirty bit through onFieldChange.
 * executeBindings clears every bit without writing any view, so hasPendingBindings only reports
 * whether a change has arrived since the last pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class AdmissionCompletionHeaderBinding extends ProfileHeaderBinding2 {
    
    // bit 1: colors changed, bit 2: initial binding pending
    public long mDirtyFlags = -1L;
    /**
     * Maps a view id to its slot in the array that mapBindings returns; slots 1 to 5 are located
     * through this map.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.admission_completion_header_status_container, 1);
        VIEWS_WITH_IDS.put(R.id.admission_completion_header_status_image, 2);
        VIEWS_WITH_IDS.put(R.id.admission_completion_header_message, 3);
        VIEWS_WITH_IDS.put(R.id.admission_completion_header_status, 4);
        VIEWS_WITH_IDS.put(R.id.admission_completion_header_alert, 5);
    }
    
    public AdmissionCompletionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns six slots, one per bound view, indexed by the values stored in
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, VIEWS_WITH_IDS));
    }
    
    private AdmissionCompletionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        super((Object) bindingComponent, root, 1, (TextView) objectArray[5], (TextView) objectArray[3], (TextView) objectArray[4], (LinearLayout) objectArray[1], (ImageView) objectArray[2]);
        ((LinearLayout) objectArray[0]).setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so the binding can be found
        // from the view later.
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized(this) {
            // Replaces the -1 initializer with only the initial-binding bit, under the same lock
            // that every other flag write uses.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                Colors colors = (Colors) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        // The OR keeps any bit that is already pending; returning true tells
                        // ViewDataBinding the change was handled, which leads to a rebind.
                        this.mDirtyFlags = 1L | mDirtyFlags;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is what lets hasPendingBindings return false until the next change.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void setColors(Colors colors) {}
}

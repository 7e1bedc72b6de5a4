/*
 * Binds a choice item made of a CardView and a text button, tracking one Colors observable at
 * local field 0. A change reported for that field sets dirty bit 1. executeBindings only resets
 * the flags, so no view property is written from the data, and hasPendingBindings reflects whether
 * any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ChoiceItemBinding extends CardBinding {
    
    // bit 1: colors changed, bit 2: initial binding pending
    public long mDirtyFlags = -1L;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.choice_item_button, 1);
    }
    
    public ChoiceItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 1 is the button, found by its id through VIEWS_WITH_IDS, and slot 0 is
        // the CardView root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, VIEWS_WITH_IDS));
    }
    
    private ChoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        super((Object) bindingComponent, root, 1, (AppCompatTextView) objectArray[1], (CardView) objectArray[0]);
        // Resets the card's tag to null after mapping; the card is the root view here.
        this.cardView.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized(this) {
            // The initial-binding bit replaces the -1 initializer so that one rebind is pending.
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
            // Resetting to 0 is what lets hasPendingBindings return false after each pass.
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

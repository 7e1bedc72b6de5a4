/*
 * Binds an artist video list item whose only data-driven property is the title text color.
 * setColors registers the Colors object at local field 0, stores it, sets dirty bit 1 and
 * schedules a rebind. Later changes inside that object reach onFieldChange and set the same bit.
 * executeBindings snapshots the flags and, when the colors bit or the initial bit is set, reads
 * textColorSecondary and applies it to titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ArtistDetailVideoItemBinding extends CardTextBinding {
    
    // bit 1: colors changed, bit 2: initial binding pending
    public long mDirtyFlags = -1L;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.artist_detail_video_item_image, 2);
        VIEWS_WITH_IDS.put(R.id.artist_detail_video_item_background, 3);
    }
    
    public ArtistDetailVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 2 and 3 are located through VIEWS_WITH_IDS, while 0 is the root LinearLayout
        // and 1 is the title view handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, VIEWS_WITH_IDS));
    }
    
    private ArtistDetailVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        super((Object) bindingComponent, root, 1, (View) objectArray[3], (ImageView) objectArray[2], (AppCompatTextView) objectArray[1]);
        this.titleView.setTag((Object) null);
        ((LinearLayout) objectArray[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized(this) {
            // After construction only the initial bit is pending, so the first executeBindings
            // still applies the title color.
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
        long l1;
        int i = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setColors call that arrives
            // while views are being updated leaves bits for the next pass.
            l1 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Colors colors = this.colors;
        // Mask 3 covers bit 1 and bit 2. After construction the flags are 2, and 3 & 2 = 2, so the
        // color is bound. With no Colors set, i stays 0 and the title text becomes fully
        // transparent.
        if((3L & l1) != 0L) {
            if(colors != null) {
                i = colors.getColor("textColorSecondary", this.getRoot().getContext());
            }
        }
        if((3L & l1) != 0L) {
            this.titleView.setTextColor(i);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void setColors(Colors colors) {
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells property listeners that property id 1 changed before scheduling executeBindings.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}

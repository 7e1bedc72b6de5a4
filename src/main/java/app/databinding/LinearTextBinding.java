/*
 * Binds a label inside a LinearLayout container. It paints the container with groupedBackground,
 * tints the label background with secondaryGroupedBackground and sets the label text to
 * textColorSecondary. Colors (local field 0, bit 1) and LocalizableStrings (local field 1, bit 2)
 * are both observed, while bit 4 marks the initial binding. Only bits 1 and 4 lead to view
 * updates, so the three colors are always applied together from one Colors read.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class LinearTextBinding extends SingleTextBinding {
    
    /**
     * Root LinearLayout from slot 0, kept here because the superclass constructor receives only
     * the label.
     */
    public final LinearLayout container;
    // bit 1: colors changed, bit 2: strings changed, bit 4: initial binding pending
    public long mDirtyFlags = -1L;
    
    public LinearTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots from the layout: 0 is the container and 1 is the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }
    
    private LinearTextBinding(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        // The 2 is the count of observable local fields handled in onFieldChange.
        super((Object) bindingComponent, root, 2, (TextView) objectArray[1]);
        this.container = (LinearLayout) objectArray[0];
        this.container.setTag((Object) null);
        this.label.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        synchronized(this) {
            // Only the initial bit is pending once construction ends.
            this.mDirtyFlags = 4L;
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
            case 1: {
                LocalizableStrings strings = (LocalizableStrings) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = 2L | mDirtyFlags;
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
        int textColorSecondary = 0;
        int groupedBackground = 0;
        int secondaryGroupedBackground = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step so that concurrent setters are not
            // lost.
            l1 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Colors colors = this.colors;
        // Null colors leave textColorSecondary, groupedBackground and
        // secondaryGroupedBackground at 0.
        if((5L & l1) != 0L) {
            if(colors != null) {
                groupedBackground = colors.getColor("groupedBackground", this.getRoot().getContext());
                secondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", this.getRoot().getContext());
                textColorSecondary = colors.getColor("textColorSecondary", this.getRoot().getContext());
            }
        }
        // Mask 5 is bit 1 or bit 4. After setColors the flags are 1, and 5 & 1 = 1, so the views
        // update. A lone strings change leaves the flags at 2, and 5 & 2 = 0, so it skips this
        // branch.
        if((5L & l1) != 0L) {
            // A new ColorDrawable is built on each pass and replaces the container's current
            // background.
            this.container.setBackground(new ColorDrawable(groupedBackground));
            ColorBindingAdapter.setBackgroundTint(this.label, secondaryGroupedBackground);
            this.label.setTextColor(textColorSecondary);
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
        // Property id 1 is reported before the rebind is scheduled.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}

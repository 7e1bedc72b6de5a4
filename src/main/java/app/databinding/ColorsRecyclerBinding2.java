/*
 * Binds a Colors model onto a single RecyclerView, painting its background with the
 * groupedBackground color. Setters and observer callbacks only set bits in dirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits under the lock, and it updates
 * the view only when the colors bit or the full-rebind bit is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class ColorsRecyclerBinding2 extends AbstractRecyclerColorsBinding {
    /**
     * Starts with every bit set; the constructor then narrows it to the full-rebind bit 0x4.
     */
    public long dirtyFlags = -1L;

    public ColorsRecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one view with no id table, and element 0 is the RecyclerView
        // handed to the superclass.
        super(bindingComponent, root, 2, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null)[0]);
        this.recyclerView.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be found again from that
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the full-rebind bit is set, so the first executeBindings paints the background
            // even if setColors is never called; with colors null it gets ColorDrawable(0), which
            // is fully transparent.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors colors, int fieldId) {
        // Only a notification with field id 0 marks colors dirty and returns true; any other field
        // id returns false, so the change is not treated as affecting this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked block means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsGroupedBackgroundAndroidColor = 0;

        // 0x5 is colors (0x1) plus full rebind (0x4), so the strings bit alone does not pass it:
        // flags 0x2 gives 0x2 & 0x5 = 0 and no view changes.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read colors.groupedBackground.android.color
                    if (colors != null) {
                        colorsGroupedBackgroundAndroidColor = colors.getColor("groupedBackground", mRoot.getContext());
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read colors.groupedBackground.android.color
            this.recyclerView.setBackground(new ColorDrawable(colorsGroupedBackgroundAndroidColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setColors(Colors colors) {
        // Registering at local id 0 moves the change listener to the new object, so its updates
        // arrive as onFieldChange case 0; the bit is set before requestRebind schedules the pass.
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): strings
        flag 2 (0x4L): full rebind
    flag mapping end*/
}

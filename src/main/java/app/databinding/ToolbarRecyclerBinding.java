/*
 * Binds a layout made of a toolbar over a list to theme colors. It sets the list background from
 * the window background color and the toolbar background from the navigation-bar color. No id map
 * is used, so all three views come from binding tags. A whole-object colors change or setColors
 * sets bit 0 and requests a rebind, and the constructor sets full-rebind bit 2. executeBindings
 * acts when either bit is present.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class ToolbarRecyclerBinding extends RecyclerToolbarStringsBinding  {

    public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // A null id map makes mapBindings fill slots 0 to 2 from binding tags: root layout,
        // toolbar, recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for colors and 1 for strings.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[2]
                , (Toolbar) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is the full-rebind bit, accepted by the 0x5 mask, so both backgrounds are set on
            // the first pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    private boolean onChangeColors(Colors object, int fieldId) {
        // Only a whole-object change (field id 0) sets the colors bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeStrings(LocalizableStrings object, int fieldId) {
        // A whole-object strings change sets bit 1. The 0x5 mask excludes that bit, so it leads to
        // no view update.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) object, fieldId);
            case 1:
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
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
    public void setColors(Colors colors) {
        // Slot 0 matches case 0 in onFieldChange, so later colors changes are routed to
        // onChangeColors.
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(LocalizableStrings strings) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock so that a change arriving mid-pass is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int toolbarBackgroundColor = 0;
        int recyclerViewBackgroundColor = 0;

        // 0x5 is true for colors (bit 0) or the full rebind (bit 2).
        if ((dirtyFlags & 0x5L) != 0) {
            if (colors != null) {
                // If colors is null, both values stay 0, and the list and toolbar get transparent
                // backgrounds.
                recyclerViewBackgroundColor = colors.getColor("windowBackground", mRoot.getContext());
                toolbarBackgroundColor = colors.getColor("navigationBarBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setBackground(new ColorDrawable(recyclerViewBackgroundColor));

            this.toolbar.setBackground(new ColorDrawable(toolbarBackgroundColor));
        }
    }
    // bit 0: colors, bit 1: strings, bit 2: full rebind
    public long dirtyFlags = -1L;
}

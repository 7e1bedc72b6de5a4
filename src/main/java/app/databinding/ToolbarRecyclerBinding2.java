/*
 * Binds a layout made of a container, a toolbar and a RecyclerView, handing the list and toolbar
 * to ListToolbarBinding. One Colors object is observed as local field 0 (bit 0x1), with 0x2 as the
 * full-rebind bit. setColors stores and registers the palette. executeBindings then paints the
 * list with the window background color and the toolbar with the navigation bar color.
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

import jp.co.renvibex.rsr.RSR.R;

public class ToolbarRecyclerBinding2 extends ListToolbarBinding {

    public long dirtyFlags;

    public ToolbarRecyclerBinding2(DataBindingComponent bindingComponent, View rootView) {
        // Three slots with no id map, so each view comes from its binding tag: slot 0 is the
        // container, slot 1 the toolbar and slot 2 the list.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null));
    }

    private ToolbarRecyclerBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 1, (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        dirtyFlags = -0x1L;

        ((LinearLayout) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        toolbar.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Narrows the all-ones start value to the full-rebind bit, so the first pass paints
            // both backgrounds.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                Colors colors = (Colors) object;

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
        long dirtyFlags;

        synchronized (this) {
            // Copies and clears the flags under the lock before any view work.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Colors colors = this.colors;
        int windowBackground = 0;
        // Mask 0x3 picks up either a Colors change or the full-rebind bit set by the constructor.
        long changed = dirtyFlags & 0x3L;
        int navigationBarBackground;

        if (changed != 0 && colors != null) {
            windowBackground = colors.getColor("windowBackground", getRoot().getContext());
            navigationBarBackground = colors.getColor("navigationBarBackground", getRoot().getContext());
        } else {
            navigationBarBackground = 0;
        }

        if (changed != 0) {

            recyclerView.setBackground(new ColorDrawable(windowBackground));

            toolbar.setBackground(new ColorDrawable(navigationBarBackground));
        }
    }


    @Override
    public void setColors(Colors items) {
        // Slot 0 matches case 0 in onFieldChange, so a change reported by the palette sets bit
        // 0x1.
        updateRegistration(0, items);
        this.colors = items;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        // Signals property id 1, then schedules executeBindings to repaint with the new palette.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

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

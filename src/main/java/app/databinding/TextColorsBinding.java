/*
 * Binds a layout with a title and subtitle view passed to ThumbnailTextBinding. Drawables, Colors
 * and LocalizableStrings are observed as local fields 0, 1 and 2 with bits 0x1, 0x2 and 0x4, and
 * 0x8 is the full-rebind bit. Only the Colors bit and the full bit lead executeBindings to set the
 * two text colors. setColors registers the palette in slot 1 and schedules the pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class TextColorsBinding extends ThumbnailTextBinding {

    public long dirtyFlags;

    public TextColorsBinding(DataBindingComponent bindingComponent, View rootView) {
        // No id map is used, so all three slots come from binding tags: slot 0 is cast to a
        // FrameLayout and slots 1 and 2 to the text views.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null));
    }

    private TextColorsBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 3, (TextView) bindings[1], (TextView) bindings[2]);
        dirtyFlags = -0x1L;

        titleView.setTag(null);
        subtitleView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // The full-rebind bit sits one above the three field bits.
            dirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                Drawables items = (Drawables) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;

            case 1:
                Colors colors = (Colors) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;

            case 2:
                LocalizableStrings strings = (LocalizableStrings) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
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
            // Reads and zeroes the flags under the lock, so bits set during the pass survive for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Colors colors = this.colors;
        int tertiaryTextColor = 0;
        // 0xA = 0x2 | 0x8, so a Colors change or a full rebind repaints, while a Drawables (0x1)
        // or strings (0x4) change leaves the text alone. For example, flags 0x5 give 0x5 & 0xA =
        // 0.
        long changed = dirtyFlags & 0xaL;
        int secondaryTextColor;

        // With a palette present, the title gets the tertiary text color and the subtitle the
        // secondary one; with null, both stay 0.
        if (changed != 0 && colors != null) {
            tertiaryTextColor = colors.getColor("textColorTertiary", getRoot().getContext());
            secondaryTextColor = colors.getColor("textColorSecondary", getRoot().getContext());
        } else {
            secondaryTextColor = 0;
        }

        if (changed != 0) {

            titleView.setTextColor(tertiaryTextColor);
            subtitleView.setTextColor(secondaryTextColor);
        }
    }

    @Override
    public void setColors(Colors items) {
        // Uses local field id 1, matching case 1 in onFieldChange, so the palette's later changes
        // set bit 0x2.
        updateRegistration(1, items);
        this.colors = items;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDrawables(Drawables item) {}

    @Override
    public void setStrings(LocalizableStrings item) {}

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

/*
 * Binds a card with a colored action button and two text lines to a Colors palette. The
 * constructor maps five tagged views without an id table and queues a first pass. setColors sets
 * bit 1 and requests a rebind. executeBindings then applies the container background, the button's
 * text color and fill, and the secondary color that both text lines share.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class ColorButtonBinding2 extends ButtonTextsBaseBinding {

    public final LinearLayout containerLayout;
    /**
     * Replaced with 4 by the constructor; bit 1 means colors and bit 4 means the initial pass.
     */
    public long dirtyFlags = -1L;

    public ColorButtonBinding2(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so all five slots come from binding tags, with the root
        // FrameLayout in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null));
    }

    private ColorButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Clears the tags on the root, the container, the button and both text views after they
        // are mapped.
        super(bindingComponent, root, 2, (MaterialButton) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 4 alone still matches mask 5, so the first pass applies colors even before
            // setColors; without a palette it writes 0, which is transparent, everywhere.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Example: setColors after the first pass leaves dirtyFlags at 1, and 1&5=1, so all five color
     * writes run; with dirtyFlags at 0 no view is touched.
     */
    @Override
    public void executeBindings() {
        int colorPrimaryColor = 0;
        long dirtyFlags;
        // Snapshot and reset under the lock, so a bit a setter sets during the pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Colors colors = this.colors;
        int textColorPrimaryColor = 0;
        int secondaryGroupedBackgroundColor = 0;
        int textColorSecondaryColor = 0;
        long colorsDirtyFlags = dirtyFlags & 5L;
        // Colors are looked up only when a colors-related bit is pending and a palette exists;
        // otherwise each stays 0.
        if (colorsDirtyFlags != 0L && colors != null) {
            colorPrimaryColor = colors.getColor("colorPrimary", this.mRoot.getContext());
            textColorPrimaryColor = colors.getColor("textColorPrimary", this.mRoot.getContext());
            secondaryGroupedBackgroundColor = colors.getColor("secondaryGroupedBackground", this.mRoot.getContext());
            textColorSecondaryColor = colors.getColor("textColorSecondary", this.mRoot.getContext());
        }

        if (colorsDirtyFlags != 0L) {
            // The container background goes through ColorBindingAdapter.setBackgroundColor, and
            // the button fill goes through setButtonColor.
            ColorBindingAdapter.setBackgroundColor(this.containerLayout, secondaryGroupedBackgroundColor);
            this.actionButton.setTextColor(textColorPrimaryColor);
            ColorBindingAdapter.setButtonColor(this.actionButton, colorPrimaryColor);
            // Title and subtitle share textColorSecondary.
            this.titleText.setTextColor(textColorSecondaryColor);
            this.subtitleText.setTextColor(textColorSecondaryColor);
        }

    }

    /**
     * Moves the slot 0 observer to the new palette, stores it, sets bit 1, notifies property id 1
     * and schedules a rebind.
     */
    @Override
    public void setColors(Colors colors) {
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    /**
     * Slot 0 or 1 with fieldId 0 sets bit 1 or 2 and returns true so a rebind follows; every other
     * combination returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            } else {
                LocalizableStrings stringsLocalizableStrings = (LocalizableStrings)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }

                    return true;
                } else {
                    return false;
                }
            }
        } else {
            Colors colorsColors = (Colors)object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }
    }
}

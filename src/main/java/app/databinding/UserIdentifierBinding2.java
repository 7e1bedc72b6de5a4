/*
 * Binds a single identifier label to a palette and a string table: the text comes from the
 * user_identifier_title key and the color from textColorTertiary. Setters store the model, set bit
 * 1 (colors) or bit 2 (strings) and request a rebind, and whole-object changes reported through
 * slots 0 and 1 set the same bits. executeBindings takes and clears the bits under the lock and
 * rewrites only the parts whose bits are pending; bit 4 forces the first full pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class UserIdentifierBinding2 extends ColorsStringsBaseBinding {

    /**
     * Slot 1 of the mapped array; the root FrameLayout is slot 0.
     */
    public final TextView identifierText;
    public long dirtyFlags = -1L;

    public UserIdentifierBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots, both filled from binding tags, so no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private UserIdentifierBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views, only the two local field slots used by the
        // registrations.
        super(bindingComponent, root, 2);
        ((FrameLayout) bindings[0]).setTag(null);
        this.identifierText = (TextView) bindings[1];
        this.identifierText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 4 matches masks 5 and 6, so the first pass writes both the text and the color.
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
     * Example: setColors and then setStrings before any pass gives 1|2=3; 3&5=1 and 3&6=2, so both
     * blocks run in one pass. If strings is null while bit 2 is set, setText still runs, with
     * null.
     */
    @Override
    public void executeBindings() {
        String userIdentifierTitleString = null;
        int textColorTertiaryColor = 0;
        long dirtyFlags;
        // Snapshot and reset under the lock, so a bit a setter sets during the pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Colors colors = this.colors;
        LocalizableStrings strings = this.strings;
        long colorsDirtyFlags = dirtyFlags & 5L;
        if (colorsDirtyFlags != 0L && colors != null) {
            textColorTertiaryColor = colors.getColor("textColorTertiary", this.mRoot.getContext());
        }

        long stringsDirtyFlags = dirtyFlags & 6L;
        // The key is looked up only when a strings-related bit is pending and a table exists.
        if (stringsDirtyFlags != 0L && strings != null) {
            userIdentifierTitleString = strings.getLocalizedString("user_identifier_title", this.mRoot.getContext());
        }

        if (stringsDirtyFlags != 0L) {
            TextBindingAdapter.setText(this.identifierText, userIdentifierTitleString);
        }

        if (colorsDirtyFlags != 0L) {
            this.identifierText.setTextColor(textColorTertiaryColor);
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
     * Same steps using slot 1, bit 2 and property id 5.
     */
    @Override
    public void setStrings(LocalizableStrings strings) {
        this.updateRegistration(1, strings);
        this.strings = strings;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    /**
     * fieldId 0 in slot 0 or 1 sets bit 1 or 2 and returns true so a rebind follows; any other
     * slot or field id returns false.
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

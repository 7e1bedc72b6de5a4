/*
 * Binds a Colors object onto an inflated layout, setting the text color of two buttons and the
 * background of the root LinearLayout. setColors stores the object, registers it for change
 * notices and sets a dirty bit, and onFieldChange sets a bit when a watched object reports a
 * change. executeBindings then takes and clears all bits under the lock and repaints the views
 * when the colors bit or the first-bind bit is set. The bits are 0x1 for colors, 0x2 for strings
 * and 0x4 for the first full bind that the constructor requests.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class ArtistDetailBinding extends ArtistDetailBaseBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 3 to 5 are found by id,
     * and the remaining slots 0 to 2 are filled from tagged views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.artist_detail_timetable_tags, 3);
        sViewsWithIds.put(R.id.artist_detail_timetable_reserved_button, 4);
        sViewsWithIds.put(R.id.artist_detail_like_button, 5);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public ArtistDetailBinding(DataBindingComponent component, View view) {
        // The array has 6 slots, covering indices 0 to 5, so every cast in the private constructor
        // reads an index inside it.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sViewsWithIds));
    }
    private ArtistDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 2
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.reservedButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Slot 0 holds the root LinearLayout, kept here so executeBindings can set its background.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so the binding for that
        // view can be looked up from it later.
        view.setTag(R.id.dataBinding, this);
        // The field initializer has already set every bit after super returned. Overwriting it
        // with 0x4 leaves only the first full bind pending, which requestRebind then schedules.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the first-bind bit 0x4, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 is handled as Colors and
        // slot 1 as LocalizableStrings. Returning true makes ViewDataBinding schedule a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only a notification with field id 0 marks the colors bit and asks for a rebind. Any
        // other field id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings LocalizableStrings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while the views are
        // being set marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // colors.c("textColorSecondary", view.getContext())
        int colorsCTextColorSecondaryGroupedBackgroundDrawable = 0;
        // colors
        Colors colors = this.colors;
        // colors != null
        boolean colorsJavaLangObjectNull = false;
        // colors.c("windowBackground", view.getContext())
        int colorsCWindowBackgroundGroupedBackgroundDrawable = 0;

        // 0x5 is the colors bit 0x1 plus the first-bind bit 0x4. After setColors the bits are 0x1,
        // and 0x1 & 0x5 = 0x1, so the colors are read again.
        if ((dirtyFlags & 0x5L) != 0) {
            colorsJavaLangObjectNull = (colors) != (null);
            // With null colors both values stay 0, which as an Android color int is fully
            // transparent, so the button text and the root background become transparent.
            if (colorsJavaLangObjectNull) {


                // Both ints come from colors.c, called with a key and the root view's context, and
                // are used as color ints.
                colorsCWindowBackgroundGroupedBackgroundDrawable = colors.c("windowBackground", mRoot.getContext());
                colorsCTextColorSecondaryGroupedBackgroundDrawable = colors.c("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.reservedButton.setTextColor(colorsCTextColorSecondaryGroupedBackgroundDrawable);
            this.secondaryButton.setTextColor(colorsCTextColorSecondaryGroupedBackgroundDrawable);
            // A new ColorDrawable is built on each pass and replaces the earlier background.
            this.mboundView0.setBackground(new ColorDrawable(colorsCWindowBackgroundGroupedBackgroundDrawable));
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Registers the new object in slot 0, which stops watching any object held there before. It
     * then stores the object, marks bit 0x1, notifies property id 1 to this binding's own
     * listeners and schedules executeBindings.
     */
    @Override
    public void setColors(Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(LocalizableStrings Strings) {
    }

}

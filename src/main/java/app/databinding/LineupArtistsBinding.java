/*
 * Binds a lineup section made of a title and a recycler view. executeBindings paints the root with
 * "windowBackground", colours the title with "textColorTertiary" and sets its text to the
 * localized "lineup_recommended_artists" string. Colors and strings have separate dirty bits, 0x1
 * and 0x2, each with its own mask, so a change to one recomputes only that half. The initial bit
 * 0x4 sits in both masks, so the first pass does both. Setters register the new object, mark its
 * bit and request a rebind; views change only inside executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class LineupArtistsBinding extends RecyclerStringsBinding {

    /**
     * Only the recycler view is found by id, in slot 2; the title text view in slot 1 is assigned
     * directly in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineup_recommended_artists_carousel_recycler_view, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView titleView;

    public LineupArtistsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the title and the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private LineupArtistsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for Colors, 1 for strings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The initial bit 0x4 is in both the 0x5 and 0x6 masks, so the first
                // executeBindings sets colours and text even if no setter has run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(Colors Colors) {
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(LocalizableStrings Strings) {
        // Uses observable slot 1 and dirty bit 0x2, and signals property id 5.
        updateRegistration(1, Strings);
        this.mStrings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the Colors handler and slot 1 to the strings handler; other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
        // As for Colors, only whole-object changes with field id 0 mark the strings bit.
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
        synchronized(this) {
            // Taken and cleared under the lock so bits set by a concurrent setter are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        int RgbColorswindowBackgroundwindowBackgroundandroidContextmBaseContext0 = 0;
        int RgbColorstextColorTertiarytextColorTertiaryandroidContextmBaseContext0 = 0;
        LocalizableStrings strings = mStrings;
        // Stays null when strings is null, and that null is what the title receives.
        java.lang.String stringsgetLocalizedStringlineup_recommended_artistsandroidContextmBaseContext = null;

        // Example: after setStrings alone the snapshot is 0x2, so 0x2 & 0x5 = 0 skips the colour
        // lookups and 0x2 & 0x6 = 0x2 refreshes the text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (colors != null) {
                    RgbColorswindowBackgroundwindowBackgroundandroidContextmBaseContext0 = colors.getColor("windowBackground", mRoot.getContext());
                    RgbColorstextColorTertiarytextColorTertiaryandroidContextmBaseContext0 = colors.getColor("textColorTertiary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (strings != null) {
                    stringsgetLocalizedStringlineup_recommended_artistsandroidContextmBaseContext = strings.getLocalizedString("lineup_recommended_artists", mRoot.getContext());
                }
        }
        // Both colours default to 0 when colors is null, leaving a transparent background and
        // transparent title text.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(RgbColorswindowBackgroundwindowBackgroundandroidContextmBaseContext0));
            this.titleView.setTextColor(RgbColorstextColorTertiarytextColorTertiaryandroidContextmBaseContext0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text is applied through app.text.TextBindingAdapter, so what a null string does here
            // is decided by that adapter.
            app.text.TextBindingAdapter.setText(this.titleView, stringsgetLocalizedStringlineup_recommended_artistsandroidContextmBaseContext);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

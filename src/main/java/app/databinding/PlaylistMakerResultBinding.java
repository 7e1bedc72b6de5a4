/*
 * Binds a result screen with a label, an image and two buttons to Colors and LocalizableStrings
 * models. Dirty bits 0x1 and 0x2 come from the setters and from change callbacks routed through
 * onFieldChange. executeBindings takes and clears them under the lock and applies colors under
 * mask 0x5 and the one string under 0x6. The image is found by id and gets no values here.
 */
package app.databinding;

import android.view.View;

public class PlaylistMakerResultBinding extends DualButtonBinding {

    /**
     * Only the image, in slot 5, is found by id. It is passed to the superclass but never has its
     * tag cleared or gets a color.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.renvibex.rsr.RSR.R.id.playlist_maker_result_image, 5);
    }
    // views
    public final android.widget.ScrollView mboundView0;
    public final android.widget.TextView mboundView1;

    public PlaylistMakerResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5: slots 0 and 1 stay in this class and slots 2 to 5 go to
        // DualButtonBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private PlaylistMakerResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches ids 0 (colors) and 1 (strings) used by updateRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.firstButton.setTag(null);
        this.label.setTag(null);
        this.secondButton.setTag(null);
        root.setTag(jp.co.renvibex.rsr.RSR.R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 is the initial-bind bit. It is in both the 0x5 and 0x6 masks, so the first
                // pass applies everything.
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
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Local field 0 is routed back to onChangeColors when the registered Colors reports a
        // change.
        super.updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {
        // Local field 1 is routed back to onChangeStrings.
        super.updateRegistration(1, Strings);
        this.strings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 return false and leave the bits alone.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        // Only field id 0 sets the bit; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings Strings, int fieldId) {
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
            // Taking and clearing the bits in one locked step keeps changes that arrive mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = this.colors;
        int colorsGetColorTertiaryGroupedBackgroundGetContext = 0;
        int colorsGetColorTextColorSecondaryGetContext = 0;
        int colorsGetColorColorPrimaryGetContext = 0;
        int colorsGetColorTextColorPrimaryGetContext = 0;
        int colorsGetColorWindowBackgroundGetContext = 0;
        com.solbevia.fespli.model.LocalizableStrings strings = this.strings;
        java.lang.String stringsGetLocalizedStringPlaylistMakerCloseGetContext = null;

        // Mask 0x5 is colors 0x1 plus initial 0x4. For example, flags 0x2 give 0, so a
        // strings-only change skips all color work.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null Colors leaves all five colors at 0, which is transparent.
                if (colors != null) {
                    colorsGetColorTertiaryGroupedBackgroundGetContext = colors.getColor("tertiaryGroupedBackground", getRoot().getContext());
                    colorsGetColorTextColorSecondaryGetContext = colors.getColor("textColorSecondary", getRoot().getContext());
                    colorsGetColorColorPrimaryGetContext = colors.getColor("colorPrimary", getRoot().getContext());
                    colorsGetColorTextColorPrimaryGetContext = colors.getColor("textColorPrimary", getRoot().getContext());
                    colorsGetColorWindowBackgroundGetContext = colors.getColor("windowBackground", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Only the playlist_maker_close string is read; a null LocalizableStrings leaves
                // it null.
                if (strings != null) {
                    stringsGetLocalizedStringPlaylistMakerCloseGetContext = strings.getLocalizedString("playlist_maker_close", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The scroll view gets a new ColorDrawable of windowBackground.
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorWindowBackgroundGetContext));
            this.mboundView1.setTextColor(colorsGetColorTextColorSecondaryGetContext);
            this.firstButton.setTextColor(colorsGetColorColorPrimaryGetContext);
            // firstButton takes colorPrimary as its text color, and tertiaryGroupedBackground goes
            // to setButtonColor. secondButton below takes textColorPrimary for text and
            // colorPrimary for setButtonColor.
            unnamed.ColorBindingAdapter.setButtonColor(this.firstButton, colorsGetColorTertiaryGroupedBackgroundGetContext);
            this.label.setTextColor(colorsGetColorTextColorSecondaryGetContext);
            this.secondButton.setTextColor(colorsGetColorTextColorPrimaryGetContext);
            unnamed.ColorBindingAdapter.setButtonColor(this.secondButton, colorsGetColorColorPrimaryGetContext);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only firstButton gets text here; label and secondButton text are not written by this
            // binding.
            app.text.TextBindingAdapter.setText(this.firstButton, stringsGetLocalizedStringPlaylistMakerCloseGetContext);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): strings
        flag 2 (0x4L): initial bind
    flag mapping end*/
}

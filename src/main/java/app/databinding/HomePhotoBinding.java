/*
 * Binds a layout holding a button, a title text and a photo recycler view to Colors and
 * LocalizableStrings models. Setters and change callbacks set dirty bits and request a rebind.
 * executeBindings clears the bits and applies colors under mask 0xa and text under mask 0xc. The
 * recycler view is found by id and is not written here.
 */
package app.databinding;

import android.view.View;

public class HomePhotoBinding extends ButtonBinding {

    /**
     * Maps the recycler view's id to slot 3, so mapBindings finds it by id rather than by tag. It
     * gets no tag reset and no values below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.renvibex.rsr.RSR.R.id.home_photo_recycler_view, 3);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView2;

    public HomePhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the outer LinearLayout, 1 the title text, 2 the button and 3 the
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private HomePhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers ids 0, 1 and 2, which onFieldChange routes to drawables,
        // colors and strings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        root.setTag(jp.co.renvibex.rsr.RSR.R.id.dataBinding, this);
        synchronized(this) {
                // 0x8 is the initial-bind bit. It lies in both 0xa and 0xc, so the first pass
                // writes colors and text even with null models.
                mDirtyFlags = 0x8L;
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
    public void setDrawables(com.solbevia.fespli.model.Drawables Drawables) {
    }
    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Colors use local field 1 here, not 0, because onFieldChange routes id 0 to drawables.
        super.updateRegistration(1, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {
        // Strings use local field 2, and bit 0x4 is tested by mask 0xc.
        super.updateRegistration(2, Strings);
        this.strings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 match the registrations; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawables((com.solbevia.fespli.model.Drawables) object, fieldId);
            case 1 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 2 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawables(com.solbevia.fespli.model.Drawables Drawables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so changes made during this
            // pass trigger a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = this.colors;
        int colorsGetColorColorPrimaryGetContext = 0;
        int colorsGetColorWindowBackgroundGetContext = 0;
        int colorsGetColorTextColorSecondaryGetContext = 0;
        com.solbevia.fespli.model.LocalizableStrings strings = this.strings;
        java.lang.String stringsGetLocalizedStringViewAllButtonGetContext = null;
        java.lang.String stringsGetLocalizedStringPhotoTitleGetContext = null;

        // Mask 0xa is 0x2 | 0x8. After only setStrings the flags are 0x4, and 0x4 & 0xa = 0, so
        // colors are neither reread nor rewritten.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null Colors leaves all three colors at 0, which is transparent.
                if (colors != null) {
                    colorsGetColorColorPrimaryGetContext = colors.getColor("colorPrimary", getRoot().getContext());
                    colorsGetColorWindowBackgroundGetContext = colors.getColor("windowBackground", getRoot().getContext());
                    colorsGetColorTextColorSecondaryGetContext = colors.getColor("textColorSecondary", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null LocalizableStrings leaves both texts null before they are passed on.
                if (strings != null) {
                    stringsGetLocalizedStringViewAllButtonGetContext = strings.getLocalizedString("view_all_button", getRoot().getContext());
                    stringsGetLocalizedStringPhotoTitleGetContext = strings.getLocalizedString("photo_title", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The button gets colorPrimary as its text color, and the outer layout gets a new
            // ColorDrawable of windowBackground.
            this.button.setTextColor(colorsGetColorColorPrimaryGetContext);
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorWindowBackgroundGetContext));
            this.mboundView2.setTextColor(colorsGetColorTextColorSecondaryGetContext);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            app.text.TextBindingAdapter.setText(this.button, stringsGetLocalizedStringViewAllButtonGetContext);
            app.text.TextBindingAdapter.setText(this.mboundView2, stringsGetLocalizedStringPhotoTitleGetContext);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawables
        flag 1 (0x2L): colors
        flag 2 (0x4L): strings
        flag 3 (0x8L): initial bind
    flag mapping end*/
}

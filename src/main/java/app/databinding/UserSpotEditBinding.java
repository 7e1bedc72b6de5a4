/*
 * Binds a spot edit form to observable Colors and LocalizableStrings models: a toolbar, a title,
 * two field labels and two fields that receive hints. Image and button views are only handed to
 * the parent. Setters and model change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings reapplies colors when 0x1 or the initial 0x4 is set, and texts when 0x2 or 0x4
 * is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class UserSpotEditBinding extends ToolbarFormBinding  {

    /**
     * Puts the five views found by id into slots 7 to 11 of the twelve-slot bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_spot_edit_left_button, 7);
        sViewsWithIds.put(R.id.user_spot_edit_right_button, 8);
        sViewsWithIds.put(R.id.user_spot_edit_container, 9);
        sViewsWithIds.put(R.id.user_spot_edit_image, 10);
        sViewsWithIds.put(R.id.user_spot_edit_image_button, 11);
    }
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public UserSpotEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }
    /**
     * Two local field ids are reserved, colors 0 and strings 1. The fields kept here come from
     * slots 0, 3 and 5; mboundView1 and mboundView2 hold the labels at slots 3 and 5.
     */
    private UserSpotEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[5];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        this.titleText3.setTag(null);
        this.titleText1.setTag(null);
        this.titleText2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The initial bit 0x4 is in both masks, 0x5 and 0x6, so the first pass applies
                // colors, texts and hints even with no models set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has consumed every set bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers colors as local field 0, so onFieldChange routes its events to onChangeColors. It
     * then sets bit 0x1, notifies property id 1 and requests a rebind. A repeat call still forces
     * a full color pass.
     */
    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Same for strings: local field 1, bit 0x2, property id 5. The next pass resets both labels,
     * the title and both hints.
     */
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {
        updateRegistration(1, Strings);
        this.mStrings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Routes change events by the local field id used at registration; any other id returns false,
     * so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change with field id 0 sets the colors bit and returns true.
     */
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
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

    /**
     * Reads and zeroes mDirtyFlags in one synchronized block, then works from the local copy, so a
     * change during the pass raises a new bit for the next one. Example: after setStrings alone
     * the copy is 0x2. 0x5 & 0x2 is 0, so no color is read or applied, while 0x6 & 0x2 is nonzero,
     * so all five strings are fetched and applied.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsNavigationBarBackground = 0;
        int colorsWindowBackground = 0;
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsTextColorSecondary = 0;
        com.solbevia.fespli.model.LocalizableStrings strings = mStrings;
        int colorsTextColorTertiary = 0;
        java.lang.String stringsUserSpotEditSpotName = null;
        java.lang.String stringsUserSpotEditSpotDescription = null;
        java.lang.String stringsUserSpotEditTitle = null;
        java.lang.String stringsUserSpotEditSpotNamePlaceholder = null;
        java.lang.String stringsUserSpotEditSpotDescriptionPlaceholder = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // If colors is null every color stays 0, so texts, hints, the root and the toolbar
                // backgrounds all become transparent.
                if (colors != null) {
                    // read colors.getColor("navigationBarBackground", e.getContext())
                    colorsNavigationBarBackground = colors.getColor("navigationBarBackground", mRoot.getContext());
                    // read colors.getColor("windowBackground", e.getContext())
                    colorsWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
                    // read colors.getColor("textColorSecondary", e.getContext())
                    colorsTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
                    // read colors.getColor("textColorTertiary", e.getContext())
                    colorsTextColorTertiary = colors.getColor("textColorTertiary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // If strings is null all five strings stay null; the labels and title still go
                // through TextBindingAdapter, and the hints receive null.
                if (strings != null) {
                    // read strings.getLocalizedString("user_spot_edit_spot_name", e.getContext())
                    stringsUserSpotEditSpotName = strings.getLocalizedString("user_spot_edit_spot_name", mRoot.getContext());
                    // read strings.getLocalizedString("user_spot_edit_spot_description", e.getContext())
                    stringsUserSpotEditSpotDescription = strings.getLocalizedString("user_spot_edit_spot_description", mRoot.getContext());
                    // read strings.getLocalizedString("user_spot_edit_title", e.getContext())
                    stringsUserSpotEditTitle = strings.getLocalizedString("user_spot_edit_title", mRoot.getContext());
                    // read strings.getLocalizedString("user_spot_edit_spot_name_placeholder", e.getContext())
                    stringsUserSpotEditSpotNamePlaceholder = strings.getLocalizedString("user_spot_edit_spot_name_placeholder", mRoot.getContext());
                    // read strings.getLocalizedString("user_spot_edit_spot_description_placeholder", e.getContext())
                    stringsUserSpotEditSpotDescriptionPlaceholder = strings.getLocalizedString("user_spot_edit_spot_description_placeholder", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.mboundView1, stringsUserSpotEditSpotName);
            TextBindingAdapter.setText(this.mboundView2, stringsUserSpotEditSpotDescription);
            // Placeholders go in as hints, so they show only while a field is empty; the visible
            // labels are separate text views.
            this.titleText3.setHint(stringsUserSpotEditSpotDescriptionPlaceholder);
            this.titleText1.setHint(stringsUserSpotEditSpotNamePlaceholder);
            TextBindingAdapter.setText(this.titleText2, stringsUserSpotEditTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setBackground(new ColorDrawable(colorsWindowBackground));
            this.mboundView1.setTextColor(colorsTextColorSecondary);
            this.mboundView2.setTextColor(colorsTextColorSecondary);
            // The toolbar uses navigationBarBackground while the root uses windowBackground, each
            // through a fresh ColorDrawable.
            this.toolbar.setBackground(new ColorDrawable(colorsNavigationBarBackground));
            this.titleText3.setTextColor(colorsTextColorSecondary);
            // Hints take textColorTertiary, and entered text takes textColorSecondary.
            this.titleText3.setHintTextColor(colorsTextColorTertiary);
            this.titleText1.setTextColor(colorsTextColorSecondary);
            this.titleText1.setHintTextColor(colorsTextColorTertiary);
            this.titleText2.setTextColor(colorsTextColorSecondary);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): strings
        flag 2 (0x4L): null
    flag mapping end*/
}

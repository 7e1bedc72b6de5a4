/*
 * Applies colors and localized labels to the photo detail screen: a root background, a row of four
 * material buttons on a tab-bar-colored strip, and a photo with a watermark inside a container.
 * The two models are observed as local fields 0 (colors) and 1 (strings). Their setters and
 * observed changes set bits 0x1 and 0x2 under the object lock and request a rebind.
 * executeBindings takes and clears the flags and updates the color group and the text group
 * independently, each guarded by its own mask.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class PhotoDetailBindingImpl extends FragmentPhotoDetailBinding {

    /**
     * The photo container, photo and watermark have plain ids and land in slots 6, 7 and 8; slots
     * 0 to 5 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.renvibex.rsr.RSR.R.id.photo_detail_photo_container, 6);
        sViewsWithIds.put(R.id.photo_detail_photo, 7);
        sViewsWithIds.put(R.id.photo_detail_watermark, 8);
    }
    /**
     * Root layout from slot 0, kept here rather than in the base; its background becomes
     * windowBackground.
     */
    public final android.widget.LinearLayout mboundView0;

    public PhotoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }
    private PhotoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: colors as id 0 and localizable strings as id 1, matching the
        // updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstButton.setTag(null);
        this.buttonRow.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        // Ties the root view to this binding under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 sits above both model bits and overlaps both masks (0x4 & 0x5 and 0x4 & 0x6
                // are each 0x4), so the first pass fills every color and label.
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
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLocalizableStrings(com.solbevia.fespli.model.LocalizableStrings LocalizableStrings) {
        // Registered as id 1, so changes to the strings object arrive at onFieldChange case 1 and
        // set bit 0x2.
        updateRegistration(1, LocalizableStrings);
        this.localizableStrings = LocalizableStrings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A handled local field marks its bit and returns true only when fieldId is 0; any other
        // combination returns false without touching the flags.
        switch (localFieldId) {
            case 0 : {
                com.solbevia.fespli.model.Colors changedColors = (com.solbevia.fespli.model.Colors) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                com.solbevia.fespli.model.LocalizableStrings changedStrings = (com.solbevia.fespli.model.LocalizableStrings) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under one lock means a setter called while the views update is
            // kept as a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localizableStringsProductListPhotoTitleGetContextLocalizableStringsST = null;
        int colorsWindowBackgroundGetContextColorsST = 0;
        java.lang.String localizableStringsDownloadGetContextLocalizableStringsST = null;
        com.solbevia.fespli.model.Colors colors = this.colors;
        int colorsTextColorPrimaryGetContextColorsST = 0;
        java.lang.String localizableStringsShareGetContextLocalizableStringsST = null;
        int colorsColorPrimaryGetContextColorsST = 0;
        int colorsTabBarBackgroundGetContextColorsST = 0;
        com.solbevia.fespli.model.LocalizableStrings localizableStrings = this.localizableStrings;

        // Example: after setColors alone the flags are 0x1; 0x1 & 0x5 is 1, so the four colors are
        // read, while 0x1 & 0x6 is 0 and no string is looked up.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read colors
                if (colors != null) {
                    // read colors.getColor("windowBackground", getContext())
                    colorsWindowBackgroundGetContextColorsST = colors.getColor("windowBackground", mRoot.getContext());
                    // read colors.getColor("textColorPrimary", getContext())
                    colorsTextColorPrimaryGetContextColorsST = colors.getColor("textColorPrimary", mRoot.getContext());
                    // read colors.getColor("colorPrimary", getContext())
                    colorsColorPrimaryGetContextColorsST = colors.getColor("colorPrimary", mRoot.getContext());
                    // read colors.getColor("tabBarBackground", getContext())
                    colorsTabBarBackgroundGetContextColorsST = colors.getColor("tabBarBackground", mRoot.getContext());
                }
        }

        // If localizableStrings is null the three labels stay null and are still handed to
        // TextBindingAdapter.setText.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read localizableStrings
                if (localizableStrings != null) {
                    // read localizableStrings.getLocalizedString("product_list_photo_title", getContext())
                    localizableStringsProductListPhotoTitleGetContextLocalizableStringsST = localizableStrings.getLocalizedString("product_list_photo_title", mRoot.getContext());
                    // read localizableStrings.getLocalizedString("download", getContext())
                    localizableStringsDownloadGetContextLocalizableStringsST = localizableStrings.getLocalizedString("download", mRoot.getContext());

                    // read localizableStrings.getLocalizedString("share", getContext())
                    localizableStringsShareGetContextLocalizableStringsST = localizableStrings.getLocalizedString("share", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // firstButton is the only button this binding colors, with a textColorPrimary text
            // color and a colorPrimary tint; with colors null all four values are 0, which is
            // transparent.
            this.mboundView0.setBackground(new ColorDrawable(colorsWindowBackgroundGetContextColorsST));
            this.firstButton.setTextColor(colorsTextColorPrimaryGetContextColorsST);
            unnamed.ColorBindingAdapter.tintButton(this.firstButton, colorsColorPrimaryGetContextColorsST);
            this.buttonRow.setBackground(new ColorDrawable(colorsTabBarBackgroundGetContextColorsST));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The labels land in a different order than they are read: download goes to
            // secondButton, product_list_photo_title to thirdButton and share to fourthButton,
            // while firstButton gets no text from this binding.
            app.text.TextBindingAdapter.setText(this.secondButton, localizableStringsDownloadGetContextLocalizableStringsST);
            app.text.TextBindingAdapter.setText(this.thirdButton, localizableStringsProductListPhotoTitleGetContextLocalizableStringsST);
            app.text.TextBindingAdapter.setText(this.fourthButton, localizableStringsShareGetContextLocalizableStringsST);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): localizableStrings
    flag mapping end*/
}

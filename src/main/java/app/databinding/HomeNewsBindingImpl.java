/*
 * Binds the home news section (a title, a view-all button, a label, a floating action button and
 * the news list) to three observable models: drawables, colors and localizable strings. Each
 * setter or observed change sets its own bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings takes and clears the bits, reads only the groups whose bit is set, then
 * writes strings, colors and the icon to the views in that order. The constructor wires the eight
 * mapped slots into ActionBarBinding and its own fields and forces a first full pass.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class HomeNewsBindingImpl extends ActionBarBinding {

    /**
     * Only the special item layout and the recycler view are found by id, in slots 6 and 7; the
     * other slots come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.renvibex.rsr.RSR.R.id.home_news_special_item, 6);
        sViewsWithIds.put(R.id.home_news_recycler_view, 7);
    }
    /**
     * Root layout from slot 0; on each colors pass its background is replaced by a new
     * ColorDrawable of windowBackground.
     */
    public final android.widget.LinearLayout mboundView0;
    /**
     * Title text from slot 1, given the news_title string and textColorSecondary.
     */
    public final android.widget.TextView mboundView1;
    /**
     * Floating action button from slot 4, tinted with colorAlert and given the map_icon_info
     * image.
     */
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;

    public HomeNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private HomeNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: drawables as id 0, colors as 1 and strings as 2,
        // matching the updateRegistration calls in the setters.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.actionButton.setTag(null);
        this.frameLayout.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x8 is beyond the three model bits and overlaps each mask in executeBindings
                // (0x9, 0xa and 0xc), so the first pass reads and applies every group.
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
        // Registering as id 0 replaces the observer on any previous drawables object, and changes
        // to the new one reach onFieldChange case 0.
        updateRegistration(0, Drawables);
        this.drawables = Drawables;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        updateRegistration(1, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLocalizableStrings(com.solbevia.fespli.model.LocalizableStrings LocalizableStrings) {
        updateRegistration(2, LocalizableStrings);
        this.localizableStrings = LocalizableStrings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for fieldId 0 of a known local field, after setting that field's dirty
        // bit; other ids leave the flags unchanged and return false.
        switch (localFieldId) {
            case 0 : {
                com.solbevia.fespli.model.Drawables changedDrawables = (com.solbevia.fespli.model.Drawables) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                com.solbevia.fespli.model.Colors changedColors = (com.solbevia.fespli.model.Colors) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                com.solbevia.fespli.model.LocalizableStrings changedStrings = (com.solbevia.fespli.model.LocalizableStrings) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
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
            // The flags are copied and cleared in one locked step, so a setter that runs while the
            // views update sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Image imageDrawablesCMapIconInfoST = null;
        java.lang.String viewAllButtonStrGetContextLocalizableStringsST = null;
        int colorsColorPrimaryGetContextColorsST = 0;
        com.solbevia.fespli.model.Drawables drawables = this.drawables;
        int colorsColorAlertGetContextColorsST = 0;
        int colorsWindowBackgroundGetContextColorsST = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;
        int colorsTextColorSecondaryGetContextColorsST = 0;
        java.lang.String newsTitleStrGetContextLocalizableStringsST = null;
        com.solbevia.fespli.model.LocalizableStrings localizableStrings = this.localizableStrings;

        // Mask 0x9 is drawables plus the initial bit; if drawables is null the image stays null
        // and is still passed to the adapter.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read drawables
                if (drawables != null) {
                    // read drawables.getImage("map_icon_info", getContext())
                    imageDrawablesCMapIconInfoST = drawables.getImage("map_icon_info", mRoot.getContext());
                }
        }

        // Example: after setColors alone the flags are 0x2, so 0x2 & 0xa is non-zero while 0x9 and
        // 0xc give 0, and only the four colors are read.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read colors
                if (colors != null) {
                    // read colors.getColor("colorPrimary", getContext())
                    colorsColorPrimaryGetContextColorsST = colors.getColor("colorPrimary", mRoot.getContext());
                    // read colors.getColor("colorAlert", getContext())
                    colorsColorAlertGetContextColorsST = colors.getColor("colorAlert", mRoot.getContext());
                    // read colors.getColor("windowBackground", getContext())
                    colorsWindowBackgroundGetContextColorsST = colors.getColor("windowBackground", mRoot.getContext());
                    // read colors.getColor("textColorSecondary", getContext())
                    colorsTextColorSecondaryGetContextColorsST = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }

        // Both strings are looked up only when the strings bit or the initial bit is set; a null
        // model leaves both null, and they are still handed to TextBindingAdapter.setText.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read localizableStrings
                if (localizableStrings != null) {
                    // read localizableStrings.getLocalizedString("view_all_button", getContext())
                    viewAllButtonStrGetContextLocalizableStringsST = localizableStrings.getLocalizedString("view_all_button", mRoot.getContext());

                    // read localizableStrings.getLocalizedString("news_title", getContext())
                    newsTitleStrGetContextLocalizableStringsST = localizableStrings.getLocalizedString("news_title", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            app.text.TextBindingAdapter.setText(this.actionButton, viewAllButtonStrGetContextLocalizableStringsST);
            app.text.TextBindingAdapter.setText(this.mboundView1, newsTitleStrGetContextLocalizableStringsST);
        }
        // colorAlert is shared by the frame's background tint, the label's text and the FAB tint;
        // with colors null all of these get 0, which is transparent.
        if ((dirtyFlags & 0xaL) != 0) {

            this.actionButton.setTextColor(colorsColorPrimaryGetContextColorsST);
            unnamed.ColorBindingAdapter.tintBackground(this.frameLayout, colorsColorAlertGetContextColorsST);
            this.labelView.setTextColor(colorsColorAlertGetContextColorsST);
            this.mboundView0.setBackground(new ColorDrawable(colorsWindowBackgroundGetContextColorsST));
            this.mboundView1.setTextColor(colorsTextColorSecondaryGetContextColorsST);
            unnamed.ColorBindingAdapter.tintFab(this.mboundView4, colorsColorAlertGetContextColorsST);
        }
        // Runs last, after the FAB tint, with the image read under mask 0x9.
        if ((dirtyFlags & 0x9L) != 0) {

            app.image.ImageBindingAdapter.setImage(this.mboundView4, imageDrawablesCMapIconInfoST);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawables
        flag 1 (0x2L): colors
        flag 2 (0x4L): localizableStrings
    flag mapping end*/
}

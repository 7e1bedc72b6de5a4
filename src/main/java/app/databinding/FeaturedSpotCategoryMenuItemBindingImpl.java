/*
 * Binds the featured spot category menu item, a layout bound from an array of root views, to a
 * colors model. The constructor maps the views into four slots, passes two images and a text view
 * up to ImageTextBinding3, marks a first full pass as dirty and asks for a rebind. setColors and
 * observed color changes set a bit in mDirtyFlags under the object lock. executeBindings takes and
 * clears those bits, then reads textColorSecondary and applies it to the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class FeaturedSpotCategoryMenuItemBindingImpl extends ImageTextBinding3 {

    /**
     * Only the two views with plain ids are mapped here, into slots 2 and 3 of the bindings array;
     * slots 0 and 1 are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.renvibex.rsr.RSR.R.id.featured_spot_category_menu_item_bg, 2);
        sViewsWithIds.put(R.id.featured_spot_category_menu_item_icon, 3);
    }

    public FeaturedSpotCategoryMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sViewsWithIds));
    }
    private FeaturedSpotCategoryMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.titleView.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // setRootTag ties each root in the array back to this binding, where the single-root
        // layouts below call root.setTag instead.
        setRootTag(roots);
        synchronized(this) {
                // Bit 0x8 lies outside the three model bits and marks the first pass: 0x8 & 0xa is
                // 0x8, so the first executeBindings applies the title color even if setColors was
                // never called.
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

    // Drawables are not bound in this layout.
    @Override
    public void setDrawables(com.solbevia.fespli.model.Drawables Drawables) {
    }
    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Registers the new colors object as local field 1 in place of any previous one, so its
        // later changes arrive at onFieldChange case 1.
        updateRegistration(1, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // Localized strings are not bound in this layout.
    @Override
    public void setLocalizableStrings(com.solbevia.fespli.model.LocalizableStrings LocalizableStrings) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets its dirty bit and returns true only when fieldId is 0; any other fieldId,
        // or an unknown localFieldId, returns false and leaves the flags alone.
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
            // Taking and zeroing the flags in one locked step means a setter that runs during the
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsTextColorSecondaryGetContextColorsST = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;

        // Mask 0xa is the colors bit plus the initial 0x8 bit, so a lone drawables or strings
        // change (0x1 or 0x4) gives 0 here and leaves the title untouched.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read colors
                if (colors != null) {
                    // read colors.getColor("textColorSecondary", getContext())
                    colorsTextColorSecondaryGetContextColorsST = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With colors null the value stays 0, so the title text color is set to fully
            // transparent rather than skipped.
            this.titleView.setTextColor(colorsTextColorSecondaryGetContextColorsST);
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

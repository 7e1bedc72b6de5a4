/*
 * Paints the bottom navigation and toolbar backgrounds from a Colors object. The constructor maps
 * seven views, stores this binding on the root and asks for a first bind with bit 0x2, while
 * setColors or a change notice from the registered Colors sets bit 0x1. executeBindings clears the
 * bits under the lock and, when either bit is set, looks up two colors and gives each view a new
 * ColorDrawable.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class MainActivityBinding extends MainNavigationBinding {

    /**
     * Slots 3 to 6 are found by id. Slots 1 and 2, the toolbar and bottom navigation, and root
     * slot 0 come from tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.content_frame_for_home, 4);
        sViewsWithIds.put(R.id.content_frame, 5);
        sViewsWithIds.put(R.id.content_overlay_frame, 6);
    }

    public MainActivityBinding(DataBindingComponent component, View view) {
        // Seven slots cover indices 0 to 6, which are read by the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sViewsWithIds));
    }
    private MainActivityBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Passes 1 as the local field count, matching the single Colors slot handled in
        // onFieldChange.
        super(component, view, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Only the views found by tag have their tags cleared; the views found by id keep theirs.
        this.bottomNavigation.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the first-bind bit; it replaces the all-ones value from the field
                // initializer.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks bit 0x1 and returns true so a rebind is scheduled; other ids return false.
     */
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps a concurrent setColors from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // colors.c("tabBarBackground", view.getContext())
        int colorsCTabBarBackgroundViewGetContext = 0;
        // colors != null
        boolean colorsJavaLangObjectNull = false;
        // colors.c("navigationBarBackground", view.getContext())
        int colorsCNavigationBarBackgroundGroupedBackgroundDrawable = 0;
        // colors
        Colors colors = this.colors;

        // 0x3 is the colors bit 0x1 | the first-bind bit 0x2; either one refreshes both
        // backgrounds.
        if ((dirtyFlags & 0x3L) != 0) {
            colorsJavaLangObjectNull = (colors) != (null);
            // With null colors both backgrounds become ColorDrawable(0), which is fully
            // transparent.
            if (colorsJavaLangObjectNull) {


                colorsCTabBarBackgroundViewGetContext = colors.c("tabBarBackground", mRoot.getContext());
                colorsCNavigationBarBackgroundGroupedBackgroundDrawable = colors.c("navigationBarBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.bottomNavigation.setBackground(new ColorDrawable(colorsCTabBarBackgroundViewGetContext));
            this.toolbar.setBackground(new ColorDrawable(colorsCNavigationBarBackgroundGroupedBackgroundDrawable));
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setColors(Colors Colors) {
        // Slot 0 matches case 0 in onFieldChange; updateRegistration stops watching any Colors
        // previously held in that slot.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

}

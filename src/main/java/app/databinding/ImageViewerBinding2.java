/*
 * Binds a Colors object to an image viewer screen made of a toolbar, a tab layout, a divider, a
 * view pager and a container, with a progress bar found by id. The constructor maps seven views,
 * passes five of them to the base class, clears their tags, sets the first-pass bit 0x2 and
 * requests a rebind. setColors and any change reported by the observed Colors set bit 0x1.
 * executeBindings reads five colors in one pass and applies them to the views when either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.view.DisallowInterceptView;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class ImageViewerBinding2 extends TabsBinding {

    /**
     * Maps a view id to its index in the bindings array for views located by id; here the progress
     * bar goes to index 6.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.image_viewer_progress_bar, 6);
    }

    public long dirtyFlags = -1;
    public final View divider;

    public ImageViewerBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root DisallowInterceptView, 1 toolbar, 2 tab layout, 3 divider, 4 view
        // pager, 5 container, 6 progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, viewIndexes));
    }

    private ImageViewerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ProgressBar) bindings[6], (FrameLayout) bindings[5], (TabLayout) bindings[2],
                (Toolbar) bindings[1], (ViewPager) bindings[4]);
        ((DisallowInterceptView) bindings[0]).setTag(null);
        // The divider is stored on this class and is not passed to the base constructor.
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.container.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        this.viewPager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setColors(Colors newColors) {
        updateRegistration(0, newColors);
        this.colors = newColors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int textColor = 0;
        int backgroundColor2 = 0;
        int backgroundColor3 = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;
        int backgroundColor4 = 0;
        int backgroundColor = 0;

        // Mask 0x3 covers bit 0x1, a Colors change, and bit 0x2, the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                // Each key is read once, and a value can feed more than one view: the
                // windowBackground value goes to the container, the tab layout and the view pager.
                backgroundColor2 = colors.c("colorPrimary", mRoot.getContext());
                backgroundColor3 = colors.c("navigationBarBackground", mRoot.getContext());
                backgroundColor4 = colors.c("colorUnselected", mRoot.getContext());
                backgroundColor = colors.c("windowBackground", mRoot.getContext());
                textColor = colors.c("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.divider.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor4));
            this.container.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor));
            this.tabLayout.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor));
            // The tab layout gets the colorPrimary value through ColorBindingAdapter.bindTabColor,
            // on top of its windowBackground drawable.
            ColorBindingAdapter.bindTabColor(this.tabLayout, backgroundColor2);
            this.toolbar.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor3));
            // The toolbar title uses the textColorSecondary value; with null Colors it and every
            // background here stay 0, which is transparent.
            this.toolbar.setTitleTextColor(textColor);
            this.viewPager.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}

/*
 * Binds a news detail screen inside a SwipeRefreshLayout to an observable Colors model. The scroll
 * view gets windowBackground, the title and footer get textColorSecondary, and the subtitle gets
 * textColorTertiary. Setting or changing the model sets bit 0x1 and requests a rebind, and
 * executeBindings repaints whenever that bit or the initial bit 0x2 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class SpecialNewsDetailBinding extends SwipeRefreshColorsBinding  {

    /**
     * The thumbnail image is found by id and placed in slot 5 of the six-slot bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.special_news_detail_item_thumbnail, 5);
    }
    public final android.widget.ScrollView mboundView1;

    public SpecialNewsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    /**
     * Slot 0, the SwipeRefreshLayout, becomes the parent's refresh layout. Slots 2 to 4 are text
     * views, and slot 1 is the scroll view kept here.
     */
    private SpecialNewsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Starting from 0x2 alone makes the first pass color every view, even when no
                // model was set.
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

    /**
     * Registers colors as local field 0 so onFieldChange can route its events, sets bit 0x1 and
     * notifies property id 1.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks colors dirty and returns true; any other field id returns false without
     * touching the flags.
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

    /**
     * Copies and clears mDirtyFlags under the lock. Mask 0x3 is true for a colors change (0x1),
     * for the initial pass (0x2) or both, and only then are the three colors read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsWindowBackground = 0;
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsTextColorSecondary = 0;
        int colorsTextColorTertiary = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no colors model all three colors stay 0, so the texts and the scroll
                // background become transparent.
                if (colors != null) {
                    // read colors.getColor("windowBackground", e.getContext())
                    colorsWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
                    // read colors.getColor("textColorSecondary", e.getContext())
                    colorsTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
                    // read colors.getColor("textColorTertiary", e.getContext())
                    colorsTextColorTertiary = colors.getColor("textColorTertiary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setBackground(new ColorDrawable(colorsWindowBackground));
            this.subtitleText.setTextColor(colorsTextColorTertiary);
            this.footerText.setTextColor(colorsTextColorSecondary);
            this.titleText.setTextColor(colorsTextColorSecondary);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): null
    flag mapping end*/
}

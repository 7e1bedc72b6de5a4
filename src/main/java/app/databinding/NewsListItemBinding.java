/*
 * Binds a list row of three texts and a thumbnail to a Colors model and recolors the texts
 * whenever that model changes. The constructor maps five views, tags the root and requests a first
 * pass with bit 0x2 set. setColors and onFieldChange set bit 0x1, and executeBindings copies and
 * clears the bits, reads two colors, and applies them when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class NewsListItemBinding extends ThreeTextBinding2 {

    /**
     * Pending-change bits: 0x1 means colors changed and 0x2 means the initial pass. The
     * constructor replaces the starting -1 with 0x2.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The thumbnail is found by its ID and placed in slot 4; slots 1 to 3 come from binding
        // tags.
        sViewsWithIds.put(R.id.news_list_item_thumbnail, 4);
    }

    public NewsListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private NewsListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots pass by position: slot 1 becomes titleView, slot 3 becomes valueView, slot 4 is
        // the thumbnail and slot 2 becomes subtitleView. The tag clears below rely on that order.
        super(bindingComponent, root, 1,
                (android.widget.TextView)bindings[1], (android.widget.TextView)bindings[3], (android.widget.ImageView)bindings[4], (android.widget.TextView)bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask in executeBindings, so the first pass colors the texts
            // without any setter having run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // Only observer slot 0 (colors) exists here. Any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeColors((Colors) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeColors(Colors colors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        // Registers the model in slot 0 before storing it, so that later changes to it reach
        // onFieldChange.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps concurrent setters from losing their bits:
            // they fall either into this pass or into the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        int colorsC = 0;
        int javalangIntegerSecondaryColor = 0;

        // Example: after setColors, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so colors are reread.
        // After the first pass with no changes it is 0, and nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {


            // With null colors both values stay 0, which makes all three texts fully transparent.
            if (colors != null) {
                // read colors.getColor
                colorsC = colors.getColor("textColorTertiary", mRoot.getContext());
                // read colors.getColor
                javalangIntegerSecondaryColor = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleView.setTextColor(colorsC);
            // The subtitle and value share one color read from the textColorSecondary key.
            this.subtitleView.setTextColor(javalangIntegerSecondaryColor);
            this.valueView.setTextColor(javalangIntegerSecondaryColor);
        }
    }
}

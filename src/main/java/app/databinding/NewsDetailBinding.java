/*
 * Colors a news detail screen, its scroll view background and three text views, from named entries
 * of a Colors model. setColors or a change event on the Colors object registered at local field id
 * 0 sets bit 0x1 and requests a rebind; executeBindings takes and clears the flags under the lock
 * and applies the colors when bit 0x1 or the construction bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class NewsDetailBinding extends ThreeTextRowBinding   {
    public static final SparseIntArray sViewIndexMap = new SparseIntArray();
    static {
        // mapBindings places the view with id news_detail_item_thumbnail in slot 4.
        sViewIndexMap.put(R.id.news_detail_item_thumbnail, 4);
    }
    /**
     * Bit 0x1 marks a colors change and 0x2 the first bind; -1 is overwritten with 2L in the
     * constructor.
     */
    public long dirtyFlags = -1;
    // views
    public final android.widget.ScrollView scrollView;
    public NewsDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewIndexMap));
    }
    // the views are mapped first so they can be handed to the superclass
    private NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1, 4 and 2 go to the superclass, the ImageView from slot 4 among them; 1 is the
        // number of observed local fields.
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[1], (ImageView) bindings[4],
                (TextView) bindings[2]);
        // Slot 0 is the scroll view this class keeps and colors itself.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.secondaryText.setTag(null);
        this.primaryText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local copy and reset happen under the lock so a setColors call during the pass
            // is kept for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsGetColorWindowBackgroundContextValue = 0;
        int colorsGetColorTextColorSecondaryContextValue = 0;
        int colorsGetColorTextColorTertiaryContextValue = 0;
        if ((dirtyFlags & 0x3L) != 0 && colors != null) {
            colorsGetColorWindowBackgroundContextValue = colors.getColor("windowBackground", mRoot.getContext());
        }
        if ((dirtyFlags & 0x3L) != 0 && colors != null) {
            colorsGetColorTextColorTertiaryContextValue = colors.getColor("textColorTertiary", mRoot.getContext());
        }
        if ((dirtyFlags & 0x3L) != 0 && colors != null) {
            colorsGetColorTextColorSecondaryContextValue = colors.getColor("textColorSecondary", mRoot.getContext());
        }

        // Mask 0x3 passes for either bit; when colors is null all three values stay 0 and the
        // views get color int 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.scrollView.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorWindowBackgroundContextValue));
            this.secondaryText.setTextColor(colorsGetColorTextColorSecondaryContextValue);
            // primaryText takes textColorTertiary while secondaryText and titleText share
            // textColorSecondary.
            this.primaryText.setTextColor(colorsGetColorTextColorTertiaryContextValue);
            this.titleText.setTextColor(colorsGetColorTextColorSecondaryContextValue);
        }
    }
    @Override
    public void setColors(Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors colors, int fieldId) {
        // field id 0 covers every property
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
        // Reports true until executeBindings has cleared every bit.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

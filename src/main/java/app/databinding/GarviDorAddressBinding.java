/*
 * Binds a Colors palette to an address row made of a container, a divider, a title text and a
 * subtitle text. setColors records the palette, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and, if the colors bit or the
 * creation bit is set, looks up four named colors and applies them. Changes inside the registered
 * Colors object come back through onFieldChange and set the same bit. The constructor seeds the
 * creation bit so the first pass runs even before any palette is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class GarviDorAddressBinding extends TitleTextBinding {
    /**
     * Views that have ids but no binding expressions, each mapped to a fixed slot in the array
     * that mapBindings returns. Slots 5 and 6 become the last and first TextView arguments passed
     * to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.merch_order_address_value, 5);
        sViewsWithIds.put(R.id.merch_order_address_description, 6);
    }
    // views
    public final LinearLayout containerLayout;
    public final View dividerView;

    public GarviDorAddressBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array, which the private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private GarviDorAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                );
        ((FrameLayout) bindings[0]).setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        // Clearing the tags that mapBindings used to locate these views leaves the tags free for
        // other use.
        this.containerLayout.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the creation bit is set, so the first executeBindings applies colors even
                // while colors is still null. This replaces the all-ones field initializer.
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
    public void setColors(Colors colors) {
        // Registers colors in local field slot 0 so its property changes reach onFieldChange. Any
        // object registered earlier in that slot is unregistered.
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings strings) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for colors and 1 for strings.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors colors, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks colors dirty. Any other id returns false and schedules
            // nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings strings, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter running during this
            // pass sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsSecondaryGroupedBackground = 0;
        int colorsOpaqueSeparator = 0;
        int colorsTertiary = 0;
        int colorsSecondary = 0;

        // 0x5 covers colors (0x1) or creation (0x4). A strings-only change (0x2) gives 0x2 & 0x5 =
        // 0 and skips the whole color update.
        if ((dirtyFlags & 0x5L) != 0) {
                // With no palette every color stays 0, a fully transparent ARGB value, so
                // backgrounds and text turn transparent.
                if (colors != null) {
                    colorsTertiary = colors.getColor("textColorTertiary", mRoot.getContext());
                    colorsOpaqueSeparator = colors.getColor("opaqueSeparator", mRoot.getContext());
                    colorsSecondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                    colorsSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.containerLayout.setBackground(new ColorDrawable(colorsSecondaryGroupedBackground));
            this.dividerView.setBackground(new ColorDrawable(colorsOpaqueSeparator));
            this.titleView.setTextColor(colorsTertiary);
            this.subtitleView.setTextColor(colorsSecondary);
        }
    }
    // dirty flags: 0x1L colors, 0x2L strings, 0x4L set on creation
    public long mDirtyFlags = 0xffffffffffffffffL;
}

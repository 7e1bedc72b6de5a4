/*
 * Applies three named colors from a Colors object to a label, an icon, a detail text and a
 * FrameLayout background. The public constructor maps six view slots once, and the private one
 * passes five of them to the base class, keeps the frame and queues a first pass. setColors and
 * change callbacks set bits in mDirtyFlags. executeBindings takes and clears them under the lock,
 * and when bit 0x1 or 0x4 is present it reads the colors and assigns them.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class UserAccountBinding3 extends ColoredLabelIconExtraBaseBinding {

    public static final SparseIntArray viewsWithIds;
    static  {
        viewsWithIds = new SparseIntArray();
        // Both of these views have ids but no binding expression: the extra TextView goes to slot
        // 4 and the background View to slot 5.
        viewsWithIds.put(R.id.user_account_customer_value, 4);
        viewsWithIds.put(R.id.user_account_customer_bg, 5);
    }
    /**
     * Bits: 0x1 for colors, 0x2 for strings and 0x4 for the initial pass; the constructor
     * overwrites this -1L with 4L.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout frameLayout;

    public UserAccountBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewsWithIds));
    }

    // receives the views mapped once from the layout
    private UserAccountBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 2, 3, 1 and 4 go to the base class in that order; the 2 local fields match ids
        // 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.labelText.setTag(null);
        this.iconImage.setTag(null);
        this.detailText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 lies within the 0x5 mask, so the first pass applies colors even before any
            // setColors call.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing in the same locked step as the read means updates that arrive during this
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // colors
        Colors colors = mColors;
        // colors.getColor("textColorTertiary", e.getContext())
        int colorsGetColorTextColorTertiaryEGetContext = 0;
        // colors.getColor("secondaryGroupedBackground", e.getContext())
        int colorsGetColorSecondaryGroupedBackgroundEGetContext = 0;
        // colors.getColor("textColorSecondary", e.getContext())
        int colorsGetColorTextColorSecondaryEGetContext = 0;

        // 0x5 combines colors bit 0x1 and initial bit 0x4. For example, with flags 0x2 the test
        // gives 2 & 5 = 0, so nothing is applied.
        if ((dirtyFlags & 0x5L) != 0 && colors != null) {
                // read colors.getColor("textColorTertiary", e.getContext())
                colorsGetColorTextColorTertiaryEGetContext = colors.getColor("textColorTertiary", mRoot.getContext());
                // read colors.getColor("secondaryGroupedBackground", e.getContext())
                colorsGetColorSecondaryGroupedBackgroundEGetContext = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                // read colors.getColor("textColorSecondary", e.getContext())
                colorsGetColorTextColorSecondaryEGetContext = colors.getColor("textColorSecondary", mRoot.getContext());
        }
        // A null Colors still reaches this block, leaving every value 0, which is a transparent
        // ARGB color.
        if ((dirtyFlags & 0x5L) != 0) {
            this.frameLayout.setBackground(new ColorDrawable(colorsGetColorSecondaryGroupedBackgroundEGetContext));
            this.labelText.setTextColor(colorsGetColorTextColorTertiaryEGetContext);
            // The icon tint is set through ColorBindingAdapter and shares textColorSecondary with
            // detailText.
            unnamed.ColorBindingAdapter.setIconTint(this.iconImage, colorsGetColorTextColorSecondaryEGetContext);
            this.detailText.setTextColor(colorsGetColorTextColorSecondaryEGetContext);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 keeps hasPendingBindings true, but the 0x5 mask excludes it, so no view changes for
     * it alone.
     */
    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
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
    public void setColors(Colors Colors) {
        // Re-targets the local field 0 registration at the new Colors, so its whole-object changes
        // are routed to onChangeColors.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(LocalizableStrings Strings) {}
}

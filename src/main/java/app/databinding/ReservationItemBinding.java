/*
 * Colours a reservation row made of a background LinearLayout, a title, a detail text and an icon.
 * mapBindings fills six slots: the ID-only view and three tagged views go to the inherited fields,
 * and slot 1 is kept as mboundView1. Colors is observed in slot 0 and Strings is handled in slot
 * 1. Only the colour bit 0x1 or the initial bit 0x4 leads to view updates in executeBindings.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class ReservationItemBinding extends StringsAndColorsBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only this view is located by ID, and it lands in slot 5; slots 0 to 4 come from binding
        // tags.
        sViewsWithIds.put(R.id.reservation_space_order_batch_item_bg, 5);
    }
    public final LinearLayout mboundView1;

    public ReservationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private ReservationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots. Array slots 5, 3, 4 and 2 are passed to the inherited fields in
        // that constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 1 is the LinearLayout whose background follows secondaryGroupedBackground.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // titleView, iconView and detailView are inherited fields filled from slots 2 to 4, and
        // their binding tags are cleared here.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.detailView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the initial bit 0x4 stays set, so the first pass applies every colour.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The slot numbers match the updateRegistration calls, with Colors in slot 0; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) variable, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Registers the observer in slot 0, or removes it when Colors is null.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during the
            // updates are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors Colors = mColors;
        int colorsTextColorTertiary = 0;
        int colorsSecondaryGroupedBackground = 0;
        int colorsTextColorSecondary = 0;

        // 0x5 is colors 0x1 together with initial 0x4; for example, flags of 0x2 from a Strings
        // change give 0x2 & 0x5 = 0, so nothing is redrawn.
        if ((dirtyFlags & 0x5L) != 0) {
            // With Colors null the three ints stay 0, giving a transparent background, transparent
            // text colours and a tint of 0.
            if(Colors != null) {
                // read Colors.textColorTertiary
                colorsTextColorTertiary = Colors.getColor("textColorTertiary", mRoot.getContext());




                // read Colors.secondaryGroupedBackground
                colorsSecondaryGroupedBackground = Colors.getColor("secondaryGroupedBackground", mRoot.getContext());




                // read Colors.textColorSecondary
                colorsTextColorSecondary = Colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setBackground(new ColorDrawable(colorsSecondaryGroupedBackground));
            // The detail text and the icon tint share textColorSecondary, while the title uses
            // textColorTertiary.
            this.detailView.setTextColor(colorsTextColorSecondary);
            unnamed.ColorBindingAdapter.setImageTint(this.iconView, colorsTextColorSecondary);
            this.titleView.setTextColor(colorsTextColorTertiary);
        }
    }
    // dirty flags: 0x1 colors, 0x2 strings, 0x4 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

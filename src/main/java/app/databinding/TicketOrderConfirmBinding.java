/*
 * Styles an order confirmation screen from two observables. Colors paints the backgrounds, the
 * text colors and the save button's tint, while LocalizableStrings supplies the save button
 * caption. Each observable has its own dirty bit (0x1 colors, 0x2 strings) next to the initial bit
 * 0x4, so executeBindings can redo only the half that changed. The constructor maps six slots,
 * hands five to the superclass and keeps container2. Setters and field callbacks set bits under
 * the object lock, and executeBindings takes and clears them before applying.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;
import app.text.TextBindingAdapter;
import unnamed.ColorBindingAdapter;

public class TicketOrderConfirmBinding extends ButtonStringsBinding3  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is the only view found by ID, and it lands in slot 5.
        sViewsWithIds.put(R.id.ticket_order_confirm_recycler_view, 5);
    }
    // 0x1: colors changed, 0x2: strings changed, 0x4: initial binding
    public long mDirtyFlags = -1L;
    public final LinearLayout container2;
	
    public TicketOrderConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private TicketOrderConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: 0 for colors and 1 for strings, matching the
        // updateRegistration calls below.
        super(bindingComponent, root, 2
        , (MaterialButton) bindings[4]
        , (TextView) bindings[3]
        , (FrameLayout) bindings[0]
        , (RecyclerView) bindings[5]
        , (LinearLayout) bindings[2]
        );
        this.container2 = (LinearLayout) bindings[1];
        this.container2.setTag(null);
        this.saveButton.setTag(null);
        this.titleText.setTag(null);
        this.frame.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 alone marks the initial pass. Both update groups test this bit, so the first
                // executeBindings applies the colors and the caption together.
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
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStrings(LocalizableStrings strings) {
        updateRegistration(1, strings);
        this.mStrings = strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Strings changes announce property id 5, while colors changes announce property id 1.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            // Local field 1 is the strings registration from setStrings. Its notifications set bit
            // 0x2 rather than 0x1.
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        com.solbevia.fespli.model.LocalizableStrings strings = mStrings;
        int groupedBackground = 0;
        int buttonText = 0;
        int textColor = 0;
        int buttonBg = 0;
        int textColorSecondary = 0;
        java.lang.String saveButtonCaptionStringValue = null;

        // Mask 0x5 means colors or initial; mask 0x6 below means strings or initial.
        if (((dirtyFlags & 0x5L) != 0) && (colors != null)) {
            groupedBackground = colors.getColor("groupedBackground", mRoot.getContext()
            );
            // buttonText holds colorPrimary and becomes the save button's background tint.
            // buttonBg holds tabBarBackground and paints container, and textColor is the button's
            // text color.
            buttonText = colors.getColor("colorPrimary", mRoot.getContext()
            );
            textColor = colors.getColor("textColorPrimary", mRoot.getContext()
            );
            buttonBg = colors.getColor("tabBarBackground", mRoot.getContext()
            );
            textColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext()
            );
        }
        // Example: setStrings alone leaves 0x2. Since 0x2 & 0x5 is 0, no color is reapplied, while
        // 0x2 & 0x6 is 2, so only the caption is updated.
        if (((dirtyFlags & 0x6L) != 0) && (strings != null)) {
            saveButtonCaptionStringValue = strings.getLocalizedString("ticket_order_payment_button", mRoot.getContext()
            );
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.container2.setBackground(new ColorDrawable(groupedBackground));
            this.saveButton.setTextColor(textColor);
            ColorBindingAdapter.setBackgroundTint(this.saveButton, buttonText);
            this.titleText.setTextColor(textColorSecondary);
            this.container.setBackground(new ColorDrawable(buttonBg));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With null strings, the caption value passed to TextBindingAdapter stays null.
            TextBindingAdapter.setText(this.saveButton, saveButtonCaptionStringValue);
        }
    }
}

/*
 * Binds a two-button action row to a Colors and a LocalizableStrings object: the colours tint the
 * container background and the buttons' text, and the strings fill the button labels. Each source
 * has its own dirty bit (0x1 colours, 0x2 strings) plus 0x4 for the full first bind, so
 * executeBindings recomputes only the group whose source changed. Setters and field-change
 * callbacks set bits and request a rebind, and executeBindings consumes them under the object
 * lock.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.renvibex.rsr.RSR.R;

public class PartyDetailActionsBinding extends TwoButtonsBinding  {
    /**
     * Starts at -1 but is overwritten with 0x4 in the constructor; every access in this class
     * holds this object's lock.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout container;

    public PartyDetailActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: 0 the container, 1 and 2 the two MaterialButtons handed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private PartyDetailActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for colours and slot 1 for strings.
        super(bindingComponent, root, 2, (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x4 belongs to neither source; it only makes the first pass run both the colour
            // and the string blocks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setColors(@Nullable com.solbevia.fespli.model.Colors colors) {
        // The slot number here must match the case in onFieldChange, since slot 0 is dispatched to
        // onChangeColors.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStrings(@Nullable com.solbevia.fespli.model.LocalizableStrings strings) {
        // Slot 1 routes change events on the strings to onChangeStrings, which sets bit 0x2.
        updateRegistration(1, strings);
        this.mStrings = strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 colours, 1 strings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors ColorsObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings LocalizableStringsObj, int fieldId) {
        // Only field id 0 marks the strings dirty; any other id returns false and triggers no
        // rebind.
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
            // Snapshot and clear under the lock so bits set during the pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        java.lang.String stringsPartyDetailLeaveButton = null;
        int colorsColorPrimary = 0;
        com.solbevia.fespli.model.LocalizableStrings strings = mStrings;
        int colorsColorAlert = 0;
        int colorsGroupedBackground = 0;
        java.lang.String stringsPartyDetailAddButton = null;

        // Mask 0x5 is the colour bit plus the initial bit. Example: after only setStrings the
        // flags are 0x2; 0x2 & 0x5 = 0, so the three colour lookups are skipped, while 0x2 & 0x6 =
        // 0x2 runs the string block.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null colour set all three colours stay 0.
            if(colors != null) {
                // read colors.groupedBackground
                colorsGroupedBackground = colors.getColor("groupedBackground", getRoot().getContext());
                // read colors.colorPrimary
                colorsColorPrimary = colors.getColor("colorPrimary", getRoot().getContext());
                // read colors.colorAlert
                colorsColorAlert = colors.getColor("colorAlert", getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With null strings both labels stay null and are passed on to the adapter as null.
            if(strings != null) {
                // read strings.party_detail_leave_button
                stringsPartyDetailLeaveButton = strings.getString("party_detail_leave_button", getRoot().getContext());
                // read strings.party_detail_add_button
                stringsPartyDetailAddButton = strings.getString("party_detail_add_button", getRoot().getContext());
            }
        }
        // The same mask is tested again, so the locals read above are applied only when they were
        // actually recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setBackground(new ColorDrawable(colorsGroupedBackground));
            this.primaryButton.setTextColor(colorsColorPrimary);
            this.secondaryButton.setTextColor(colorsColorAlert);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The add label goes on the primary button and the leave label on the secondary one,
            // both through TextBindingAdapter.setText.
            app.text.TextBindingAdapter.setText(this.primaryButton, stringsPartyDetailAddButton);
            app.text.TextBindingAdapter.setText(this.secondaryButton, stringsPartyDetailLeaveButton);
        }
    }

}

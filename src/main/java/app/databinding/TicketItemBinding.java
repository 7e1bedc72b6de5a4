/*
 * Binds a Colors palette to a ticket list row: three text views, a title view and the row
 * container. setColors registers the palette in slot 0, sets bit 0x1 and requests a rebind.
 * onFieldChange sets bit 0x1 or 0x2 when a registered colors or strings object reports a change.
 * executeBindings takes and clears the flags under the lock and, when the colors bit or the
 * creation bit 0x4 is set, looks up three named colors and applies them as text colors and the
 * title background. The superclass holds the views; this class only unpacks them from the mapped
 * array.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class TicketItemBinding extends TextsBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // The icon, type container, detail text, check and disclosure views have no expressions
        // and are found by id in slots 5 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_ticket_icon, 5);
        sViewsWithIds.put(R.id.id_ticket_type_container, 6);
        sViewsWithIds.put(R.id.id_ticket_detail_text, 7);
        sViewsWithIds.put(R.id.id_ticket_check, 8);
        sViewsWithIds.put(R.id.id_ticket_disclosure, 9);
    }

    public TicketItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, unpacked by index in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }

    private TicketItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[6]
                );
        // Clearing the tags mapBindings used to find these views frees them for other use.
        this.containerLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the creation bit is set, so the first pass applies colors even with no
                // palette.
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
        switch (localFieldId) {
            case 0 :
                // Slot indexes match updateRegistration: 0 for colors and 1 for strings.
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors colors, int fieldId) {
        switch (fieldId) {
            // Only field id 0 dirties the palette. Other ids return false and request nothing.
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
            dirtyFlags = mDirtyFlags;
            // Read and clear in one locked step, so a setter during this pass sets fresh bits and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsTertiaryGroupedBackground = 0;
        int colorsSecondary = 0;
        int colorsTertiary = 0;

        // 0x5 is colors or creation. A strings-only change (0x2) leaves every view as it was.
        if ((dirtyFlags & 0x5L) != 0) {
                if (colors != null) {
                    colorsTertiary = colors.getColor("textColorTertiary", mRoot.getContext());
                    colorsTertiaryGroupedBackground = colors.getColor("tertiaryGroupedBackground", mRoot.getContext());
                    colorsSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.firstText.setTextColor(colorsTertiary);
            this.secondText.setTextColor(colorsSecondary);
            // secondText, thirdText and titleView all share the textColorSecondary value.
            this.thirdText.setTextColor(colorsSecondary);
            // With no palette every value is 0, so the title background and text colors become
            // transparent.
            this.titleView.setBackground(new ColorDrawable(colorsTertiaryGroupedBackground));
            this.titleView.setTextColor(colorsSecondary);
        }
    }
    // dirty flags: 0x1L colors, 0x2L strings, 0x4L set on creation
    public long mDirtyFlags = 0xffffffffffffffffL;
}

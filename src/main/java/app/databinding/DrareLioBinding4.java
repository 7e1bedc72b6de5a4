/*
 * Binds a vertical layout holding two Material buttons to a Colors palette and a
 * LocalizableStrings table. setColors and setStrings register the model for change callbacks, set
 * a dirty bit and request a rebind, and onFieldChange sets the same bits when a registered model
 * reports a change. executeBindings then takes and clears the bits under the lock, looks up only
 * the values whose bits are set, and applies them. Bit 0x1 means colors, 0x2 means strings, and
 * 0x4 forces a full first pass.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class DrareLioBinding4 extends TwoButtonsBinding3 {

    /**
     * Pending-change bits, read and written under the lock on this object: 0x1 for colors, 0x2 for
     * strings and 0x4 for the initial full bind. The constructor replaces the -1 start value
     * before any pass runs.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public DrareLioBinding4(@NonNull DataBindingComponent bindings, @NonNull View root) {
        // mapBindings collects three views from the layout: index 0 is the root layout, and
        // indices 1 and 2 are the buttons.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null));
    }

    private DrareLioBinding4(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 2,
                (MaterialButton) views[1],
                (MaterialButton) views[2]
        );
        this.rootLayout = (LinearLayout) views[0];
        // Clears the layout tags that mapBindings matched on.
        this.rootLayout.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        // Storing this binding under R.id.dataBinding lets the root view be mapped back to it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the 0x4 bit is set, so the first executeBindings passes both masks (0x4 & 5 = 4
            // and 0x4 & 6 = 4) and applies colors and text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a change arriving during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Colors colors = this.colors;
        LocalizableStrings strings = this.strings;
        // These are the fallback values. With null colors every color stays 0, which is fully
        // transparent, and with null strings the send text stays null.
        int colorPrimary = 0x0;
        int windowBackground = 0x0;
        String sendText = null;
        int textColorPrimary = 0x0;
        // Mask 5 is the colors bit plus the initial bit, and mask 6 below is the strings bit plus
        // the initial bit. For example, after setColors alone the bits are 0x1, so 0x1 & 5 = 1
        // runs this block while 0x1 & 6 = 0 skips the string lookup.
        if ((dirtyFlags & 5L) != 0) {
            if (colors != null) {
                // colorPrimary
                colorPrimary = colors.getColor("colorPrimary", this.getRoot().getContext());
                windowBackground = colors.getColor("windowBackground", this.getRoot().getContext());
                // textColorPrimary
                textColorPrimary = colors.getColor("textColorPrimary", this.getRoot().getContext());
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            if (strings != null) {
                // text ticket_registration_tickets_send
                sendText = strings.getLocalizedString("ticket_registration_tickets_send", this.getRoot().getContext());
            }
        }

        if ((dirtyFlags & 5L) != 0) {
            // A new ColorDrawable is built on each pass. The second button's text uses
            // textColorPrimary while its tint uses colorPrimary.
            this.rootLayout.setBackground(new ColorDrawable(windowBackground));
            this.firstButton.setTextColor(colorPrimary);
            this.secondButton.setTextColor(textColorPrimary);
            ColorBindingAdapter.tintButton(this.secondButton, colorPrimary);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextBindingAdapter.setText(this.secondButton, sendText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId matches the slot given to updateRegistration, 0 for colors and 1 for
        // strings; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) observable, fieldId);
            case 1:
                return onChangeStrings((LocalizableStrings) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors model, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        // Any other fieldId returns false without marking the binding dirty.
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setColors(@Nullable Colors colors) {
        // Registering under slot 0 replaces any earlier Colors registration so the new model's
        // changes reach onFieldChange. The bit is set before requestRebind so the scheduled pass
        // sees it.
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStrings(@Nullable LocalizableStrings strings) {
        this.updateRegistration(1, strings);
        this.strings = strings;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }
}

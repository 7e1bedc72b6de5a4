/*
 * Puts colors and a localized message into a ticket description block. The content layout is
 * tinted "secondaryGroupedBackground"; the action button gets "textColorPrimary" text and
 * "colorPrimary" button color; the message text gets "textColorSecondary" and the string for key
 * "my_page_ticket_description". setColors registers local field 0 and setStrings registers local
 * field 1; each sets its own dirty bit (0x1 or 0x2) and requests a rebind, and onFieldChange does
 * the same for change notices. executeBindings uses mask 0x5 for colors and 0x6 for text, so one
 * kind of change leaves the other untouched, while the initial bit 0x4 runs both.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class TicketDescriptionBinding extends ColorsStringsBinding4 {

    // views
    public final LinearLayout contentLayout;
    /**
     * Holds -1 until the constructor sets it to 0x4; bit 0x1 is colors, 0x2 is strings, and 0x4 is
     * the initial pass.
     */
    public long mDirtyFlags = -1L;

    public TicketDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots from binding tags: 0 is the outer LinearLayout, 1 is the content layout, 2 is
        // a TextView and 3 is a MaterialButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null));
    }

    private TicketDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the Colors and LocalizableStrings cases in onFieldChange;
        // slots 3 and 2 are passed to the base constructor.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[3]
            , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.actionButton.setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 matches both 0x5 and 0x6, so the first pass sets colors and text together.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock keeps bits set by a change during the pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // colors
        Colors colors = this.colors;
        int colorsPrimaryColor = 0;
        int colorsTextColorPrimaryColor = 0;
        int colorsSecondaryGroupedBackgroundColor = 0;
        int colorsTextColorSecondaryColor = 0;
        // strings
        LocalizableStrings strings = this.strings;
        // strings.getLocalizedString("my_page_ticket_description", e.getContext())
        String stringsGetLocalizedStringMyPageTicketDescriptionE = null;

        // Example: after setStrings the flags are 0x2; 0x2 & 0x5 = 0 skips the color lookups and
        // 0x2 & 0x6 = 0x2 reads the string, so only the message text is set again.
        if ((dirtyFlags & 0x5L) != 0) {
            if (colors != null) {
                // read colors.colorPrimary
                colorsPrimaryColor = colors.getColor("colorPrimary", mRoot.getContext());
                // read colors.textColorPrimary
                colorsTextColorPrimaryColor = colors.getColor("textColorPrimary", mRoot.getContext());
                // read colors.secondaryGroupedBackground
                colorsSecondaryGroupedBackgroundColor = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                // read colors.textColorSecondary
                colorsTextColorSecondaryColor = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // If strings is null, the message text is set to null.
            if (strings != null) {
                // read strings.getLocalizedString("my_page_ticket_description", e.getContext())
                stringsGetLocalizedStringMyPageTicketDescriptionE = strings.getLocalizedString("my_page_ticket_description", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // If colors was null, all four locals stay 0 and 0 is applied to each view.
            ColorBindingAdapter.setBackgroundTint(this.contentLayout, colorsSecondaryGroupedBackgroundColor);
            this.actionButton.setTextColor(colorsTextColorPrimaryColor);
            // The action button gets two colors: its text color from textColorPrimary and its
            // button color from colorPrimary through ColorBindingAdapter.
            ColorBindingAdapter.setButtonColor(this.actionButton, colorsPrimaryColor);
            this.messageText.setTextColor(colorsTextColorSecondaryColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.messageText, stringsGetLocalizedStringMyPageTicketDescriptionE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check against 0 to see if any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the Colors object and index 1 is the LocalizableStrings object, matching the
        // ids used in setColors and setStrings; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
        // Only field id 0 sets bit 0x2; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setColors(Colors Colors) {
        // Registers under local field 0 first so later change notices reach onChangeColors.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings Strings) {
        // Registers under local field 1 so change notices reach onChangeStrings; the property id
        // passed to notifyPropertyChanged is 5 here and 1 in setColors.
        updateRegistration(1, Strings);
        this.strings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}

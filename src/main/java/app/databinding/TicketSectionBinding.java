/*
 * Binds a section row with a title and a value text to both Colors and LocalizableStrings, filling
 * the value text with the localized "ticket_registration_tickets_section_title" string. Bit 0
 * marks colors, bit 1 strings and bit 2 the initial bind. Colors apply under mask 0x5 and the
 * string under 0x6, so each setter refreshes only its own views while the first pass refreshes
 * both. The flags are snapshotted and cleared under the lock before any lookup.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class TicketSectionBinding extends TicketSectionLayoutBinding  {

    // Bit 0: colors changed, bit 1: strings changed, bit 2: initial bind.
    public long dirtyFlags = -1L;
    public final LinearLayout container;

    public TicketSectionBinding(androidx.databinding.DataBindingComponent bindingAdapter, View root) {
        // Three slots come from binding tags; slot 0 is kept here as the container, and slots 1
        // and 2 go to the superclass.
        this(bindingAdapter, root, ViewDataBinding.mapBindings(bindingAdapter, root, 3, null));
    }
    private TicketSectionBinding(androidx.databinding.DataBindingComponent bindingAdapter, View root, Object[] bindingComponents) {
        super(bindingAdapter, root, 2, ((TextView) bindingComponents[1]), ((TextView) bindingComponents[2]));
        container = ((LinearLayout) bindingComponents[0]);
        container.setTag(null);
        titleText.setTag(null);
        valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 overwrites the -1 initializer, and because 0x4 is in both masks the first pass
            // sets colors and text even with nothing assigned.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        int colorsColorCircumflexUIColorCircumflexUIColorGetColorApplicationColorsContdialog = 0;
        int colorsColorBackgroundColorCircumflexUIColorGetColorApplicationColorsContdialog = 0;
        int colorsColorcardBackgroundColorGetColorApplicationColorsContdialog = 0;
        String stringsStringTicketregistrationticketssectiontitleMtriplecolonGetStringLocalizableStringsContdialog = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = mColors;
        LocalizableStrings strings = mStrings;

        long dirtyFlagsMask = dirtyFlags & 0x5L;
        if ((dirtyFlagsMask != 0)) {
            if (colors != null) {
                // The title's background tint uses windowBackgroundTint, the container and the
                // value text share windowBackground, and the title's text color is
                // textColorSecondary.
                colorsColorCircumflexUIColorCircumflexUIColorGetColorApplicationColorsContdialog = colors.getColor("windowBackgroundTint", mRoot.getContext());
                colorsColorBackgroundColorCircumflexUIColorGetColorApplicationColorsContdialog = colors.getColor("windowBackground", mRoot.getContext());
                colorsColorcardBackgroundColorGetColorApplicationColorsContdialog = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }

        // Example: setStrings alone leaves the flags at 0x2; 0x2 & 0x5 = 0 skips the colors, while
        // 0x2 & 0x6 = 0x2 reloads the string.
        long stringsDirtyFlagsMask = dirtyFlags & 0x6L;
        if ((stringsDirtyFlagsMask != 0)) {
            // With no strings object the text stays null, and that null is still passed to
            // TextBindingAdapter.setText.
            if (strings != null) {
                stringsStringTicketregistrationticketssectiontitleMtriplecolonGetStringLocalizableStringsContdialog = strings.getLocalizedString("ticket_registration_tickets_section_title", mRoot.getContext());
            }
        }

        // Reuses the colors mask computed above; it is not recomputed after the strings lookup.
        if ((dirtyFlagsMask != 0)) {
            this.container.setBackground(new ColorDrawable(colorsColorBackgroundColorCircumflexUIColorGetColorApplicationColorsContdialog));
            ColorBindingAdapter.setBackgroundTint(this.titleText, colorsColorCircumflexUIColorCircumflexUIColorGetColorApplicationColorsContdialog);
            this.titleText.setTextColor(colorsColorcardBackgroundColorGetColorApplicationColorsContdialog);
            this.valueText.setBackground(new ColorDrawable(colorsColorBackgroundColorCircumflexUIColorGetColorApplicationColorsContdialog));
        }
        if ((stringsDirtyFlagsMask != 0)) {
            TextBindingAdapter.setText(this.valueText, stringsStringTicketregistrationticketssectiontitleMtriplecolonGetStringLocalizableStringsContdialog);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the Colors observer and 1 the strings observer, matching the slots the
        // setters pass to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors ColorsObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings StringsObj, int fieldId) {
        // A field-0 change on the strings object sets only bit 1, so the rebind refreshes the text
        // but not the colors.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors Colors) {
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
                notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(LocalizableStrings Strings) {
        // Observer slot 1 moves to the new strings object; listeners are then notified with
        // property id 5 and a rebind is requested.
        updateRegistration(1, Strings);
        this.mStrings = Strings;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
                notifyPropertyChanged(5);
        requestRebind();
    }

}

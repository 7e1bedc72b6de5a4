/*
 * Colors and labels a screen with a toolbar, a bar layout and three buttons from a Colors value
 * and a LocalizableStrings value. Dirty bit 0x1 marks colors, 0x2 marks strings and 0x4 marks the
 * initial bind. Each setter, and each change event from its observed object, sets its own bit.
 * executeBindings first reads every needed color and string, then applies colors when 0x1 or 0x4
 * is set and texts when 0x2 or 0x4 is set, so a change to one value never redoes the other's
 * views.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class TicketTransferAcceptBinding extends ToolbarBinding6  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ticket icon is found by id into slot 9 of the ten-slot array and goes to the base
        // class with the tagged views.
        sViewsWithIds.put(R.id.ticket_transfer_accept_ticket_icon, 9);
    }
    // views
    public final android.widget.LinearLayout container;

    public TicketTransferAcceptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed by their binding position
    private TicketTransferAcceptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for Colors and 1 for LocalizableStrings, matching the setters'
        // registrations.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The container kept here is slot 2; the LinearLayout in slot 0 only has its tag cleared.
        this.container = (android.widget.LinearLayout) bindings[2];
        this.container.setTag(null);
        this.button.setTag(null);
        this.linearLayout.setTag(null);
        this.titleText.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.subtitleText.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the initial bit 0x4 is set. Both 0x4 & 0x5 and 0x4 & 0x6 are nonzero, so the
            // first pass sets every color and every text.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock; a setter running meanwhile sets its bit after
        // the clear, and the next pass handles it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        com.solbevia.fespli.model.LocalizableStrings strings = mStrings;
        int groupedBackgroundColor = 0;
        int textColorTertiary = 0;
        int navigationBarBackgroundColor = 0;
        int secondaryGroupedBackgroundColor = 0;
        int colorPrimary = 0;
        int textColorPrimary = 0;
        int tabBarBackgroundColor = 0;
        int textColorSecondary = 0;
        java.lang.String registrationButtonText = null;
        java.lang.String acceptButtonText = null;
        java.lang.String signinButtonText = null;

        boolean colorsJavaLangObjectNull = false;
        boolean stringsJavaLangObjectNull = false;

        colorsJavaLangObjectNull = (colors) != (null);
        stringsJavaLangObjectNull = (strings) != (null);
        // Mask 0x5 is colors bit 0x1 plus initial bit 0x4, so strings bit 0x2 alone skips these
        // lookups.
        if ((dirtyFlags & 0x5L) != 0) {

                // With null colors each value stays 0, so the views get transparent backgrounds,
                // tints and text.
                if (colorsJavaLangObjectNull) {
                    groupedBackgroundColor = colors.getColor("groupedBackground", mRoot.getContext());
                    textColorTertiary = colors.getColor("textColorTertiary", mRoot.getContext());
                    navigationBarBackgroundColor = colors.getColor("navigationBarBackground", mRoot.getContext());
                    secondaryGroupedBackgroundColor = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                    colorPrimary = colors.getColor("colorPrimary", mRoot.getContext());
                    textColorPrimary = colors.getColor("textColorPrimary", mRoot.getContext());
                    tabBarBackgroundColor = colors.getColor("tabBarBackground", mRoot.getContext());
                    textColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        // Mask 0x6 is strings bit 0x2 plus initial bit 0x4. With null strings all three labels
        // stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (stringsJavaLangObjectNull) {
                    // As applied below, the left button gets the registration text and the right
                    // button gets the sign-in text.
                    registrationButtonText = strings.getLocalizedString("ticket_transfer_accept_registration_button", mRoot.getContext());
                    acceptButtonText = strings.getLocalizedString("ticket_transfer_accept_button", mRoot.getContext());
                    signinButtonText = strings.getLocalizedString("ticket_transfer_accept_signin_button", mRoot.getContext());
            }
        }
        // Colors go on only after all lookups, and texts in a separate block. A strings-only pass,
        // with flags 0x2 and 0x2 & 0x5 = 0, leaves every color as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setBackground(new ColorDrawable(groupedBackgroundColor));
            this.button.setTextColor(textColorPrimary);
            ColorBindingAdapter.setButtonTint(this.button, colorPrimary);
            this.linearLayout.setBackground(new ColorDrawable(tabBarBackgroundColor));
            ColorBindingAdapter.setBackgroundTint(this.titleText, secondaryGroupedBackgroundColor);
            this.titleText.setTextColor(textColorSecondary);
            this.leftButton.setTextColor(textColorPrimary);
            ColorBindingAdapter.setButtonTint(this.leftButton, colorPrimary);
            this.rightButton.setTextColor(textColorTertiary);
            this.subtitleText.setTextColor(textColorSecondary);
            this.toolbar.setBackground(new ColorDrawable(navigationBarBackgroundColor));
        }
        // Example: setStrings followed by setColors before the rebind leaves the flags at 0x3,
        // which passes both masks, so one pass applies both colors and texts.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.button, acceptButtonText);
            TextBindingAdapter.setText(this.leftButton, registrationButtonText);
            TextBindingAdapter.setText(this.rightButton, signinButtonText);
        }
    }
    @Override
    public void setColors(com.solbevia.fespli.model.Colors colors) {
        // Slot 0 now follows this Colors object, and the next pass reads from it.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings strings) {
        // Slot 1 follows this LocalizableStrings object, so its change events arrive as
        // localFieldId 1 and set bit 0x2.
        updateRegistration(1, strings);
        this.mStrings = strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Strings use property id 5 here, while colors use id 1.
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return updateLocalizableStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean updateColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean updateLocalizableStrings(com.solbevia.fespli.model.LocalizableStrings LocalizableStrings, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets bit 0x2; other ids return false and
        // trigger no rebind.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

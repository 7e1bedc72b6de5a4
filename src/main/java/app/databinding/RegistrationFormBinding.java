/*
 * Binds a user registration form. The constructor pulls 40 views out of the inflated tree, passes
 * most of them to FormBinding, and keeps the two outer containers and the background frame itself.
 * Colors (local field 0) and LocalizableStrings (local field 1) are observed and set bits 0x1 and
 * 0x2, while 0x4 asks for a full rebind. When executeBindings runs with the colors bit or the full
 * bit set, it reads four named colors and paints backgrounds, text colors and hint colors.
 * setColors registers the new palette, marks it dirty and schedules that pass.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class RegistrationFormBinding extends FormBinding {

    /**
     * Only slots 26 to 39 come from view ids. Slots 0 to 25 are filled from the layout's binding
     * tags, which is why those views have their tags cleared below.
     */
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout bottomContainer;
    public final LinearLayout topContainer;
    public final FrameLayout backgroundFrame;
    /**
     * Bits: 0x1 Colors, 0x2 LocalizableStrings, 0x4 full rebind; any nonzero value means a pass is
     * pending.
     */
    public long dirtyFlags;

    public RegistrationFormBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 40, viewsWithIds));
    }

    private RegistrationFormBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 2, (LinearLayout) bindings[31], (LinearLayout) bindings[34],
                (TextInputEditText) bindings[19], (TextView) bindings[18], (FrameLayout) bindings[37],
                (TextView) bindings[24], (SwitchCompat) bindings[38], (TextInputEditText) bindings[3],
                (TextView) bindings[2], (LinearLayout) bindings[28], (LinearLayout) bindings[30],
                (TextInputEditText) bindings[13], (TextView) bindings[12], (TextInputEditText) bindings[9],
                (TextView) bindings[8], (LinearLayout) bindings[27], (LinearLayout) bindings[29],
                (TextInputEditText) bindings[11], (TextView) bindings[10], (TextInputEditText) bindings[7],
                (TextView) bindings[6], (LinearLayout) bindings[35], (TextInputEditText) bindings[21],
                (TextView) bindings[20], (LinearLayout) bindings[36], (TextInputEditText) bindings[23],
                (TextView) bindings[22], (TextInputEditText) bindings[5], (TextView) bindings[4],
                (LinearLayout) bindings[32], (TextInputEditText) bindings[15], (TextView) bindings[14],
                (NestedScrollView) bindings[26], (MaterialButton) bindings[39], (LinearLayout) bindings[33],
                (TextInputEditText) bindings[17], (TextView) bindings[16]);
        dirtyFlags = -0x1L;

        // Kept as fields of this class; executeBindings sets their backgrounds directly.
        topContainer = (LinearLayout) bindings[0];
        topContainer.setTag(null);
        bottomContainer = (LinearLayout) bindings[1];
        bottomContainer.setTag(null);
        backgroundFrame = (FrameLayout) bindings[25];
        backgroundFrame.setTag(null);
        // Clears the tag string each tagged view carried for mapping; the views stay reachable
        // through their fields.
        firstInput.setTag(null);
        firstLabel.setTag(null);
        secondLabel.setTag(null);
        secondInput.setTag(null);
        thirdLabel.setTag(null);
        thirdInput.setTag(null);
        fourthLabel.setTag(null);
        fourthInput.setTag(null);
        fifthLabel.setTag(null);
        fifthInput.setTag(null);
        sixthLabel.setTag(null);
        sixthInput.setTag(null);
        seventhLabel.setTag(null);
        seventhInput.setTag(null);
        eighthLabel.setTag(null);
        eighthInput.setTag(null);
        ninthLabel.setTag(null);
        ninthInput.setTag(null);
        tenthLabel.setTag(null);
        tenthInput.setTag(null);
        eleventhLabel.setTag(null);
        eleventhInput.setTag(null);
        twelfthLabel.setTag(null);
        // Registers this binding on the root view under the dataBinding key.
        rootView.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Replaces the all-ones start value with the full-rebind bit. The first
            // executeBindings then sees 0x4 & 0x5 != 0 and colors every view.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.user_registration_scroll, 26);
        viewsWithIds.put(R.id.user_registration_last_name, 27);
        viewsWithIds.put(R.id.user_registration_first_name, 28);
        viewsWithIds.put(R.id.user_registration_last_name_kana, 29);
        viewsWithIds.put(R.id.user_registration_first_name_kana, 30);
        viewsWithIds.put(R.id.user_registration_address_container, 31);
        viewsWithIds.put(R.id.user_registration_postal_code, 32);
        viewsWithIds.put(R.id.user_registration_state, 33);
        viewsWithIds.put(R.id.user_registration_city, 34);
        viewsWithIds.put(R.id.user_registration_line1, 35);
        viewsWithIds.put(R.id.user_registration_line2, 36);
        viewsWithIds.put(R.id.user_registration_email_subscription_status, 37);
        viewsWithIds.put(R.id.user_registration_email_subscription_status_switch, 38);
        viewsWithIds.put(R.id.user_registration_send_button, 39);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                Colors colors = (Colors) object;

                // Only field id 0 marks the palette dirty; any other id returns false without
                // touching the flags.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;

            case 1:
                LocalizableStrings strings = (LocalizableStrings) object;

                // Bit 0x2 is recorded but lies outside the 0x5 mask in executeBindings, so a
                // strings change only shows up in hasPendingBindings.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }

        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving during the pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Set by setColors and may be null; in that case every color below stays 0.
        Colors colors = this.mColors;
        int groupedBackground = 0;
        // Mask 0x5 covers the Colors bit and the full-rebind bit. A strings-only change (0x2)
        // gives 0 and leaves the views untouched.
        long changed = dirtyFlags & 0x5L;
        int hintColor;
        int tabBarBackground;
        int textColor;

        // Example: after setColors the flags are 0x1, and 0x1 & 0x5 = 1. With a non-null palette,
        // the four colors are then looked up by name against the root view's context.
        if (changed != 0 && colors != null) {
            groupedBackground = colors.getColor("secondaryGroupedBackground", getRoot().getContext());
            hintColor = colors.getColor("textColorQuarternary", getRoot().getContext());
            tabBarBackground = colors.getColor("tabBarBackground", getRoot().getContext());
            textColor = colors.getColor("textColorSecondary", getRoot().getContext());
        } else {
            hintColor = 0;
            tabBarBackground = 0;
            textColor = 0;
        }

        // Views are touched only when a relevant bit was set, so passes with no color change do no
        // view work.
        if (changed != 0) {

            // Each call creates a new ColorDrawable. The two containers share the grouped
            // background color, and the frame gets the tab bar color.
            topContainer.setBackground(new ColorDrawable(groupedBackground));
            bottomContainer.setBackground(new ColorDrawable(groupedBackground));
            backgroundFrame.setBackground(new ColorDrawable(tabBarBackground));
            // Inputs take the secondary text color and the hint color; labels take only the text
            // color.
            firstInput.setTextColor(textColor);
            firstInput.setHintTextColor(hintColor);
            firstLabel.setTextColor(textColor);
            secondLabel.setTextColor(textColor);
            secondInput.setTextColor(textColor);
            secondInput.setHintTextColor(hintColor);
            thirdLabel.setTextColor(textColor);
            thirdInput.setTextColor(textColor);
            thirdInput.setHintTextColor(hintColor);
            fourthLabel.setTextColor(textColor);
            fourthInput.setTextColor(textColor);
            fourthInput.setHintTextColor(hintColor);
            fifthLabel.setTextColor(textColor);
            fifthInput.setTextColor(textColor);
            fifthInput.setHintTextColor(hintColor);
            sixthLabel.setTextColor(textColor);
            sixthInput.setTextColor(textColor);
            sixthInput.setHintTextColor(hintColor);
            seventhLabel.setTextColor(textColor);
            seventhInput.setTextColor(textColor);
            seventhInput.setHintTextColor(hintColor);
            eighthLabel.setTextColor(textColor);
            eighthInput.setTextColor(textColor);
            eighthInput.setHintTextColor(hintColor);
            ninthLabel.setTextColor(textColor);
            ninthInput.setTextColor(textColor);
            ninthInput.setHintTextColor(hintColor);
            tenthLabel.setTextColor(textColor);
            tenthInput.setTextColor(textColor);
            tenthInput.setHintTextColor(hintColor);
            eleventhLabel.setTextColor(textColor);
            eleventhInput.setTextColor(textColor);
            eleventhInput.setHintTextColor(hintColor);
            twelfthLabel.setTextColor(textColor);
        }
    }


    @Override
    public void setColors(Colors items) {
        // Starts observing items as local field 0, so its later change notifications reach case 0
        // of onFieldChange. Registering another object replaces the listener on the previous one.
        updateRegistration(0, items);
        this.mColors = items;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        // Notifies listeners that property id 1 changed, then schedules executeBindings to apply
        // the palette.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings items) {}

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }
}

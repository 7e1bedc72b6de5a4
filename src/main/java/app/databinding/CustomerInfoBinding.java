/*
 * Binds a form of labelled text inputs to a Colors theme and a LocalizableStrings source,
 * restyling and relabeling the views whenever either changes. The public constructor maps the view
 * tree into a 41-slot array and hands the slots to the superclass. setColors, setStrings and
 * change callbacks from the observed objects through onFieldChange each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and
 * touches only the views whose source changed, and the initial-pass bit forces both groups on the
 * first run.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;

import jp.co.renvibex.rsr.RSR.R;

/**
 * The superclass declares the form's view fields used below, while this class owns the dirty-flag
 * state and the rebind logic.
 */
public class CustomerInfoBinding extends TicketFormBinding {

    /**
     * Maps layout view IDs to slots 27 to 40 of the bindings array for views located by ID; the
     * lower slots are filled from binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.customer_info_toolbar, 27);
        sViewsWithIds.put(R.id.customer_info_close_button, 28);
        sViewsWithIds.put(R.id.customer_info_scroll, 29);
        sViewsWithIds.put(R.id.customer_info_last_name, 30);
        sViewsWithIds.put(R.id.customer_info_first_name, 31);
        sViewsWithIds.put(R.id.customer_info_last_name_kana, 32);
        sViewsWithIds.put(R.id.customer_info_first_name_kana, 33);
        sViewsWithIds.put(R.id.customer_info_email, 34);
        sViewsWithIds.put(R.id.customer_info_address_container, 35);
        sViewsWithIds.put(R.id.customer_info_postal_code, 36);
        sViewsWithIds.put(R.id.customer_info_state, 37);
        sViewsWithIds.put(R.id.customer_info_city, 38);
        sViewsWithIds.put(R.id.customer_info_line1, 39);
        sViewsWithIds.put(R.id.customer_info_line2, 40);
    }
    // 0x1: colors changed, 0x2: strings changed, 0x4: initial binding pending
    public long mDirtyFlags = -1L;
    public final LinearLayout formContainer;

    public CustomerInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The highest slot used is 40, so the array needs 41 entries, indices 0 to 40.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sViewsWithIds));
    }

    private CustomerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the observed-field count, matching the registrations under ids 0 (colors)
        // and 1 (strings). The views follow in the order the superclass constructor expects, and a
        // cast throws ClassCastException if the layout has a different view type at that slot.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[38]
            , (TextInputEditText) bindings[21]
            , (TextView) bindings[20]
            , (ImageButton) bindings[28]
            , (LinearLayout) bindings[34]
            , (TextInputEditText) bindings[15]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[33]
            , (TextInputEditText) bindings[11]
            , (TextView) bindings[10]
            , (TextInputEditText) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[32]
            , (TextInputEditText) bindings[9]
            , (TextView) bindings[8]
            , (TextInputEditText) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[39]
            , (TextInputEditText) bindings[23]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[40]
            , (TextInputEditText) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextInputEditText) bindings[13]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[36]
            , (TextInputEditText) bindings[17]
            , (TextView) bindings[16]
            , (MaterialButton) bindings[2]
            , (NestedScrollView) bindings[29]
            , (LinearLayout) bindings[37]
            , (TextInputEditText) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[1]
            , (Toolbar) bindings[27]
            );
        // Clears the binding tags on the views mapBindings located by tag; the slots filled from
        // sViewsWithIds are left untouched.
        this.firstInput.setTag(null);
        this.firstLabel.setTag(null);
        this.secondInput.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdInput.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthInput.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthInput.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthInput.setTag(null);
        this.sixthLabel.setTag(null);
        this.seventhInput.setTag(null);
        this.seventhLabel.setTag(null);
        this.eighthInput.setTag(null);
        this.eighthLabel.setTag(null);
        this.ninthLabel.setTag(null);
        this.ninthInput.setTag(null);
        this.tenthLabel.setTag(null);
        this.tenthInput.setTag(null);
        this.eleventhLabel.setTag(null);
        this.submitButton.setTag(null);
        this.eleventhInput.setTag(null);
        this.twelfthLabel.setTag(null);
        this.thirteenthLabel.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // formContainer is declared in this class rather than the superclass, and each colors pass
        // gives it the secondary grouped background.
        this.formContainer = (LinearLayout) bindings[3];
        this.formContainer.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, the key the data binding
        // library reads to find the binding that owns a view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Field initialisers run only after the superclass constructor returns, so the -1
            // initial value is overwritten here with just the initial-pass bit. The first
            // executeBindings then sees 0x4 and binds colors and strings together.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for the next binding pass instead of running it inside the
        // constructor.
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
        // Registers colors as observed field 0, so a change it notifies comes back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            // Only the colors bit is set, so the next pass recolors the views but does not reset
            // the button and title text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings strings) {
        // Registers strings as observed field 1, matching case 1 in onFieldChange.
        updateRegistration(1, strings);
        this.mStrings = strings;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass re-reads the two localized texts without
            // looking up any colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for colors and 1 for strings.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors object, int fieldId) {
        // Only field id 0, the data binding id for a whole-object change, marks colors dirty. A
        // notification for any other property id returns false and the views are not rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings object, int fieldId) {
        // Same rule as onChangeColors: field id 0 sets the strings bit, and any other id is
        // ignored.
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
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets new bits and requests another pass instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at 0 and null. If colors or strings is null they stay that way, so
        // the text colors become 0, a fully transparent ARGB value, and null is passed to
        // TextBindingAdapter.setText.
        int colorsTextColorQuarternaryGetColorAndroidViewViewContext = 0;
        String submitButtonStringsCustomerInfoSaveGetLocalizedStringAndroidViewViewContext = null;
        int colorsTextColorSecondaryGetColorAndroidViewViewContext = 0;
        String thirteenthLabelStringsCustomerInfoTitleGetLocalizedStringAndroidViewViewContext = null;
        int colorsPrimaryGetColorAndroidViewViewContext = 0;
        android.graphics.drawable.ColorDrawable formContainerSecondaryGroupedBackgroundBackgroundView = null;
        int colorsSecondaryGroupedBackgroundGetColorAndroidViewViewContext = 0;
        // The fields are read once into locals, so every step of this pass uses the same colors
        // and strings objects.
        Colors colors = mColors;
        LocalizableStrings strings = mStrings;

        // 0x5 covers the colors bit and the initial-pass bit. Flags 0x1 give 0x1 & 0x5 = 1 and run
        // this block, while flags 0x2 give 0 and skip it.
        if ((dirtyFlags & 0x5L) != 0) {

            if (colors != null) {
                // Each color is looked up by key with the root view's Context; these four keys
                // serve every view the pass styles.
                colorsSecondaryGroupedBackgroundGetColorAndroidViewViewContext = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                colorsTextColorQuarternaryGetColorAndroidViewViewContext = colors.getColor("textColorQuarternary", mRoot.getContext());
                colorsPrimaryGetColorAndroidViewViewContext = colors.getColor("colorPrimary", mRoot.getContext());
                colorsTextColorSecondaryGetColorAndroidViewViewContext = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        // 0x6 covers the strings bit and the initial-pass bit, so after setStrings alone (flags
        // 0x2) only the two texts are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

                if (strings != null) {
                    submitButtonStringsCustomerInfoSaveGetLocalizedStringAndroidViewViewContext = strings.getLocalizedString("customer_info_save", mRoot.getContext());
                    thirteenthLabelStringsCustomerInfoTitleGetLocalizedStringAndroidViewViewContext = strings.getLocalizedString("customer_info_title", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // A new ColorDrawable is built from the looked-up background color and applied in
                // the block below, which uses the same 0x5 test.
                formContainerSecondaryGroupedBackgroundBackgroundView = new ColorDrawable(colorsSecondaryGroupedBackgroundGetColorAndroidViewViewContext);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Every input gets the secondary text color with the textColorQuarternary color for
            // its hint, and every label gets the secondary color.
            this.firstInput.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.firstInput.setHintTextColor(colorsTextColorQuarternaryGetColorAndroidViewViewContext);
            this.firstLabel.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.secondInput.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.secondInput.setHintTextColor(colorsTextColorQuarternaryGetColorAndroidViewViewContext);
            this.secondLabel.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.thirdInput.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.thirdInput.setHintTextColor(colorsTextColorQuarternaryGetColorAndroidViewViewContext);
            this.thirdLabel.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.fourthInput.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.fourthInput.setHintTextColor(colorsTextColorQuarternaryGetColorAndroidViewViewContext);
            this.fourthLabel.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.fifthInput.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.fifthInput.setHintTextColor(colorsTextColorQuarternaryGetColorAndroidViewViewContext);
            this.fifthLabel.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.sixthInput.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.sixthInput.setHintTextColor(colorsTextColorQuarternaryGetColorAndroidViewViewContext);
            this.sixthLabel.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.seventhInput.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.seventhInput.setHintTextColor(colorsTextColorQuarternaryGetColorAndroidViewViewContext);
            this.seventhLabel.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.eighthInput.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.eighthInput.setHintTextColor(colorsTextColorQuarternaryGetColorAndroidViewViewContext);
            this.eighthLabel.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.ninthLabel.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.ninthInput.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.ninthInput.setHintTextColor(colorsTextColorQuarternaryGetColorAndroidViewViewContext);
            this.tenthLabel.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.tenthInput.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.tenthInput.setHintTextColor(colorsTextColorQuarternaryGetColorAndroidViewViewContext);
            this.eleventhLabel.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            // The submit button alone takes the primary color for its text.
            this.submitButton.setTextColor(colorsPrimaryGetColorAndroidViewViewContext);
            this.eleventhInput.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.eleventhInput.setHintTextColor(colorsTextColorQuarternaryGetColorAndroidViewViewContext);
            this.twelfthLabel.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.thirteenthLabel.setTextColor(colorsTextColorSecondaryGetColorAndroidViewViewContext);
            this.formContainer.setBackground(formContainerSecondaryGroupedBackgroundBackgroundView);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These are the only two views whose text this binding sets, and both go through
            // TextBindingAdapter.setText rather than setting the text on the view directly.
            TextBindingAdapter.setText(this.submitButton, submitButtonStringsCustomerInfoSaveGetLocalizedStringAndroidViewViewContext);
            TextBindingAdapter.setText(this.thirteenthLabel, thirteenthLabelStringsCustomerInfoTitleGetLocalizedStringAndroidViewViewContext);
        }
    }
}

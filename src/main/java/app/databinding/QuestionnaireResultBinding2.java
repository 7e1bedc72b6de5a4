/*
 * Binds a questionnaire result screen to Colors, coloring a scroll view, a floating action button,
 * an outlined button and three text views. It has two observer slots, colors and strings, with
 * dirty bits 0 and 1, and bit 2 is set by the constructor for the first pass. executeBindings
 * checks only the mask 0x5, so a strings-change bit is cleared without any view being updated.
 * setColors, or a field-0 change on the registered Colors, sets bit 0 and requests a rebind.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class QuestionnaireResultBinding2 extends ActionButtonsBinding  {

    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        // The status and step images have no binding expressions, so they are found by id into
        // slots 6 and 7.
        viewIdIndex.put(R.id.questionnaire_result_status, 6);
        viewIdIndex.put(R.id.questionnaire_result_steps, 7);
    }

    // Bit 0: colors changed, bit 1: strings changed, bit 2: initial bind.
    public long dirtyFlags = -1L;
    public final ScrollView scrollView;
    public final FloatingActionButton floatingButton;
    public QuestionnaireResultBinding2(androidx.databinding.DataBindingComponent bindingAdapter, View root) {
        // Eight slots, 0 to 7, and the constructor reads every one.
        this(bindingAdapter, root, ViewDataBinding.mapBindings(bindingAdapter, root, 8, viewIdIndex));
    }
    private QuestionnaireResultBinding2(androidx.databinding.DataBindingComponent bindingAdapter, View root, Object[] bindingComponents) {
        // localFieldCount 2 reserves observer slot 0 for colors and slot 1 for strings, matching
        // the cases in onFieldChange.
        super(bindingAdapter, root, 2, ((MaterialButton) bindingComponents[4]), ((TextView) bindingComponents[5]), ((ImageView) bindingComponents[6]), ((ImageView) bindingComponents[7]), ((TextView) bindingComponents[3]), ((TextView) bindingComponents[2]));
        // The scroll view and the floating button are not passed to the superclass, so this class
        // keeps them for executeBindings.
        scrollView = ((ScrollView) bindingComponents[0]);
        scrollView.setTag(null);
        floatingButton = ((FloatingActionButton) bindingComponents[1]);
        floatingButton.setTag(null);
        button.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The initial-bind bit 0x4 replaces the -1 initializer, and 0x4 & 0x5 is nonzero, so
            // the first pass applies colors.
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
        int colorsColorTextSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog = 0;
        int colorsColorcardBackgroundColorCircumflexUIColorColorGetColorApplicationColorsContdialog = 0;
        int colorsColorAttendanceColorTextPrimaryColorCircumflexUIColorTextColorApplicationColorPrimaryColorsContdialog = 0;
        int colorsColorPrimaryColorCircumflexUIColorGetColorApplicationColorsContdialog = 0;
        int colorsColorTextPrimaryColorCircumflexUIColorGetColorApplicationColorsContdialog = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = mColors;

        // Example: after setColors the flags are 0x1, and 0x1 & 0x5 = 0x1, so colors apply; after
        // a strings change the flags are 0x2, and 0x2 & 0x5 = 0, so nothing is written.
        long dirtyFlagsMask = dirtyFlags & 0x5L;
        if ((dirtyFlagsMask != 0)) {
            // With no Colors set every value stays 0, giving transparent fills and text.
            if (colors != null) {
                colorsColorTextSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog = colors.getColor("textColorSecondary", mRoot.getContext());
                colorsColorcardBackgroundColorCircumflexUIColorColorGetColorApplicationColorsContdialog = colors.getColor("windowBackground", mRoot.getContext());
                colorsColorAttendanceColorTextPrimaryColorCircumflexUIColorTextColorApplicationColorPrimaryColorsContdialog = colors.getColor("colorSuccess", mRoot.getContext());
                colorsColorPrimaryColorCircumflexUIColorGetColorApplicationColorsContdialog = colors.getColor("colorPrimary", mRoot.getContext());
                colorsColorTextPrimaryColorCircumflexUIColorGetColorApplicationColorsContdialog = colors.getColor("textColorPrimary", mRoot.getContext());
            }
        }

        dirtyFlagsMask = dirtyFlags & 0x5L;
        if ((dirtyFlagsMask != 0)) {
            this.scrollView.setBackground(new ColorDrawable(colorsColorcardBackgroundColorCircumflexUIColorColorGetColorApplicationColorsContdialog));
            // The floating button is tinted with colorSuccess and its icon with textColorPrimary.
            ColorBindingAdapter.setFabTint(this.floatingButton, colorsColorAttendanceColorTextPrimaryColorCircumflexUIColorTextColorApplicationColorPrimaryColorsContdialog);
            ColorBindingAdapter.setFabIconTint(this.floatingButton, colorsColorTextPrimaryColorCircumflexUIColorGetColorApplicationColorsContdialog);
            // colorPrimary serves as both the button's stroke color and its text color.
            ColorBindingAdapter.setButtonStrokeColor(this.button, colorsColorPrimaryColorCircumflexUIColorGetColorApplicationColorsContdialog);
            this.button.setTextColor(colorsColorPrimaryColorCircumflexUIColorGetColorApplicationColorsContdialog);
            this.titleText.setTextColor(colorsColorTextSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog);
            this.subtitleText.setTextColor(colorsColorTextSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog);
            this.footerText.setTextColor(colorsColorTextSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects which observed object changed, 0 for colors and 1 for
        // strings; any other id returns false.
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
        // A field-0 change on the strings object sets bit 1 and returns true, which makes the base
        // class request a rebind.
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
        // Re-registers observer slot 0 on the new Colors so that its own change events reach
        // onChangeColors.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
                notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings strings) {}

}

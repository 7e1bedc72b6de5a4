/*
 * Binds a medical questionnaire form inside a ScrollView. The public constructor maps twenty view
 * slots; the private one passes most of them to the base class and keeps the ScrollView itself.
 * The colors and strings models are observed as local fields 0 and 1, and their change events set
 * bits 0x1 and 0x2 in dirtyFlags, while 0x4 marks the first pass. executeBindings snapshots and
 * clears the flags. When the colors bit or the first-pass bit is set, it writes the color value 0
 * to the text colors, the button strokes and the scroll background.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import unnamed.ColorBindingAdapter;

import jp.co.renvibex.rsr.RSR.R;

public class MedicalQuestionnaireBinding extends FormBindingBase {
    /**
     * The four views with ids go to slots 16 to 19. Slots 0 to 15 are located by mapBindings
     * without this map.
     */
    public static final android.util.SparseIntArray idIndexMap;
    static {
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(R.id.medical_questionnaire_input_image, 16);
        idIndexMap.put(R.id.medical_questionnaire_input_textarea_container, 17);
        idIndexMap.put(R.id.medical_questionnaire_input_textfield_container1, 18);
        idIndexMap.put(R.id.medical_questionnaire_input_textfield_container2, 19);
    }
    
    public long dirtyFlags = -1;
    public final android.widget.ScrollView scrollView;
    
    public MedicalQuestionnaireBinding(
            final androidx.databinding.DataBindingComponent bindingComponent, 
            final android.view.View root) {
        // the layout's views are mapped once and shared with the base class
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, idIndexMap));
    }
    
    private MedicalQuestionnaireBinding(
            final androidx.databinding.DataBindingComponent bindingComponent, 
            final android.view.View root,
            final Object[] bindings) {
        // Local field count 2 covers the colors and strings models. The base class takes the views
        // in its own parameter order, not in slot order: slot 2 comes first, then the image in
        // slot 16, then the buttons in slots 13 and 14.
        super(bindingComponent, root, 2, 
            (android.widget.TextView) bindings[2],
            (android.widget.ImageView) bindings[16],
            (com.google.android.material.button.MaterialButton) bindings[13],
            (com.google.android.material.button.MaterialButton) bindings[14],
            (android.widget.TextView) bindings[12],
            (com.google.android.material.button.MaterialButton) bindings[15],
            (android.widget.EditText) bindings[5],
            (android.widget.LinearLayout) bindings[17],
            (android.widget.TextView) bindings[4],
            (com.google.android.material.textfield.TextInputEditText) bindings[7],
            (com.google.android.material.textfield.TextInputEditText) bindings[10],
            (android.widget.LinearLayout) bindings[18],
            (android.widget.LinearLayout) bindings[19],
            (android.widget.TextView) bindings[8],
            (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[1],
            (com.google.android.material.button.MaterialButton) bindings[3]);
        // Slot 0 is the ScrollView, which this class stores because the base class does not
        // receive it.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.scrollView.setTag(null);
        this.headerText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.captionText.setTag(null);
        this.tertiaryButton.setTag(null);
        this.inputField.setTag(null);
        this.errorText.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.noticeText.setTag(null);
        this.footerText.setTag(null);
        this.detailText.setTag(null);
        this.submitButton.setTag(null);
        // Lets a binding lookup on the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 is the first-pass bit and lies outside both model bits. Mask 0x5 in
            // executeBindings includes it, so the first pass writes every color.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by change events during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long dirtyFlagsAndDatabinding145Data; // 0x5

        // 0x5 is the colors bit 0x1 plus the first-pass bit 0x4. For example, flags 0x4 after
        // construction give 0x4, and flags 0x1 after a colors change give 0x1; both run the block.
        dirtyFlagsAndDatabinding145Data = (dirtyFlags) & 0x5L;

        if (dirtyFlagsAndDatabinding145Data != 0) {

            // Each write uses the literal 0, which is the fully transparent color, not a value
            // read from the colors model.
            this.scrollView.setBackground(new android.graphics.drawable.ColorDrawable(0));
            this.headerText.setTextColor(0);
            this.primaryButton.setTextColor(0);
            // Buttons get both a text color and a stroke color through ColorBindingAdapter; the
            // plain text views get only a text color.
            ColorBindingAdapter.setButtonStrokeColor(this.primaryButton, 0);
            this.secondaryButton.setTextColor(0);
            ColorBindingAdapter.setButtonStrokeColor(this.secondaryButton, 0);
            this.captionText.setTextColor(0);
            this.tertiaryButton.setTextColor(0);
            ColorBindingAdapter.setButtonStrokeColor(this.tertiaryButton, 0);
            this.inputField.setTextColor(0);
            this.errorText.setTextColor(0);
            this.emailInput.setTextColor(0);
            this.passwordInput.setTextColor(0);
            this.labelText.setTextColor(0);
            this.hintText.setTextColor(0);
            this.noticeText.setTextColor(0);
            this.footerText.setTextColor(0);
            this.detailText.setTextColor(0);
            this.submitButton.setTextColor(0);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the colors model and 1 is the strings model. These ids must match the
        // ones used when the models are registered.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its model's bit only for fieldId 0; any other field id returns false and
     * causes no rebind.
     */
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A strings change sets bit 0x2.
     */
    private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings LocalizableStrings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}

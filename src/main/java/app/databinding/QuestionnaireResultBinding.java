/*
 * Sets the localized unit label of a questionnaire result view from an observable
 * LocalizableStrings. The result container, number container, number and message views are found
 * by resource id and handed to RoundFrameBinding2, and the unit view is the one whose text is
 * bound. setStrings and the strings change callback set bit 1 of dirtyFlags, and the constructor
 * sets the initial bit 2. executeBindings reads and clears the flags under the instance lock
 * before updating the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.view.RoundFrameLayout;

import jp.co.renvibex.rsr.RSR.R;
import app.text.TextBindingAdapter;

public class QuestionnaireResultBinding extends RoundFrameBinding2 {
    public static final SparseIntArray VIEW_IDS;
    // bit 0: colors changed, bit 1: strings changed, bit 2: initial binding
    public long dirtyFlags;
    public final TextView unit;

    @Override
    public void setColors(Colors colors) {
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slots 2 to 5 are filled by id lookup; slots 0 and 1 come from layout tags.
        sparseIntArray.put(R.id.questionnaire_answers_result_container, 2);
        VIEW_IDS.put(R.id.questionnaire_answers_result_number_container, 3);
        VIEW_IDS.put(R.id.questionnaire_answers_result_number, 4);
        VIEW_IDS.put(R.id.questionnaire_answers_result_message, 5);
    }

    public QuestionnaireResultBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are used, since the highest index in VIEW_IDS is 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, VIEW_IDS));
    }

    private QuestionnaireResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two indexes onFieldChange accepts.
        super(bindingComponent, root, 2, (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (RoundFrameLayout) bindings[3]);
        this.dirtyFlags = -1;
        ((RoundFrameLayout) bindings[0]).setTag(null);
        // The unit view is the tagged child this class keeps as its own field.
        this.unit = (TextView) bindings[1];
        this.unit.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The initial bit 2 makes the first pass set the unit text.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int bindingIndex, Object object, int propertyId) {
        // Index 0 goes to colors and 1 goes to strings; indexes other than 0 and 1 return false.
        if (bindingIndex == 0) {
            return onChangeColors((Colors) object, propertyId);
        }
        if (bindingIndex != 1) {
            return false;
        }
        return onChangeStrings((LocalizableStrings) object, propertyId);
    }

    private boolean onChangeColors(Colors colors, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStrings(LocalizableStrings object, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        String stringsC;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // The flags are copied and reset under the lock, so a strings change during the pass
            // is kept for the next one.
            this.dirtyFlags = 0;
        }
        LocalizableStrings localizableStrings = this.strings;
        // Mask 6 covers strings bit 1 and the initial bit 2. Flags of 1 give 1 & 6 = 0 and skip
        // the lookup, and a null strings object yields null text.
        if ((dirtyFlags2 & 6) == 0 || localizableStrings == null) {
            stringsC = null;
        } else {
            stringsC = localizableStrings.getString("questionnaire_answers_unit", this.mRoot.getContext());
        }
        if ((dirtyFlags2 & 6) != 0) {
            TextBindingAdapter.setText(this.unit, stringsC);
        }
    }

    @Override
    public void setStrings(LocalizableStrings strings) {
        // Slot 1 is observed, so later changes on this strings object come back as bindingIndex 1.
        updateRegistration(1, strings);
        this.strings = strings;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Property id 5 is reported to observers of this binding, the same id the other setStrings
        // methods here report.
        notifyPropertyChanged(5);
        requestRebind();
    }
}

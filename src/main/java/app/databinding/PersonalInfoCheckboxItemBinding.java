/*
 * Colors the three text views of a personal-info checkbox row with one textColorSecondary value
 * taken from a Colors model. setColors or a change event on the Colors object at local field id 0
 * sets bit 0x1 and requests a rebind; executeBindings takes and clears the flags under the lock
 * and applies the color when bit 0x1 or the construction bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class PersonalInfoCheckboxItemBinding extends databinding.QuestionnairePersonalInfoCheckboxItemBinding   {
    public static final SparseIntArray sViewIndexMap = new SparseIntArray();
    static {
        // The checkbox layout, its image and the bottom space are found by id and placed in slots
        // 4, 5 and 6.
        sViewIndexMap.put(R.id.questionnaire_personal_info_checkbox_item_checkbox, 4);
        sViewIndexMap.put(R.id.questionnaire_personal_info_checkbox_item_checkbox_image, 5);
        sViewIndexMap.put(R.id.questionnaire_personal_info_checkbox_item_bottom_space, 6);
    }
    /**
     * Bit 0x1 marks a colors change and 0x2 the first bind; the constructor replaces -1 with 2L.
     */
    public long dirtyFlags = -1;
    public PersonalInfoCheckboxItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewIndexMap));
    }
    // the views are mapped first so they can be handed to the superclass
    private PersonalInfoCheckboxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All six views go to the superclass in the order of slots 6, 4, 5, 3, 2, 1, and this
        // class keeps no view fields of its own.
        super(bindingComponent, root, 1, (View) bindings[6], (LinearLayout) bindings[4], (ImageView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsGetColorTextColorSecondaryContextValue = 0;
        // One lookup serves all three texts; with colors null the value stays 0 and each text gets
        // color int 0.
        if ((dirtyFlags & 0x3L) != 0 && colors != null) {
            colorsGetColorTextColorSecondaryContextValue = colors.getColor("textColorSecondary", mRoot.getContext());
        }

        // Example: after setColors the flags are 0x1 and 0x1 & 0x3 is nonzero, so the texts are
        // recolored; executeBindings does not touch the checkbox views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setTextColor(colorsGetColorTextColorSecondaryContextValue);
            this.subtitleText.setTextColor(colorsGetColorTextColorSecondaryContextValue);
            this.valueText.setTextColor(colorsGetColorTextColorSecondaryContextValue);
        }
    }
    @Override
    public void setColors(Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors colors, int fieldId) {
        // field id 0 covers every property
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Binds a questionnaire survey-complete layout to theme colors. The only view it writes to is the
 * root layout's background. The container, image, text and close button are located by id and
 * handed to the base class. Colors changes set bit 0 of dirtyFlags, string changes reported
 * through the observable set bit 1, and the constructor sets the full-rebind bit 2.
 * executeBindings acts only when bit 0 or bit 2 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireSurveyCompleteBinding extends ButtonLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are filled by id; slot 0, the root layout, comes from its binding tag, so
        // mapBindings needs 5 slots.
        sViewsWithIds.put(R.id.questionnaire_survey_complete_container, 1);
        sViewsWithIds.put(R.id.questionnaire_survey_complete_image, 2);
        sViewsWithIds.put(R.id.questionnaire_survey_complete_text, 3);
        sViewsWithIds.put(R.id.questionnaire_survey_complete_close_button, 4);
    }
    public final LinearLayout rootLayout;

    public QuestionnaireSurveyCompleteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private QuestionnaireSurveyCompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the close button, container, image and text from slots 4, 1, 2 and 3.
        // Two observable slots are reserved: 0 for colors and 1 for strings.
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[4]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is the full-rebind bit, which the 0x5 mask includes, so the root background is
            // set on the first pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    private boolean onChangeColors(Colors object, int fieldId) {
        // Only a whole-object change (field id 0) marks colors dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeStrings(LocalizableStrings object, int fieldId) {
        // A whole-object strings change sets bit 1. That bit is outside the 0x5 mask, so on its
        // own it updates no view.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) object, fieldId);
            case 1:
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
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
    public void setColors(Colors colors) {
        // Colors is registered in slot 0, matching case 0 in onFieldChange.
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings strings) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps flags raised during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int rootLayoutWindowBackground = 0;
        Colors colors = this.colors;

        // 0x5 covers bit 0 (colors) and bit 2 (full rebind).
        if ((dirtyFlags & 0x5L) != 0) {
            if (colors != null) {
                // Without a colors object the value stays 0, and the root background becomes
                // transparent.
                rootLayoutWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setBackground(new ColorDrawable(rootLayoutWindowBackground));
        }
    }
    // bit 0: colors, bit 1: strings, bit 2: full rebind
    public long dirtyFlags = -1L;
}

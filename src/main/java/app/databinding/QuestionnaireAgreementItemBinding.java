/*
 * Binds a questionnaire agreement row to a Colors model and gives its three texts one shared
 * secondary text color. The constructor maps seven views, three of them by ID, tags the root and
 * requests a first pass with bit 0x2. setColors and onFieldChange set bit 0x1, and executeBindings
 * copies and clears the bits before recoloring whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireAgreementItemBinding extends ThreeTextCardBinding {

    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Checkbox, checkbox image and bottom space are found by ID and placed in slots 4, 5 and
        // 6; slots 1 to 3 are tagged texts.
        sViewsWithIds.put(R.id.questionnaire_agreement_item_checkbox, 4);
        sViewsWithIds.put(R.id.questionnaire_agreement_item_checkbox_image, 5);
        sViewsWithIds.put(R.id.questionnaire_agreement_item_bottom_space, 6);
    }

    public QuestionnaireAgreementItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root, slots 1 to 3 come from tags and slots 4 to 6 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private QuestionnaireAgreementItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: slot 6 is the space view, 4 the checkbox layout, 5 the image, and 3, 2, 1
        // the three texts as the parent expects them.
        super(bindingComponent, root, 1,
                (android.view.View)bindings[6], (android.widget.LinearLayout)bindings[4], (android.widget.ImageView)bindings[5], (android.widget.TextView)bindings[3], (android.widget.TextView)bindings[2], (android.widget.TextView)bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        firstView.setTag(null);
        secondView.setTag(null);
        thirdView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Initial-pass bit 0x2 lies inside the 0x3 mask, so the texts get their color on the
            // first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // Only observer slot 0 (colors) is handled. Changes from any other slot return false.
        switch (localFieldId) {
            case 0: {
                return onChangeColors((Colors) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeColors(Colors colors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        // Slot 0 registration routes later model notifications to onFieldChange.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so bits set during the pass wait
            // for the next one.
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        int javalangIntegerSecondaryColor = 0;

        // Example: after setColors, 0x1 & 0x3 = 1, so the color is reread. When the flags are 0
        // the texts keep their current colors.
        if ((dirtyFlags & 0x3L) != 0) {


            // A single read serves all three views; with null colors it stays 0, which is
            // transparent.
            if (colors != null) {
                // read colors.getColor
                javalangIntegerSecondaryColor = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstView.setTextColor(javalangIntegerSecondaryColor);
            this.secondView.setTextColor(javalangIntegerSecondaryColor);
            this.thirdView.setTextColor(javalangIntegerSecondaryColor);
        }
    }
}

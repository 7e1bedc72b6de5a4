/*
 * Binds a questionnaire header of two texts and a logo to a Colors model. The first text uses the
 * primary color and the second the secondary text color. The constructor maps four views, tags the
 * root and requests a first pass with bit 0x2. setColors and onFieldChange set bit 0x1, and
 * executeBindings applies both colors whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireHeaderBinding extends TwoTextBinding3 {

    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo is found by its ID and placed in slot 3; slots 1 and 2 are tagged texts.
        sViewsWithIds.put(R.id.questionnaire_header_logo, 3);
    }

    public QuestionnaireHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root LinearLayout, slots 1 and 2 come from tags and slot 3
        // from the ID map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private QuestionnaireHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes firstView, slot 3 the logo and slot 2 secondView, in the order the parent
        // takes them.
        super(bindingComponent, root, 1,
                (android.widget.TextView)bindings[1], (android.widget.ImageView)bindings[3], (android.widget.TextView)bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        firstView.setTag(null);
        secondView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 marks the initial pass and matches the 0x3 mask, so the header is colored
            // even if setColors is never called.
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
        // Slot 0 is the only registered model. Any other slot is reported as unchanged.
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
        // Registration in slot 0 comes before storing the field, so that later changes route to
        // onFieldChange.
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
            // Taking and zeroing the flags under the lock keeps a concurrent change from being
            // lost: it is either in this snapshot or in the next pass.
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        int javalangIntegerSecondaryColor = 0;
        int javalangIntegerPrimaryColor = 0;

        // Example: after the constructor, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so both
        // colors are read even though only the initial bit is set.
        if ((dirtyFlags & 0x3L) != 0) {


            // Null colors leaves both values at 0, which makes both texts transparent.
            if (colors != null) {
                // read colors.getColor
                javalangIntegerPrimaryColor = colors.getColor("colorPrimary", mRoot.getContext());
                // read colors.getColor
                javalangIntegerSecondaryColor = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstView.setTextColor(javalangIntegerPrimaryColor);
            this.secondView.setTextColor(javalangIntegerSecondaryColor);
        }
    }
}

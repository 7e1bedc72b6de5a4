/*
 * Sets the header text color of a dialog layout that also holds a RecyclerView: headerText gets
 * "textColorTertiary" from a Colors source. setColors registers the object as local field 0, sets
 * dirty bit 0x1 and schedules a rebind, and change notices through onFieldChange set the same bit.
 * executeBindings reads and clears the flags under the lock and applies the color when bit 0x1 or
 * the initial bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireDialogBinding extends RecyclerTextBinding3 {

    /**
     * The recycler view has no binding tag and reaches slot 2 through its id.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.questionnaire_choice_dialog_recycler_view, 2);
    }
    /**
     * Holds -1 until the constructor sets it to 0x2; bit 0x1 stands for colors.
     */
    public long mDirtyFlags = -1L;

    public QuestionnaireDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 is the root LinearLayout, slot 1 is the tagged header text, and slot
        // 2 is the recycler view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewIds));
    }

    private QuestionnaireDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.headerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is inside mask 0x3, so the first pass writes the header color.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps a change that arrives mid-pass for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // colors
        Colors colors = this.colors;
        int colorsTextColorTertiaryColor = 0;

        // With colors null, the local stays 0 and 0 is still written to the header text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                // read colors.textColorTertiary
                colorsTextColorTertiaryColor = colors.getColor("textColorTertiary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerText.setTextColor(colorsTextColorTertiaryColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check against 0 to see if any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setColors(Colors Colors) {
        // Registers before storing so change notices from this object reach onChangeColors; the
        // rebind then applies its color.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}

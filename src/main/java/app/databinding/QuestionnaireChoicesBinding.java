/*
 * Binds a questionnaire choices layout to a Colors object, setting only the text view's colour to
 * the secondary text colour; the inline RecyclerView is found by id and handed to the superclass
 * without bindings. setColors and change events set bit 0x1, the constructor sets 0x2 for the
 * first bind, and executeBindings clears the flags under the object lock before applying the
 * colour.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireChoicesBinding extends RecyclerTextBinding  {

    /**
     * Maps the inline recycler view's id to slot 2 of the mapBindings array, because it is found
     * by id rather than by a binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.questionnaire_choices_inline_recycler_view, 2);
    }
    public long mDirtyFlags = -1L;

    public QuestionnaireChoicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 a LinearLayout, 1 the text view, 2 the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private QuestionnaireChoicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field; the recycler view comes from slot 2 and the text view from
        // slot 1.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 makes the first pass apply the colour even before any colour set is given.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setColors(@Nullable com.solbevia.fespli.model.Colors colors) {
        // Registers the colour set as slot 0 so its change events reach onChangeColors.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors ColorsObj, int fieldId) {
        // Only field id 0 marks the colour dirty; any other id returns false and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a change arriving during the pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsTextColorSecondary = 0;

        // Mask 0x3 is the colour bit plus the initial bit. Example: with flags 0x2 and a null
        // colour set the colour stays 0 and the text view gets colour 0, which is fully
        // transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            if(colors != null) {
                // read colors.textColorSecondary
                colorsTextColorSecondary = colors.getColor("textColorSecondary", getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setTextColor(colorsTextColorSecondary);
        }
    }

}

/*
 * Colors one text view of a two-text layout with the textColorSecondary color. setColors registers
 * the Colors object as local field 0, stores it and sets dirty bit 1. A change inside that object
 * reaches onFieldChange and sets the same bit. The constructor's bit 2 forces the first pass.
 * executeBindings clears the bits under the lock and applies the color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class SingleTextColorBinding2 extends DualTextBinding {

    public long dirtyFlags = -1;

    public SingleTextColorBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout and one text view come from layout tags, and
        // sViewsWithIds puts the confirm value view at slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private SingleTextColorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (TextView) bindings[1],
                (TextView) bindings[2]);

        // The root layout is untagged but not kept in a field.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        this.textView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int textColor = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;

        // Mask 3 takes the colors bit or the initial bit. With colors null the text color written
        // is 0.
        if ((dirtyFlags & 3) != 0) {
            if (colors != null) {
                textColor = colors.getColor("textColorSecondary", getRoot().getContext());
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Only the view held in textView is written; the other text view passed to the
            // superclass keeps its layout color.
            this.textView.setTextColor(textColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors colors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.questionnaire_confirm_normal_value, 2);
    }
}

/*
 * Applies Colors to a questionnaire image confirmation block: the inner container gets a
 * background tint, and three labels get the secondary, tertiary and secondary text colors. Views
 * come from a 6-slot array; slots 5, 4, 3 and 2 go to the superclass, and slot 1 stays here as
 * container. dirtyFlags uses bit 0x1 for a colors change and bit 0x2 for the first bind, and
 * executeBindings acts on either through mask 0x3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class QuestionnaireImageConfirmBinding2 extends ButtonTextBinding3 {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // The check button is found by id into slot 5 and passed to the superclass.
        viewIndexes.put(R.id.questionnaire_image_confirm_check_button, 5);
    }
    public final android.widget.LinearLayout container;
    public long dirtyFlags = -1L;

    public QuestionnaireImageConfirmBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIndexes));
    }

    // bindings holds the views of the layout by index
    private QuestionnaireImageConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The root FrameLayout in slot 0 only has its tag cleared; the LinearLayout in slot 1 is
        // the one kept as container.
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 makes the first executeBindings run its color branch even before setColors is
            // called.
            dirtyFlags = 0x2L;
        }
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
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the flags inside the lock lets a concurrent setColors leave its bit for the
            // next pass.
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsTextColorTertiaryInt0 = 0;
        int colorsSecondaryGroupedBackgroundInt0 = 0;
        int colorsTextColorSecondaryInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // If colors is null, all three ints stay 0 and are applied anyway, so setting
                // colors to null resets the tint and the label colors to 0.
                if (colors != null) {
                    // read Colors.getColor(java.lang.String, android.content.Context)
                    colorsTextColorTertiaryInt0 = colors.getColor("textColorTertiary", getRoot().getContext());
                    // read Colors.getColor(java.lang.String, android.content.Context)
                    colorsSecondaryGroupedBackgroundInt0 = colors.getColor("secondaryGroupedBackground", getRoot().getContext());
                    // read Colors.getColor(java.lang.String, android.content.Context)
                    colorsTextColorSecondaryInt0 = colors.getColor("textColorSecondary", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ColorBindingAdapter.setBackgroundTint(this.container, colorsSecondaryGroupedBackgroundInt0);
            this.firstLabel.setTextColor(colorsTextColorSecondaryInt0);
            // Only the second label takes the tertiary color.
            this.secondLabel.setTextColor(colorsTextColorTertiaryInt0);
            this.thirdLabel.setTextColor(colorsTextColorSecondaryInt0);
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
        super.requestRebind();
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

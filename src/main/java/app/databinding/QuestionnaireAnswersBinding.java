/*
 * Colors a questionnaire answer row: the divider gets the secondary grouped background, and the
 * icon tint and the label text both get the secondary text color. setColors registers the Colors
 * object in slot 0, so later changes come back through onFieldChange; either path sets bit 0x1 and
 * requests a rebind. executeBindings rereads both colors and rewrites all three views whenever bit
 * 0x1 or the first-bind bit 0x2 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class QuestionnaireAnswersBinding extends ImageTextBinding4 {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // The button background and button detail views are found by id into slots 4 and 5, and
        // both are passed to the superclass.
        viewIndexes.put(R.id.questionnaire_answers_button_background, 4);
        viewIndexes.put(R.id.questionnaire_answers_button_detail, 5);
    }
    public final android.view.View divider;
    public long dirtyFlags = -1L;

    public QuestionnaireAnswersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIndexes));
    }

    // bindings holds the views of the layout by index
    private QuestionnaireAnswersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 3 and 2 go to the superclass, whose icon and label fields are used below;
        // the root CardView in slot 0 only has its tag cleared and is not kept.
        super(bindingComponent, root, 1
                , (View) bindings[4], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // No setter sets 0x2, so it marks the first bind and passes the 0x3 checks even while
            // colors is null.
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
            // Clearing inside the same lock as the read means a change during this pass sets bit
            // 0x1 again and schedules another pass.
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsSecondaryGroupedBackgroundInt0 = 0;
        int colorsTextColorSecondaryInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // If colors is null, both ints stay 0, giving a transparent divider, a tint of 0
                // on the icon and transparent label text.
                if (colors != null) {
                    // read Colors.getColor(java.lang.String, android.content.Context)
                    colorsSecondaryGroupedBackgroundInt0 = colors.getColor("secondaryGroupedBackground", getRoot().getContext());
                    // read Colors.getColor(java.lang.String, android.content.Context)
                    colorsTextColorSecondaryInt0 = colors.getColor("textColorSecondary", getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.divider.setBackground(new ColorDrawable(colorsSecondaryGroupedBackgroundInt0));
            ColorBindingAdapter.setImageTint(this.icon, colorsTextColorSecondaryInt0);
            this.label.setTextColor(colorsTextColorSecondaryInt0);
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

/*
 * Binds a Colors object to a questionnaire button: the CardView gets a card color and the title
 * text view gets a text color. The constructor maps six views, three of them by id, hands five to
 * the base class, clears the tags on the ones it binds, sets bit 0x2 and requests a rebind.
 * setColors and any change in the observed Colors set bit 0x1, and executeBindings repaints both
 * views when 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class QuestionnaireButtonBinding extends databinding.QuestionnairePersonalInfoButtonItemBinding {

    /**
     * Id-to-index map for the value text, image and background views, which the constructor reads
     * at indexes 3, 4 and 5.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.questionnaire_personal_info_button_value, 3);
        viewIdIndexes.put(R.id.questionnaire_personal_info_button_image, 4);
        viewIdIndexes.put(R.id.questionnaire_personal_info_button_background, 5);
    }

    public long dirtyFlags = -1;
    public final CardView cardView;

    public QuestionnaireButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIdIndexes));
    }

    private QuestionnaireButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[0],
                (TextView) bindings[1], (TextView) bindings[3]);
        // Index 2 is the CardView, which is kept on this class and not passed to the base.
        this.cardView = (CardView) bindings[2];
        this.cardView.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // bit 1 forces the first full binding pass
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setColors(Colors newColors) {
        // Slot 0 is the only one onFieldChange handles, so it must match the registration here.
        updateRegistration(0, newColors);
        this.colors = newColors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a change during the pass sets a new bit and
            // schedules another pass.
            this.dirtyFlags = 0;
        }

        int textColor2 = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;
        int textColor = 0;

        // Mask 0x3 covers bit 0x1, a Colors change, and bit 0x2, the first pass; with null Colors
        // both values stay 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                // The textColorQuarternary value colors the card, not any text.
                textColor2 = colors.c("textColorQuarternary", mRoot.getContext());
                textColor = colors.c("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The card color is applied through ColorBindingAdapter.bindCardColor rather than a
            // background drawable.
            ColorBindingAdapter.bindCardColor(this.cardView, textColor2);
            this.title.setTextColor(textColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // field id 0 stands for all properties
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

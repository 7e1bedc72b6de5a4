/*
 * Binds the admission registration card's views to a Colors model. The constructor locates twelve
 * views, hands them to the CardToggleBinding superclass and schedules a first bind. setColors and
 * change callbacks from the registered Colors set a dirty bit. executeBindings later reads those
 * bits under the object lock, clears them, and paints the card background, the divider and both
 * text views. Every flag write and read is guarded by synchronized(this), so marking work and
 * draining it cannot interleave.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.view.ButtonToggleGroup;

import jp.co.renvibex.rsr.RSR.R;

public class AdmissionRegistrationBindingImpl extends CardToggleBinding  {

    /**
     * Maps layout view ids to slots in the bindings array, so mapBindings places views 5 to 11 by
     * id. Slots 0 to 4 are not listed here; mapBindings finds them from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.admission_registration_item_header, 5);
        sViewsWithIds.put(R.id.admission_registration_item_header_image, 6);
        sViewsWithIds.put(R.id.admission_registration_normal_container, 7);
        sViewsWithIds.put(R.id.admission_registration_dates_toggle_button, 8);
        sViewsWithIds.put(R.id.admission_registration_date_container, 9);
        sViewsWithIds.put(R.id.admission_registration_date_description, 10);
        sViewsWithIds.put(R.id.admission_registration_completion_button, 11);
    }

    public AdmissionRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one past the highest slot (11) in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }
    private AdmissionRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observer slot, which Colors uses at slot 0. The
        // casts pair each array slot with the superclass parameter order, so any slot number
        // changed in sViewsWithIds must change here too.
        super(bindingComponent, root, 1
            , (CardView) bindings[1]
            , (MaterialButton) bindings[11]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (ButtonToggleGroup) bindings[8]
            , (View) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[7]
            );
        // Clears the tags on the tag-located views. The root is then tagged under R.id.dataBinding
        // with this binding, so the binding can be looked up again from its view.
        this.cardView.setTag(null);
        this.frame.setTag(null);
        this.divider.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only the initial-bind bit (0x2), replacing the all-ones value from the field
        // initializer. The following requestRebind schedules the first executeBindings, so the
        // views are painted even if setColors is never called.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(@Nullable Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
    // fieldId 0 means the whole object changed
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Returning true asks the binding to rebind. A notification for a single property id
        // returns false, so only whole-object notifications repaint.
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
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit and schedules another bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;
        int secondaryGroupedBackground = 0;
        int dividerColor = 0;
        int textColorSecondary = 0;

        // Mask 0x3 covers both the colors bit and the initial-bind bit. Example: the first pass
        // has flags 0x2, and 0x2 & 0x3 = 2, so the lookups run; if colors is still null, all three
        // values stay 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if(colors != null) {
                    dividerColor = colors.getColor("dividerColor", mRoot.getContext());
                    secondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                    textColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written together. A zero color is fully transparent ARGB, so with
            // no Colors the card, divider and text are transparent.
            this.cardView.setCardBackgroundColor(secondaryGroupedBackground);
            this.divider.setBackground(new ColorDrawable(dividerColor));
            this.primaryText.setTextColor(textColorSecondary);
            this.secondaryText.setTextColor(textColorSecondary);
        }
    }
    // dirty flag: bit 0 colors, bit 1 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
